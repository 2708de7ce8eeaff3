package app.bytes

import app.camera.CameraDevice
import app.camera.CommandResult
import kotlin.math.roundToLong

internal suspend fun delayedCommand(seconds: Double, camera: PtpIpCamera): CommandResult {
    // Seconds become whole milliseconds, rounded: 1.5 s gives 1500 ms.
    val ms = (seconds * 1000).roundToLong()
    return camera.describeProperty(0x5010, ms, NearestValueFinder(ms))
}

internal suspend fun delayedWait(device: CameraDevice, seconds: Double): CommandResult =
    device.waitFor(seconds)
