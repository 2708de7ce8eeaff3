/*
 * Stores the value in mutableExportPath, then passes it to setExposure and returns its SetResult;
 * the value is stored before the camera answers.
 */
package app.autofocus

import app.device.CameraDevice
import app.device.SetResult

class ForwardDoubleValueSecond(
	private val viewModel: PhotoSearchViewModel,
	private val value: Double,
) : suspend (CameraDevice) -> SetResult {
	override suspend fun invoke(repository: CameraDevice) = run(repository)

	suspend fun run(repository: CameraDevice): SetResult {
		viewModel.mutableExportPath.value = value
		return repository.setExposure(value)
	}
}
