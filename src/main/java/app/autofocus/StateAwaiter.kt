/*
 * Stops live view on the current camera session if there is one; with no session it does nothing.
 */
package app.autofocus

import kotlinx.coroutines.CoroutineScope

internal class StateAwaiter(private val viewModel: PhotoSearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reader = viewModel.connectionManager.session.value
        reader?.stopLiveView()
    }
}
