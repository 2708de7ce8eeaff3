/*
 * Asks the camera to move the autofocus area; a REJECTED status becomes Unsupported, and any other
 * status becomes Executed.
 */
package app.bytes

import app.camera.CommandResult

internal suspend fun setAfAreaCommand(camera: PtpIpCamera, x: Double, y: Double): CommandResult =
    when (camera.changeAfArea(x, y)) {
        AfStatus.REJECTED -> CommandResult.Unsupported("Camera did not accept the AF-area position")
        else -> CommandResult.Executed
    }
