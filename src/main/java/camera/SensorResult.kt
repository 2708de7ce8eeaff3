package camera

import app.steps.ExposureMode
import app.steps.ShutterSpeed

/** What the camera reports for the validator's camera checks; empty lists mean "unknown". */
class SensorResult(
    @JvmField val supportedIsos: List<Int>,
    @JvmField val shutterSpeeds: List<ShutterSpeed>,
    @JvmField val apertures: List<Double>,
    @JvmField val currentMode: ExposureMode?,
    @JvmField val canSetMode: Boolean,
)
