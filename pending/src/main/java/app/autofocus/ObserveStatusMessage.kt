package app.autofocus

import app.camera.CameraDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import thumbnail.Failed
import thumbnail.Loaded
import thumbnail.NoResults
import thumbnail.ThumbnailLoader

class ObserveStatusMessage(
	private val repository: CameraDevice,
	private val viewModel: PhotoSearchViewModel,
) {
	suspend fun run() {
		// Download format is read once here; later changes do not affect this load.
		val loader = ThumbnailLoader(
			repository,
			viewModel.mutableDownloadFormat.value,
			viewModel.photoDownloader
		)
		// load runs on the IO dispatcher so its blocking work stays off the caller's thread.
		viewModel.mutableDialogMessage.value = when (val value = withContext(Dispatchers.IO) {
			loader.load()
		}) {
			NoResults -> viewModel.strings.getLocalizedString(R.string.preview_saved_empty)
			is Loaded -> viewModel.strings.getLocalizedString(
				R.string.preview_saved,
				value.names.joinToString(", ")
			)

			is Failed -> viewModel.strings.getLocalizedString(R.string.preview_failed, value.reason)
		}
		// Busy is cleared only after the dialog message has been set.
		viewModel.mutableBusy.value = (false)
	}
}
