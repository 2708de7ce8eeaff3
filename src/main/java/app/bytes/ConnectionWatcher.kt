package app.bytes

import app.device.SensorState
import app.steps.Direction

// Amount passed to each focus drive call.
private const val ContinuousWork = 1000

private const val NotTried = 0

// Keeps driving focus until AT_LIMIT comes back twice in a row, the camera answers UNAVAILABLE,
// or 80 drive calls have been made.
internal suspend fun PtpIpCamera.connectionWatcher(direction: Direction): SensorState {
    if (!hasManualFocusDrive() || !ensureLiveView()) return SensorState.UNAVAILABLE
    var declined = NotTried
    var calls = 0
    while (true) {
        when (manualFocusDrive(direction, ContinuousWork)) {
            // Only consecutive AT_LIMIT results count; any other result except UNAVAILABLE resets
            // the count.
            SensorState.AT_LIMIT -> if (++declined >= 2) return SensorState.AT_LIMIT
            SensorState.UNAVAILABLE -> return SensorState.UNAVAILABLE
            else -> declined = NotTried
        }
        // Reaching the 80-call cap is reported as AT_LIMIT, the same as hitting the limit twice.
        if (++calls >= 80) return SensorState.AT_LIMIT
    }
}
