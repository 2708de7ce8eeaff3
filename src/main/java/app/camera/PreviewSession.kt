package app.camera

import kotlinx.coroutines.CoroutineScope

/**
 * Follows the bridge state for as long as [scope] lives, passing each state on together with the one
 * seen before it.
 */
internal class PreviewSession(
    private val client: CameraConnector,
) {
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        // Null on the first state, since nothing came before it.
        var previous: Any? = null
        // Collecting never completes; this ends only by cancellation or exception.
        client.state.collect { state ->
            client.onBridgeState(scope, previous, state)
            previous = state
        }
    }
}
