/*
 * Runs a test capture limited to 60 seconds and writes its outcome as localized text to
 * mutableErrorMessage. A download starts only after a successful capture, and only while
 * mutableAutoDownloadEnabled is set.
 */
package app.autofocus

import app.device.CameraDevice
import app.device.CaptureDone
import app.device.CaptureFailed
import com.deesy.nikonautomator.R
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration.Companion.seconds

class ConnectionStatusUpdater(
	private val repository: CameraDevice,
	private val viewModel: PhotoSearchViewModel,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = run()

	suspend fun run() {
		val result = repository.capture(60.seconds)
		viewModel.mutableErrorMessage.value = when (result) {
			is CaptureDone -> viewModel.strings.getLocalizedString(R.string.connection_ok)
			is CaptureFailed -> viewModel.strings.getLocalizedString(R.string.connection_failed, result.error.message)
		}
		// This flag is cleared before the check, so a failed capture leaves it false and starts no
		// download.
		viewModel.mutableAutoDownload.value = (false)
		if (result is CaptureDone && viewModel.mutableAutoDownloadEnabled.value) {
			viewModel.startDownload()
		}
	}
}
