package app.bytes

import app.model.DeviceStatus
import app.steps.ExposureMode
import app.steps.ShutterSpeed

/**
 * Reads the exposure properties (ISO, aperture, program mode, shutter speed
 * and exposure compensation) and collects them into a [DeviceStatus].
 */
internal suspend fun PtpIpCamera.loadDeviceStatus(): DeviceStatus {
    val iso = readPropDesc(0x500F)      // ExposureIndex
    val aperture = readPropDesc(0x5007) // FNumber
    val program = readPropDesc(0x500E)  // ExposureProgramMode

    val shutterWritable: Boolean
    val shutterSpeeds: ArrayList<ShutterSpeed>
    val currentShutter: ShutterSpeed?
    // Use the vendor shutter property when the device lists it, else ExposureTime.
    if (supportedProperties().contains(0xD100)) {
        val shutter = readPropDesc(0xD100)
        // A missing descriptor leaves the shutter unwritable, with no speeds and no current value.
        shutterWritable = shutter != null && shutter.writable
        shutterSpeeds = ArrayList()
        for (value in shutter?.enumValues ?: emptyList()) {
            // Values with no matching shutter speed are dropped, so the list can be shorter than
            // the device's.
            decodeNikonShutter(value)?.let { shutterSpeeds.add(it) }
        }
        currentShutter = if (shutter != null) decodeNikonShutter(shutter.currentValue) else null
    } else {
        val shutter = readPropDesc(0x500D)
        shutterWritable = shutter != null && shutter.writable
        shutterSpeeds = ArrayList()
        for (value in shutter?.enumValues ?: emptyList()) {
            decodeExposureTime(value)?.let { shutterSpeeds.add(it) }
        }
        currentShutter = if (shutter != null) decodeExposureTime(shutter.currentValue) else null
    }

    val bias = readPropDesc(0x5010) // ExposureBiasCompensation

    val isoValues = (iso?.enumValues ?: emptyList()).map { it.toInt() }.toList()
    val vendorIsoSupported = supportedProperties().contains(0xD054)
    // Apertures are reported in hundredths.
    val apertures = (aperture?.enumValues ?: emptyList()).map { it / 100.0 }.toList()
    val isoWritable = iso != null && iso.writable
    val apertureWritable = aperture != null && aperture.writable
    val programWritable = program != null && program.writable
    val mode = if (program != null) {
        // Program codes other than 1 to 4 leave the mode null.
        when (program.currentValue.toInt()) {
            1 -> ExposureMode.M
            2 -> ExposureMode.P
            3 -> ExposureMode.A
            4 -> ExposureMode.S
            else -> null
        }
    } else {
        null
    }
    val currentIso = iso?.currentValue?.toInt()
    val currentAperture = if (aperture != null) aperture.currentValue / 100.0 else null
    // The bias is a signed 16-bit value in thousandths of a stop, rounded to one decimal.
    val exposureBias = if (bias != null) Math.rint(bias.currentValue.toShort() / 100.0) / 10.0 else null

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
