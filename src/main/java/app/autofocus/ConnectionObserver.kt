/*
 * Stops live view on the current session's device when run as a coroutine block, and does nothing
 * if no session exists.
 */
package app.autofocus

import kotlinx.coroutines.CoroutineScope

internal class ConnectionObserver(private val owner: AutofocusViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val device = owner.connectionManager.session.value
        device?.stopLiveView()
    }
}
