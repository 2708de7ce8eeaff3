package app.autofocus

import app.device.CameraDevice
import kotlinx.coroutines.CoroutineScope

/** The camera's property dump into the diagnostics text (ActionTask 25, "dumpDeviceProperties"). */
internal class SaveCoroutine(
    private val device: CameraDevice,
    private val viewModel: AutofocusViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.diagnosticsFlow.value = runCatching { device.dumpDeviceProperties() }.getOrDefault("(unavailable)")
    }
}
