package app.bytes

import app.model.DeviceStatus
import app.steps.ExposureMode
import app.steps.ShutterSpeed

/**
 * Reads the exposure properties (ISO, aperture, program mode, shutter speed
 * and exposure compensation) and collects them into a [DeviceStatus].
 */
internal suspend fun ModemDevice.loadDeviceStatus(): DeviceStatus {
    val iso = getPropDesc(0x500F)      // ExposureIndex
    val aperture = getPropDesc(0x5007) // FNumber
    val program = getPropDesc(0x500E)  // ExposureProgramMode

    val shutterWritable: Boolean
    val shutterSpeeds: ArrayList<ShutterSpeed>
    val currentShutter: ShutterSpeed?
    // Use the vendor shutter property when the device lists it, else ExposureTime.
    if (getAvailableOps().contains(0xD100)) {
        val shutter = getPropDesc(0xD100)
        // A missing descriptor leaves the shutter unwritable, with no speeds and no current value.
        shutterWritable = shutter != null && shutter.writable
        shutterSpeeds = ArrayList()
        for (value in shutter?.values ?: emptyList()) {
            // Values with no matching shutter speed are dropped, so the list can be shorter than
            // the device's.
            shutterFromVendorValue(value)?.let { shutterSpeeds.add(it) }
        }
        currentShutter = if (shutter != null) shutterFromVendorValue(shutter.current) else null
    } else {
        val shutter = getPropDesc(0x500D)
        shutterWritable = shutter != null && shutter.writable
        shutterSpeeds = ArrayList()
        for (value in shutter?.values ?: emptyList()) {
            shutterFromExposureTime(value)?.let { shutterSpeeds.add(it) }
        }
        currentShutter = if (shutter != null) shutterFromExposureTime(shutter.current) else null
    }

    val bias = getPropDesc(0x5010) // ExposureBiasCompensation

    val isoValues = (iso?.values ?: emptyList()).map { it.toInt() }.toList()
    val vendorIsoSupported = getAvailableOps().contains(0xD054)
    // Apertures are reported in hundredths.
    val apertures = (aperture?.values ?: emptyList()).map { it / 100.0 }.toList()
    val isoWritable = iso != null && iso.writable
    val apertureWritable = aperture != null && aperture.writable
    val programWritable = program != null && program.writable
    val mode = if (program != null) {
        // Program codes other than 1 to 4 leave the mode null.
        when (program.current.toInt()) {
            1 -> ExposureMode.M
            2 -> ExposureMode.P
            3 -> ExposureMode.A
            4 -> ExposureMode.S
            else -> null
        }
    } else {
        null
    }
    val currentIso = iso?.current?.toInt()
    val currentAperture = if (aperture != null) aperture.current / 100.0 else null
    // The bias is a signed 16-bit value in thousandths of a stop, rounded to one decimal.
    val exposureBias = if (bias != null) Math.rint(bias.current.toShort() / 100.0) / 10.0 else null

    return DeviceStatus(
        isoValues,
        vendorIsoSupported,
        shutterSpeeds,
        apertures,
        isoWritable,
        shutterWritable,
        apertureWritable,
        programWritable,
        mode,
        currentIso,
        currentShutter,
        currentAperture,
        exposureBias,
    )
}
