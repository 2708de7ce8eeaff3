/*
 * Fills a view model's camera fields from a single state readout, then starts live view and polls
 * frames until the calling coroutine is cancelled. The class is itself a suspend function of a
 * CoroutineScope, so the loop's isActive check follows the scope it is invoked with. If live view
 * cannot start, an error string is set and no polling happens.
 */
package app.autofocus

import app.device.CameraDevice
import com.deesy.nikonautomator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class RecordSyncJob(private val reader: CameraDevice, private val viewModel: PhotoSearchViewModel) : suspend (CoroutineScope) -> Unit {
  /**
   * Runs the body with the given scope as receiver, so isActive in the loop reads that scope.
   */
  override suspend fun invoke(scope: CoroutineScope) = scope.run()

  private suspend fun CoroutineScope.run() {
    // Seed fields from the one-shot readout. Each seed only fills a field that is still
    // null. A failed readout is swallowed and the seeds use whatever state is already held.
    runCatching { viewModel.mutableFlashMode.value = reader.fetchState() }
    viewModel.mutableFlashMode.value?.let { state ->
        if (viewModel.mutableSearchQuery.value == null) {
            state.mode?.let { viewModel.mutableSearchQuery.value = it }
        }
        if (viewModel.mutablePreviewUrl.value == null) {
            state.currentIso?.let { viewModel.mutablePreviewUrl.value = it.toInt() }
        }
        if (viewModel.mutablePhotoInfo.value == null) {
            state.currentShutter?.let { viewModel.mutablePhotoInfo.value = it.format() }
        }
        if (viewModel.mutableShareUrl.value == null) {
            state.currentAperture?.let { viewModel.mutableShareUrl.value = it.toDouble() }
        }
        if (viewModel.mutableExportPath.value == null) {
            state.exposureBias?.let { viewModel.mutableExportPath.value = it.toDouble() }
        }
    }

    if (!reader.startLiveView()) {
        viewModel.mutableErrorMessage.value = viewModel.strings.getLocalizedString(R.string.camera_usb_unavailable)
        return
    }
    viewModel.mutableErrorMessage.value = null // clear any earlier error before polling

    while (isActive) {
        // A frame grab that throws or returns null is skipped, and the loop still waits before the
        // next try.
        runCatching { reader.grabLiveViewFrame() }.getOrNull()?.let { read ->
            viewModel.mutableSelectedPhoto.value = read.jpeg
            // The focus point is published only when both coordinates exist; otherwise the last
            // pair stays.
            if (read.afX != null && read.afY != null) {
                viewModel.mutableDownloadProgress.value = Pair(read.afX, read.afY)
            }
        }
        delay(100)
    }
  }
}
