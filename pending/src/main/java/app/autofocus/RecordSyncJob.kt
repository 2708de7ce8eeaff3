package app.autofocus

import app.camera.CameraDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.RecordSyncJob(viewModel: PhotoSearchViewModel, reader: CameraDevice) {
    // Seed fields from the one-shot readout. Each seed only fills a field that is still
    // null. A failed readout is swallowed and the seeds use whatever state is already held.
    runCatching { viewModel.mutableFlashMode.value = reader.fetchState() }
    viewModel.mutableFlashMode.value?.let { state ->
        if (viewModel.mutableSearchQuery.value == null) {
            state.exposureMode?.let { viewModel.mutableSearchQuery.value = it }
        }
        if (viewModel.mutablePreviewUrl.value == null) {
            state.iso?.let { viewModel.mutablePreviewUrl.value = it.toInt() }
        }
        if (viewModel.mutablePhotoInfo.value == null) {
            state.shutterSpeed?.let { viewModel.mutablePhotoInfo.value = it.format() }
        }
        if (viewModel.mutableShareUrl.value == null) {
            state.fNumber?.let { viewModel.mutableShareUrl.value = it.toDouble() }
        }
        if (viewModel.mutableExportPath.value == null) {
            state.exposureBiasMicroSteps?.let { viewModel.mutableExportPath.value = it.toDouble() }
        }
    }

    // When the reader is not ready, the error is set and the job ends without polling. Seeded
    // fields are kept.
    if (!reader.isReady()) {
        viewModel.mutableErrorMessage.value = viewModel.strings.getString(R.string.camera_usb_unavailable)
        return
    }
    viewModel.mutableErrorMessage.value = null // clear any earlier error before polling

    while (isActive) {
        // A throwing sensor read only skips this tick. Polling repeats every 100 ms until the
        // scope is cancelled.
        runCatching { reader.readSensor() }.getOrNull()?.let { read ->
            viewModel.mutableSelectedPhoto.value = read.frame
            // Progress is published only when both parts are present, so a partial reading keeps
            // the last pair shown.
            if (read.progress != null && read.total != null) {
                viewModel.mutableDownloadProgress.value = Pair(read.progress, read.total)
            }
        }
        delay(100)
    }
}
