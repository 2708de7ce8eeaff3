/*
 * Stores the number in mutablePreviewUrl, then wraps it in FixedIso for setIso and returns the
 * camera's SetResult; the number is stored before the camera answers.
 */
package app.autofocus

import app.device.CameraDevice
import app.device.SetResult
import app.steps.FixedIso

class ForwardIntegerValue(
	private val viewModel: PhotoSearchViewModel,
	private val value: Int,
) : suspend (CameraDevice) -> SetResult {
	override suspend fun invoke(repository: CameraDevice) = run(repository)

	suspend fun run(repository: CameraDevice): SetResult {
		viewModel.mutablePreviewUrl.value = value
		return repository.setIso(FixedIso(value))
	}
}
