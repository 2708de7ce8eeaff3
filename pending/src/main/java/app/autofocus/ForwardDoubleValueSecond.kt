package app.autofocus

import app.camera.CameraDevice
import app.camera.ResultUnit

class ForwardDoubleValueSecond(
	private val viewModel: PhotoSearchViewModel,
	private val value: Double,
) {
	suspend fun run(repository: CameraDevice): ResultUnit {
		// Stored before the device call, so it stays even if setExposure fails.
		viewModel.mutableExportPath.value = value
		return repository.setExposure(value)
	}
}
