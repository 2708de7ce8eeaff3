package app.autofocus

import app.device.CameraDevice
import app.device.SetRejected
import app.device.SetResult
import app.steps.ShutterSpeedParser

class ForwardStringValue(
	private val viewModel: PhotoSearchViewModel,
	private val name: String,
) : suspend (CameraDevice) -> SetResult {
	override suspend fun invoke(repository: CameraDevice) = run(repository)

	suspend fun run(repository: CameraDevice): SetResult {
		viewModel.mutablePhotoInfo.value = name
		// Unparseable text returns SetRejected with the raw name; photoInfo has already been
		// updated.
		val speed = ShutterSpeedParser.parse(name) ?: return SetRejected(name)
		return repository.setShutterSpeed(speed)
	}
}
