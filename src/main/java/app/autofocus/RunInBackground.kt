package app.autofocus

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Bundles inner, holder and callback so run can build a DragPositionHandler per scope (ImageDetail's
 * tap-to-focus pointer input).
 */
class RunInBackground(
	private val inner: Function2<Any?, Any?, Any?>,
	private val holder: MutableState<Any?>,
	private val callback: MutableFloatState,
) : suspend (PointerInputScope) -> Unit {
	override suspend fun invoke(scope: PointerInputScope) = run(scope)

	suspend fun run(scope: PointerInputScope) {
		// Passes the handler to the library's input routine for this scope.
		val handler = DragPositionHandler(scope, inner, holder, callback)
		scope.detectTapGestures(onTap = { handler.invoke(it) })
	}
}
