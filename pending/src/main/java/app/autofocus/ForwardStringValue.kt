package app.autofocus

import app.camera.CameraDevice
import app.camera.ErrorResult
import app.camera.ResultUnit
import app.steps.ShutterSpeedParser

class ForwardStringValue(
	private val viewModel: PhotoSearchViewModel,
	private val name: String,
) {
	suspend fun run(repository: CameraDevice): ResultUnit {
		viewModel.mutablePhotoInfo.value = name
		// Unparseable text returns ErrorResult with the raw name; photoInfo has already been
		// updated.
		val speed = ShutterSpeedParser.parse(name) ?: return ErrorResult(name)
		return repository.setShutterSpeed(speed)
	}
}
