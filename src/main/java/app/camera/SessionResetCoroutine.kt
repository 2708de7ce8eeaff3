package app.camera

import app.log.DebugLog
import app.device.Connected as DeviceConnected
import kotlinx.coroutines.CoroutineScope

/**
 * Tries to recover the camera by resetting the session on the existing link.
 * If that fails, falls back to a full reconnect and then calls [onFinished].
 */
internal suspend fun CameraConnector.sessionReset(onFinished: () -> Unit) {
    val previous = _state.value
    _state.value = Connecting("Recovering camera")
    val device = session.value
    // Reuses the info from the last ResponseEvent, else from a Connected link state; without
    // either, no reset is tried.
    val info = (previous as? Connected)?.info
        ?: (device?.state()?.value as? DeviceConnected)?.identity?.asResponse()
    if (device != null && info != null) {
        // Any throwable from the reset counts as a failed reset, so the
        // full reconnect below still runs.
        val ok = runCatching { device.recoverSession() == true }.getOrDefault(false)
        if (ok) {
            DebugLog.log("net", "reconnect: recovered via session reset (kept the link)")
            // Re-emits the earlier info so listeners see the camera as connected again.
            _state.value = Connected(info, false)
            return
        }
    }
    // Reset didn't work either - fall back to a full hard reconnect.
    DebugLog.log("net", "reconnect: session reset didn't recover - full reconnect")
    // Cleared before disconnecting so the dropped link isn't treated as still live.
    wantConnected = false
    runCatching { device?.disconnect() }
    _session.value = null
    releaseNetwork()
    onFinished()
}

/** [sessionReset] as the coroutine body the focus screen launches; [onFinished] repeats the last connect. */
class ActionRerun(private val connector: CameraConnector, private val onFinished: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = connector.sessionReset(onFinished)
}
