package app.autofocus

import app.camera.CameraDevice
import app.camera.RepositoryError
import app.camera.RepositorySuccess

class ConnectionStatusUpdater(
	private val repository: CameraDevice,
	private val viewModel: PhotoSearchViewModel,
) {
	suspend fun run() {
		val result = repository.ping(PhotoSearchViewModel.TIMEOUT)
		viewModel.mutableErrorMessage.value = when (result) {
			is RepositorySuccess -> viewModel.strings.getLocalizedString(R.string.connection_ok)
			is RepositoryError -> viewModel.strings.getLocalizedString(R.string.connection_failed, result.error.message)
		}
		// Cleared after every ping, success or failure; downloading restarts only on success with
		// auto-download enabled.
		viewModel.mutableAutoDownload.value = (false)
		if (result is RepositorySuccess && viewModel.mutableAutoDownloadEnabled.value) {
			viewModel.startDownload()
		}
	}
}
