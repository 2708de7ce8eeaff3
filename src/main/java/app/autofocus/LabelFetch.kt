/*
 * Reads the device's autofocus debug text once and publishes it to the diagnostics flow.
 * Cancellation is rethrown, so a cancelled scope stops the job rather than showing the
 * placeholder.
 */
package app.autofocus

import app.device.CameraDevice
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class LabelFetch(
    private val device: CameraDevice,
    private val viewModel: AutofocusViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure other than cancellation reading the label shows "(unavailable)" instead.
        val label = runCatching { device.afDebugInfo() }
            .onFailure { if (it is CancellationException) throw it }
            .getOrDefault("(unavailable)")
        viewModel.diagnosticsFlow.value = label
    }
}
