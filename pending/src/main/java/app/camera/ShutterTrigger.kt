package app.camera

import app.log.DebugLog
import app.repository.CameraDevice
import app.repository.RepositoryError
import app.repository.Success
import kotlin.time.Duration.Companion.seconds

/**
 * Fires a single shutter release and reports the result into the tether status line and the debug log.
 */
internal class ShutterTrigger(
    private val client: CameraConnector,
    private val shutter: CameraDevice,
) {
    suspend operator fun invoke() {
        // Shown before the call, which may wait up to 30 s.
        client.tetherFlow.value = "Taking a photo…"
        DebugLog.log("test", "manual shutter trigger")
        try {
            when (val result = shutter.takePhoto(timeout = 30.seconds)) {
                is Success -> {
                    DebugLog.log("test", "shutter OK (${result.ms} ms)")
                    client.tetherFlow.value = "Photo taken ✔ (${result.ms} ms)"
                }
                is RepositoryError -> {
                    DebugLog.log("test", "shutter FAILED: ${result.reason.message}")
                    client.tetherFlow.value = "Shutter failed: ${result.reason.message}"
                }
            }
        } catch (e: Exception) {
            DebugLog.log("test", "shutter EXCEPTION: ${e.message}")
            client.tetherFlow.value = "Shutter error: ${e.message}"
        }
    }
}
