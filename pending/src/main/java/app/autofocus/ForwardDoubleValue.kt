package app.autofocus

import app.camera.CameraDevice
import app.camera.ResultUnit
import app.steps.ApertureRange

class ForwardDoubleValue(
	private val viewModel: PhotoSearchViewModel,
	private val value: Double,
) {
	suspend fun run(repository: CameraDevice): ResultUnit {
		// Stored before the device call, so it stays even if setAperture fails.
		viewModel.mutableShareUrl.value = value
		return repository.setAperture(ApertureRange(value))
	}
}
