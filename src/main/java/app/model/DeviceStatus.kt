package app.model

import app.steps.ExposureMode
import app.steps.ShutterSpeed

/** Offered values, writability and current values of the exposure settings. */
data class DeviceStatus(
    val isoValues: List<Int>,
    val vendorIsoSupported: Boolean,
    val shutterSpeeds: List<ShutterSpeed>,
    val apertures: List<Double>,
    val isoWritable: Boolean,
    val shutterWritable: Boolean,
    val apertureWritable: Boolean,
    val programWritable: Boolean,
    val mode: ExposureMode?,
    val currentIso: Int?,
    val currentShutter: ShutterSpeed?,
    val currentAperture: Double?,
    val exposureBias: Double?,
)
