package app.camera

import app.log.DebugLog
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
    if (holder.sessionHolder.value != null) {
        return
    }
    val k = holder.actionJob
    // A finished job does not count as busy.
    val busy = k != null && k.isActive
    if (busy || holder.usbConnector.findDevice() == null) {
        return
    }
    DebugLog.log(
        channel = "usb",
        message = "auto-connecting re-attached camera"
    )
    holder.resetConnection()
}
