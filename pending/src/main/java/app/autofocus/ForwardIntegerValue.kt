package app.autofocus

import app.camera.CameraDevice
import app.camera.ResultUnit
import app.steps.FixedIso

class ForwardIntegerValue(
	private val viewModel: PhotoSearchViewModel,
	private val value: Int,
) {
	suspend fun run(repository: CameraDevice): ResultUnit {
		// Stored before the device call, so it stays even if setIso fails.
		viewModel.mutablePreviewUrl.value = value
		return repository.setIso(FixedIso(value))
	}
}
