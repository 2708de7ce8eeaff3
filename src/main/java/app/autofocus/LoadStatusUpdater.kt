package app.autofocus

import app.device.AutoIsoFallback
import app.device.CameraDevice
import app.device.SetApplied
import app.device.SetBusy
import app.device.SetLost
import app.device.SetNeedsMode
import app.device.SetRejected
import app.device.SetResult
import app.device.SetVerified
import com.deesy.nikonautomator.R
import kotlinx.coroutines.CoroutineScope

class LoadStatusUpdater(
	private val viewModel: PhotoSearchViewModel,
	private val messageId: Int,
	private val source: suspend (CameraDevice) -> SetResult,
	private val repository: CameraDevice,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = run()

	suspend fun run() {
		val name = viewModel.strings.getLocalizedString(messageId)
		// A throwing source is mapped to SetLost, so it shows the connecting status instead of
		// an error message.
		viewModel.mutableErrorMessage.value = when (val result = runCatching { source(repository) }.getOrDefault(SetLost)) {
			// A value the current mode does not let the camera set; the name from messageId fills its
			// placeholder.
			is SetNeedsMode, AutoIsoFallback -> viewModel.strings.getLocalizedString(R.string.iso_unsupported, name)
			is SetRejected -> viewModel.strings.getLocalizedString(R.string.value_rejected, name, result.reason)
			SetBusy -> viewModel.strings.getLocalizedString(R.string.value_not_available, name)
			SetApplied, SetVerified -> viewModel.strings.getLocalizedString(R.string.value_ok, name)
			SetLost -> viewModel.strings.getLocalizedString(R.string.status_connecting)
		}
	}
}
