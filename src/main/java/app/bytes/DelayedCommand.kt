/*
 * Converts seconds to rounded milliseconds, so 2.5 s becomes 2500. It writes property 0x5010
 * through setChecked with a NearestValueFinder lambda; delayedWait passes the seconds to
 * setExposure.
 */
package app.bytes

import app.device.CameraDevice
import app.device.SetResult
import kotlin.math.roundToLong

internal suspend fun delayedCommand(seconds: Double, camera: PtpIpCamera): SetResult {
    val ms = (seconds * 1000).roundToLong()
    return camera.setChecked(0x5010, ms) { NearestValueFinder(ms).invoke(it) as Long? }
}

internal suspend fun delayedWait(device: CameraDevice, seconds: Double): SetResult =
    device.setExposure(seconds)
