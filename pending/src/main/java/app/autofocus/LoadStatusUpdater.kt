package app.autofocus

import app.camera.AutoIsoFallback
import app.camera.CameraDevice
import app.camera.Done
import app.camera.EmptyResult
import app.camera.ErrorResult
import app.camera.RangeResult
import app.camera.ResultUnit
import app.camera.Unsupported

class LoadStatusUpdater(
	private val viewModel: PhotoSearchViewModel,
	private val messageId: Int,
	private val source: suspend (CameraDevice) -> ResultUnit,
	private val repository: CameraDevice,
) {
	suspend fun run() {
		val name = viewModel.strings.getLocalizedString(messageId)
		// A throwing source is mapped to EmptyResult, so it shows the connecting status instead of
		// an error message.
		viewModel.mutableErrorMessage.value = when (val result = runCatching { source(repository) }.getOrDefault(EmptyResult)) {
			// Unsupported and AutoIsoFallback share one message; the name from messageId fills its
			// placeholder.
			Unsupported, AutoIsoFallback -> viewModel.strings.getLocalizedString(R.string.iso_unsupported, name)
			is ErrorResult -> viewModel.strings.getLocalizedString(R.string.value_rejected, name, result.message)
			is RangeResult -> viewModel.strings.getLocalizedString(R.string.value_not_available, name)
			Done -> viewModel.strings.getLocalizedString(R.string.value_ok, name)
			EmptyResult -> viewModel.strings.getLocalizedString(R.string.status_connecting)
		}
	}
}
