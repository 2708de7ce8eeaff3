/*
 * Opens the transport and then runs the session opening under a guard. If that step throws, the
 * transport is closed and the error is rethrown.
 */
package app.bytes

import app.device.CameraIdentity
import app.device.SensorState
import app.device.Working
import app.steps.Direction

internal suspend fun PtpIpCamera.connectCommand(sessionNumber: Int): CameraIdentity {
        _eventFlow.value = Working("Opening PTP/IP connection")
        transport.open(sessionNumber)
        try {
            return guarded("connect") { openSession() }
        } catch (e: Throwable) {
            runCatching { transport.close() }
            throw e
        }
    }

/**
 * Clamps the step count before driving, so 0 becomes 1 and 40000 becomes 32767.
 */
internal suspend fun PtpIpCamera.focusCommand(direction: Direction, steps: Int): SensorState =
        manualFocusDrive(direction, steps.coerceIn(1, 0x7FFF))
