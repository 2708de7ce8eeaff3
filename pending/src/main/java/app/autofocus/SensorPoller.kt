package app.autofocus

import app.device.CameraDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class SensorPoller(
    private val owner: AutofocusViewModel,
    private val repository: CameraDevice,
) {
    suspend fun run(scope: CoroutineScope) {
        val connected = repository.checkConnection()
        // Without a connection the message is set and polling never starts.
        if (!connected) {
            val resource =
                if (repository.supportsAutofocus()) R.string.no_autofocus else R.string.not_connected
            owner.statusMessageFlow.value = owner.strings.format(resource)
            return
        }
        owner.statusMessageFlow.value = null
        while (scope.isActive) {
            // Sensor reads pause while a move or focusing is underway, checked again every 100 ms.
            if (owner.runningFlow.value || owner.modeFlow.value == LockStatus.FOCUSING) {
                delay(100)
                continue
            }
            // A failed read is skipped; the next try comes 100 ms later.
            val state = runCatching { repository.readSensor() }.getOrNull()
            if (state != null) {
                owner.errorMessageFlow.setPreview(state.frame)
                val x = state.focusX
                val y = state.focusY
                // The previous focus point stays unless both coordinates arrive.
                if (x != null && y != null) {
                    owner.focusPointFlow.value = Pair(x, y)
                }
            }
            delay(100)
        }
    }
}
