/*
 * Takes one photo on the given camera device with a 30-second timeout. It writes the progress and
 * the outcome into the connector's tether text and logs each outcome.
 */
package app.camera

import app.log.DebugLog
import app.device.CameraDevice
import app.device.CaptureDone
import app.device.CaptureFailed
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration.Companion.seconds

/**
 * Fires a single shutter release and reports the result into the tether status line and the debug log.
 */
class ShutterTrigger(
    private val client: CameraConnector,
    private val shutter: CameraDevice,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the capture so the status line shows progress while the capture is awaited.
        client._tether.value = "Taking a photo…"
        DebugLog.log("test", "manual shutter trigger")
        try {
            // A failed capture can arrive as a CaptureFailed result or as a thrown exception; each
            // path writes its own status text.
            when (val result = shutter.capture(timeout = 30.seconds)) {
                is CaptureDone -> {
                    DebugLog.log("test", "shutter OK (${result.elapsedMs} ms)")
                    client._tether.value = "Photo taken ✔ (${result.elapsedMs} ms)"
                }
                is CaptureFailed -> {
                    DebugLog.log("test", "shutter FAILED: ${result.error.message}")
                    client._tether.value = "Shutter failed: ${result.error.message}"
                }
            }
        } catch (e: Exception) {
            DebugLog.log("test", "shutter EXCEPTION: ${e.message}")
            client._tether.value = "Shutter error: ${e.message}"
        }
    }
}
