/*
 * Builds a ThumbnailLoader from the device, the current download format and photoDownloader, then
 * retrieves thumbnails. It turns the outcome into a localized message in mutableDialogMessage and
 * then clears mutableBusy.
 */
package app.autofocus

import app.device.CameraDevice
import com.deesy.nikonautomator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import thumbnail.ThumbnailFailure
import thumbnail.ThumbnailSuccess
import thumbnail.ThumbnailSkipped
import thumbnail.ThumbnailLoader

class ObserveStatusMessage(
	private val repository: CameraDevice,
	private val viewModel: PhotoSearchViewModel,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = run()

	suspend fun run() {
		val loader = ThumbnailLoader(
			repository,
			viewModel.mutableDownloadFormat.value,
			viewModel.photoDownloader
		)
		// retrieve runs on the IO dispatcher so its blocking work stays off the caller's thread.
		viewModel.mutableDialogMessage.value = when (val value = withContext(Dispatchers.IO) {
			loader.retrieve()
		}) {
			// Each outcome gets its own text; a success lists the saved entries joined by a comma
			// and a space.
			ThumbnailSkipped -> viewModel.strings.getLocalizedString(R.string.preview_saved_empty)
			is ThumbnailSuccess -> viewModel.strings.getLocalizedString(
				R.string.preview_saved,
				value.saved.joinToString(", ")
			)

			is ThumbnailFailure -> viewModel.strings.getLocalizedString(R.string.preview_failed, value.msg)
		}
		// Busy is cleared only after the dialog message has been written.
		viewModel.mutableBusy.value = (false)
	}
}
