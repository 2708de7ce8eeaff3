/*
 * Takes a photo on the camera, fetches it back and publishes what its metadata says to the view
 * model's flows. Progress and errors go to the status message, and each failure stops the run
 * early. When a camera model is found, an album with that model is selected, or the model becomes
 * the search query, and a pending index is applied. The focus distance comes from the metadata
 * first and from the maker note otherwise. Each exit clears the running flag.
 */
package app.autofocus

import b2.CameraDevice
import b2.RepositoryError
import exif.readPhotoMetadata
import kotlinx.coroutines.CoroutineScope
import thumbnail.MakerNoteParser
import thumbnail.MakerNoteResult
import java.util.Locale
import kotlin.time.Duration

class PhotoInfoLoader(
    private val repository: CameraDevice,
    private val viewModel: AutofocusViewModel
) {
    suspend fun load(scope: CoroutineScope) {
        val running = viewModel.runningFlow
        val strings = viewModel.strings
        val statusMessage = viewModel.statusMessageFlow
        try {
            statusMessage.value = strings.getLocalizedString(R.string.taking_photo)
            // Parses to a thirty second duration, which is passed to capture.
            val focusDuration = Duration.parse("30s")
            val captureResult = repository.capture(focusDuration)
            if (captureResult is RepositoryError) {
                statusMessage.value =
                    strings.getLocalizedString(
                        R.string.error_take_photo,
                        captureResult.error.description
                    )
                return
            }
            // A failed listing becomes an empty list, so it ends with the same no-photo message as
            // an empty camera.
            val cameraPaths = runCatching { repository.listRecent(3) }.getOrDefault(emptyList())
            // Prefer a matching entry, otherwise fall back to the last one
            val path =
                cameraPaths.firstOrNull { it.isPreferred() }?.handle
                    ?: cameraPaths.lastOrNull()?.handle
            if (path == null) {
                statusMessage.value =
                    strings.getLocalizedString(R.string.error_no_camera_photo)
                return
            }

            // Download failures are swallowed to null and reported the same way as a missing path.
            val takenPhoto = runCatching { repository.download(path) }.getOrNull()
            if (takenPhoto == null) {
                statusMessage.value =
                    strings.getLocalizedString(R.string.error_no_camera_photo)
                return
            }
            val metadata = readPhotoMetadata(takenPhoto)
            viewModel.photoInfoFlow.value = metadata.details
            val model = metadata.model
            if (model != null) {
                viewModel.modelFlow.value = model
                // Needs an exact model match; the first matching album wins.
                val matchedAlbum = viewModel.albumStore.albums.value.firstOrNull {
                    it.cameraModel == model
                }
                if (matchedAlbum != null) {
                    viewModel.selectAlbum(matchedAlbum, true)
                } else {
                    viewModel.queryFlow.value = model
                }
                AutofocusViewModel.refresh(viewModel)
                // Runs only after refresh, so the pending index is applied against the updated
                // state, with the model passed along.
                if (viewModel.pendingIndexFlow.value != null) {
                    AutofocusViewModel.applyPendingIndex(
                        viewModel,
                        viewModel.pendingIndexFlow.value,
                        model
                    )
                }
            }

            // The maker note is parsed, and makerNoteFlow written, only when the metadata has no
            // distance. A parse exception becomes a null value with the debug text "makernote: "
            // plus its message.
            val focusDistance = metadata.distance ?: run {
                val parsed = runCatching { MakerNoteParser.parse(takenPhoto) }
                    .getOrElse { cause ->
                        MakerNoteResult(
                            value = null,
                            debug = "makernote: ${cause.message}"
                        )
                    }
                viewModel.makerNoteFlow.value = parsed.debug
                parsed.value
            }
            viewModel.focusDistanceFlow.value = focusDistance
            // Locale.US keeps a dot as the decimal mark: 1.5 becomes "1.50 m", and null becomes
            // "-".
            val distanceText = focusDistance?.let {
                String.format(
                    Locale.US,
                    "%.2f m",
                    it.toDouble()
                )
            } ?: "-"
            val modelText = metadata.model ?: "?"
            val message = strings.getLocalizedString(
                R.string.photo_info_done,
                modelText,
                distanceText
            )
            statusMessage.value = message
        } finally {
            // Runs on every early return and on any exception, so running never stays true after
            // this method.
            running.value = false
        }
    }
}
