/*
 * Measures a lens's full focus travel in steps through three passes toward infinity, using steps
 * of 1000, then 100, then 2. Each pass starts at the near end, replays the travel found so far in
 * batches, then keeps stepping until the device reports a limit twice in a row. The gains from all
 * passes add up in total. At the end the lens backs off toward near, and the results are published
 * and saved as a lens profile. The finally block clears the running flag and phase on every exit.
 */
package app.autofocus

import app.device.CameraDevice
import app.device.SensorState
import app.steps.Direction
import com.deesy.nikonautomator.R
import kotlinx.coroutines.CoroutineScope
import kotlin.math.min

internal class CountdownLoop(
    private val device: CameraDevice,
    private val viewModel: AutofocusViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // With no session no move is tried: stats are recorded without a count, the connection
            // message is shown as the result, and the finally block still resets the state.
            if (viewModel.connectionManager.session.value == null) {
                viewModel.recordLensStats(null, "")
                viewModel.statusMessageFlow.value = viewModel.connectionMessage
                viewModel.resultShownFlow.value = true
                return
            }

            // Each later pass begins at the total the earlier passes reached, so it measures only
            // the remainder with a smaller step. For example, with 2350 steps of travel, and a
            // limit reported once a full step no longer fits, the passes end at 2000, 2300 and
            // 2350.
            val coarse = intArrayOf(1000, 100, 2)
            var total = 0

            for (count in coarse) {
                viewModel.statusMessageFlow.value = viewModel.strings.getLocalizedString(R.string.moving_to_near_end)
                val result = device.moveToEnd(Direction.NEAR)
                if (result == SensorState.UNAVAILABLE) {
                    viewModel.statusMessageFlow.value = viewModel.connectionMessage
                    return
                }
                viewModel.focusedPointFlow.value = Direction.NEAR
                viewModel.countFlow.value = 0
                if (total > 0) {
                    if (!viewModel.driveFocusInBatches(device, Direction.INFINITY, total)) {
                        viewModel.statusMessageFlow.value = viewModel.connectionMessage
                        return
                    }
                }
                viewModel.countFlow.value = total

                var moved = 0
                var failures = 0
                // two failed moves in a row end this step size
                while (total + moved < 200000) {
                    when (device.driveFocusSteps(Direction.INFINITY, count)) {
                        SensorState.MOVED -> {
                            moved += count
                            val position = total + moved
                            viewModel.countFlow.value = position
                            viewModel.statusMessageFlow.value =
                                viewModel.strings.getLocalizedString(R.string.measure_step_position, count, position)
                            failures = 0
                        }

                        SensorState.AT_LIMIT -> {
                            if (++failures >= 2) break
                        }

                        SensorState.UNAVAILABLE -> {
                            viewModel.statusMessageFlow.value = viewModel.connectionMessage
                            return
                        }
                    }
                }
                total += moved
            }

            // The backoff is capped at 60 steps and never exceeds the measured total, so the shown
            // position (total minus backoff) can't go below zero. With a total of 40, the lens
            // moves 40 steps and the position shown is 0.
            val backoff = min(60, total)
            if (backoff > 0) {
                if (!viewModel.driveFocusInBatches(device, Direction.NEAR, backoff)) {
                    viewModel.statusMessageFlow.value = viewModel.connectionMessage
                    return
                }
            }

            viewModel.throwStepsFlow.value = total
            viewModel.stepFlow.value = 2
            viewModel.focusedPointFlow.value = Direction.NEAR
            viewModel.countFlow.value = total - backoff
            viewModel.autoFocusFlow.value = false
            viewModel.statusMessageFlow.value =
                viewModel.strings.getLocalizedString(R.string.status_countdown_complete, total)
            viewModel.focusLockedFlow.value = false
            viewModel.lensNameFlow.value = null
            viewModel.recordLensStats(total, "")
            viewModel.saveLensProfile()
            viewModel.resultShownFlow.value = true
        } finally {
            viewModel.runningFlow.value = false
            viewModel.stateFlow.value = AutofocusPhase.NONE
        }
    }
}
