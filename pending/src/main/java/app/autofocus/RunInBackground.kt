package app.autofocus

import kotlinx.coroutines.CoroutineScope
import Q.a0_2
import Q.d0_2
import t0.A_2
import w.d

/**
 * Bundles inner, holder and callback so run can build a DragPositionHandler per scope.
 */
class RunInBackground(
	private val inner: suspend (CoroutineScope) -> Unit,
	private val holder: a0_2,
	private val callback: d0_2,
) {
	suspend fun run(scope: A_2) {
		// Passes the handler to the library's input routine for this scope.
		scope.d(DragPositionHandler(scope, inner, holder, callback))
	}
}
