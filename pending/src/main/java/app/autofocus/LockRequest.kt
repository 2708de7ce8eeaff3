package app.autofocus

import app.camera.LockResult

class LockRequest(
	private val viewModel: PhotoSearchViewModel,
	private val offsetX: Float,
	private val offsetY: Float,
) {
	suspend fun run() {
		val device = viewModel.cameraHub.deviceFlow.value
		// A missing device counts as UNAVAILABLE, so it ends in FAILED like any non-LOCKED result.
		val lockResult = device?.lock(offsetX.toDouble(), offsetY.toDouble()) ?: LockResult.UNAVAILABLE
		viewModel.mutableFocusState.value = when (lockResult) {
			LockResult.LOCKED -> FocusState.LOCKED
			else -> FocusState.FAILED
		}
	}
}
