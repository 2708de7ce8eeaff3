/*
 * Drives the focus a given number of steps in one direction and reflects the outcome in the view
 * model. A limit produces a message naming that end, a lost device shows the connection message,
 * and a successful move updates the step count kept relative to the reference end. The running
 * flag is cleared after every outcome.
 */
package app.autofocus

import app.device.CameraDevice
import app.device.SensorState
import app.steps.Direction
import com.deesy.nikonautomator.R
import kotlinx.coroutines.CoroutineScope

internal class StatusUpdate(
    private val device: CameraDevice,
    private val direction: Direction,
    private val delta: Int,
    private val viewModel: AutofocusViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (device.driveFocusSteps(direction, delta)) {
            SensorState.AT_LIMIT -> {
                val dirLabel = viewModel.strings.getLocalizedString(
                    if (direction == Direction.INFINITY) R.string.infinity
                    else R.string.macro,
                )
                viewModel.statusMessageFlow.value = viewModel.strings.getLocalizedString(R.string.status_focus_limit_fmt, dirLabel,)
            }

            SensorState.MOVED -> {
                val prev = viewModel.focusedPointFlow.value
                if (prev != null) {
                    // The count measures distance from the reference end, so moving away from that
                    // end adds steps and moving toward it subtracts them.
                    val oppDir = if (prev == Direction.NEAR) Direction.INFINITY else Direction.NEAR

                    // This local delta shadows the field and carries the sign. For example, with
                    // reference NEAR and count 100, moving 30 toward NEAR gives 70.
                    val delta = if (direction != oppDir) -delta else delta

                    val updatedCount = viewModel.countFlow.value + delta

                    // The count is clamped at zero, so with count 100, moving 150 toward the
                    // reference end gives 0, not -50.
                    viewModel.countFlow.value = if (updatedCount >= 0) updatedCount else 0
                }

            }

            SensorState.UNAVAILABLE -> {
                viewModel.statusMessageFlow.value = viewModel.connectionMessage
            }
        }
        viewModel.runningFlow.value = false
    }
}
