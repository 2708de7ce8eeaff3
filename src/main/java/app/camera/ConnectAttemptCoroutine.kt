package app.camera

import app.log.DebugLog
import app.device.PtpFailure
import java.util.concurrent.CancellationException

/**
 * Runs one connect [attempt]. On failure the network is released and the reason is published as [Failed].
 */
internal class ConnectAttemptCoroutine(
  private val attempt: suspend () -> Unit,
  private val client: CameraConnector
) {
  /**
   * Only [attempt] is guarded, so this never throws except on cancellation.
   */
  suspend operator fun invoke() {
	try {
	  attempt()
	} catch (e: CancellationException) {
	  // Cancellation is rethrown before the general catch, so a cancelled attempt neither releases
	  // the network nor shows Failed.
	  throw e
	} catch (e: PtpFailure) {
	  client.releaseNetwork()
	  DebugLog.log("net", "FAILED: ${e.outcome.message}")
	  client._state.value = Failed(e.outcome.message)
	} catch (e: Exception) {
	  client.releaseNetwork()
	  DebugLog.log("net", "FAILED: ${e::class.java.simpleName}: ${e.message}")
	  // Falls back to fixed text when the exception has no message.
	  client._state.value = Failed(e.message ?: "Connection failed")
	}
  }
}
