package app.autofocus

import app.camera.CameraDevice
import app.camera.ResultUnit
import app.steps.ExposureMode

class ForwardConfigValue(
	private val viewModel: PhotoSearchViewModel,
	private val config: ExposureMode,
) {
	suspend fun run(repository: CameraDevice): ResultUnit {
		// Stored before the device call, so it stays even if setExposureMode fails.
		viewModel.mutableSearchQuery.value = config
		return repository.setExposureMode(config)
	}
}
