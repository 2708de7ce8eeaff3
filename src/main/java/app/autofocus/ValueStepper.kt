/*
 * Drives the focus motor in chunks of at most 500 steps until the counter in countFlow equals
 * focusIndex, and keeps runningFlow true meanwhile. Each MOVED result moves the counter by the
 * chunk toward focusIndex. Two AT_LIMIT results in a row stop the run, and UNAVAILABLE stops it
 * with the connection message. The finally block clears runningFlow on every exit, including the
 * early return when no distance remains.
 */
package app.autofocus

import app.device.CameraDevice
import app.device.SensorState
import app.steps.Direction
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope

internal class ValueStepper(
    private val owner: AutofocusViewModel,
    private val direction: Direction,
    private val repository: CameraDevice,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        owner.runningFlow.value = true
        var zeroNudges = 0
        try {
            var target = owner.countFlow.value
            // For example, with focusIndex 1200 and a counter of 0, local is 1200, so the first
            // chunk is 500 steps.
            var local = owner.focusIndex - target
            if (local == 0) return
            var count = min(abs(local), 500)
            // Stepping toward a higher index uses the opposite of NEAR
            var stepDirection = if (local > 0) {
                if (direction == Direction.NEAR) Direction.INFINITY else Direction.NEAR
            } else {
                direction
            }
            var state = repository.driveFocusSteps(stepDirection, count)
            while (true) {
                when (state) {
                    SensorState.MOVED -> {
                        // The chunk takes local's sign, so with local -300 the counter drops by
                        // 300.
                        count = if (local > 0) count else -count
                        target += count
                        owner.countFlow.value = target
                        zeroNudges = 0
                    }

                    SensorState.AT_LIMIT -> {
                        zeroNudges += 1
                        // Two AT_LIMIT results in a row end the run; any Success resets the tally.
                        if (zeroNudges >= 2) return
                    }

                    SensorState.UNAVAILABLE -> {
                        owner.statusMessageFlow.value =
                            owner.connectionMessage
                        return
                    }
                }
                // After AT_LIMIT the counter is unchanged, so the same chunk is sent again; a
                // second AT_LIMIT then ends the run.
                target = owner.countFlow.value
                local = owner.focusIndex - target
                if (local == 0) return
                count = min(abs(local), 500)
                stepDirection = if (local > 0) {
                    if (direction == Direction.NEAR) Direction.INFINITY else Direction.NEAR
                } else {
                    direction
                }
                state = repository.driveFocusSteps(stepDirection, count)
            }
        } finally {
            owner.runningFlow.value = false
        }
    }
}
