/*
 * Starts live view, then polls one frame about every 100 ms until the scope is cancelled. Each
 * frame's JPEG is published, along with its autofocus point when both coordinates are present. If
 * live view fails to start, a status message is set and no polling happens. Polling pauses while a
 * run is active or focusing is in progress.
 */
package app.autofocus

import app.device.CameraDevice
import com.deesy.nikonautomator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class SensorPoller(
    private val repository: CameraDevice,
    private val owner: AutofocusViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        val connected = repository.startLiveView()
        if (!connected) {
            val resource =
                if (repository.supportsLiveView()) R.string.no_autofocus else R.string.not_connected
            owner.statusMessageFlow.value = owner.strings.getLocalizedString(resource)
            return
        }
        // Clears any earlier failure message once live view is running.
        owner.statusMessageFlow.value = null
        while (scope.isActive) {
            if (owner.runningFlow.value || owner.modeFlow.value == FocusState.FOCUSING) {
                delay(100)
                continue
            }
            // A grab that throws counts as no frame, so the previous JPEG and focus point stay
            // until a later poll succeeds.
            val state = runCatching { repository.grabLiveViewFrame() }.getOrNull()
            if (state != null) {
                owner.liveViewJpegFlow.value = state.jpeg
                val x = state.afX
                val y = state.afY
                if (x != null && y != null) {
                    owner.focusPointFlow.value = Pair(x, y)
                }
            }
            delay(100)
        }
    }
}
