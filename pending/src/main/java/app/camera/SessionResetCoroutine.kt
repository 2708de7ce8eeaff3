package app.camera

import app.log.DebugLog
import app.ptp.Connected

/**
 * Tries to recover the camera by resetting the session on the existing link.
 * If that fails, falls back to a full reconnect and then calls [onFinished].
 */
internal suspend fun CameraConnector.sessionReset(onFinished: () -> Unit) {
    logFlow.value = LogEvent("Recovering camera")
    val gatt = sessionHolder.value
    // Reuses the info from the last ResponseEvent, else from a Connected link state; without
    // either, no reset is tried.
    val info = (logFlow.value as? ResponseEvent)?.info
        ?: (gatt?.connectionState()?.value as? Connected)?.info
    if (gatt != null && info != null) {
        // Any throwable from the reset counts as a failed reset, so the
        // full reconnect below still runs.
        val ok = runCatching { gatt.resetSession() == true }.getOrDefault(false)
        if (ok) {
            DebugLog.log("net", "reconnect: recovered via session reset (kept the link)")
            // Re-emits the earlier info so listeners see the camera as connected again.
            logFlow.value = ResponseEvent(info, false)
            return
        }
    }
    // Reset didn't work either - fall back to a full hard reconnect.
    DebugLog.log("net", "reconnect: session reset didn't recover - full reconnect")
    // Cleared before disconnecting so the dropped link isn't treated as still live.
    connected = false
    runCatching { gatt?.disconnect() }
    sessionHolder.value = null
    releaseNetwork()
    onFinished()
}
