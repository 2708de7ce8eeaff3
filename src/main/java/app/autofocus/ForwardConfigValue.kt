/*
 * Stores the requested exposure mode in mutableSearchQuery before calling the camera, then returns
 * setExposureMode's SetResult, so the stored mode changes even when the camera rejects it.
 */
package app.autofocus

import app.device.CameraDevice
import app.device.SetResult
import app.steps.ExposureMode

class ForwardConfigValue(
	private val viewModel: PhotoSearchViewModel,
	private val config: ExposureMode,
) : suspend (CameraDevice) -> SetResult {
	override suspend fun invoke(repository: CameraDevice) = run(repository)

	suspend fun run(repository: CameraDevice): SetResult {
		viewModel.mutableSearchQuery.value = config
		return repository.setExposureMode(config)
	}
}
