package app.bytes

import app.camera.Connecting
import app.camera.PtpResponse
import app.camera.SensorState
import app.steps.Direction

internal suspend fun PtpIpCamera.connectCommand(sessionNumber: Int): PtpResponse {
        eventBus.value = Connecting("Opening PTP/IP connection")
        transport.startTransaction(sessionNumber)
        try {
            return connectCamera()
        } catch (e: Throwable) {
            // A failure during this cleanup is dropped so that the original exception is the one
            // rethrown.
            runCatching { transport.readEvent() }
            throw e
        }
    }

internal suspend fun PtpIpCamera.focusCommand(direction: Direction, steps: Int): SensorState =
        driveManualFocus(direction, steps.coerceIn(1, 0x7FFF))
