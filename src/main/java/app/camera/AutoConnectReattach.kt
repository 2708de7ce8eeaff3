package app.camera

import app.log.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Auto-connect a re-attached camera.
 *
 * After a short delay, the connection is reset if there is no live session,
 * no active job, and the camera device is present.
 */
suspend fun autoConnectReattach(holder: CameraConnector) {
    // The checks come after the delay, so a session or job started meanwhile prevents the reset.
    delay(timeMillis = 1200L)
    if (holder.session.value != null) {
        return
    }
    val k = holder.actionJob
    // A finished job does not count as busy.
    val busy = k != null && k.isActive
    if (busy || holder.usbConnector.findImagingDevice() == null) {
        return
    }
    DebugLog.log(
        tag = "usb",
        message = "auto-connecting re-attached camera"
    )
    holder.resetToMock()
}

/** [autoConnectReattach] as the coroutine body [UsbReceiver] launches. */
class AutoConnectReattach(private val holder: CameraConnector) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = autoConnectReattach(holder)
}
