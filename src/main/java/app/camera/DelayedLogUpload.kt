package app.camera

import app.log.DebugLog
import kotlinx.coroutines.delay

/**
 * After a short delay, hands the app version and the connector's network to [DebugLog.uploadLog].
 * Any failure is ignored.
 */
internal class DelayedLogUpload(
    private val client: CameraConnector,
) {
    suspend operator fun invoke() {
        delay(2000L)
        // Upload errors are discarded and never reach the caller.
        runCatching {
            DebugLog.uploadLog(client.context, "0.9.97", CameraConnector.findCellularNetwork(client))
        }
    }
}
