package app.autofocus

import app.camera2.CameraDevice

internal class LabelFetch(
    private val device: CameraDevice,
    private val viewModel: AutofocusViewModel,
) {
    suspend operator fun invoke() {
        // Any failure reading the label shows "(unavailable)" instead.
        val label = runCatching { device.readLabel() }.getOrDefault("(unavailable)")
        viewModel.presetErrorFlow.value = label
    }
}
