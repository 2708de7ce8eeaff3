/*
 * Asks the current session to autofocus at the given offsets and maps the outcome onto
 * mutableFocusState. LOCKED gives FocusState.LOCKED; any other result gives FAILED, including when
 * no session exists.
 */
package app.autofocus

import app.device.AfResult
import kotlinx.coroutines.CoroutineScope

class LockRequest(
	private val viewModel: PhotoSearchViewModel,
	private val offsetX: Float,
	private val offsetY: Float,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = run()

	suspend fun run() {
		val device = viewModel.connectionManager.session.value
		val lockResult = device?.autofocus(offsetX.toDouble(), offsetY.toDouble()) ?: AfResult.UNAVAILABLE
		viewModel.mutableFocusState.value = when (lockResult) {
			AfResult.LOCKED -> FocusState.LOCKED
			else -> FocusState.FAILED
		}
	}
}
