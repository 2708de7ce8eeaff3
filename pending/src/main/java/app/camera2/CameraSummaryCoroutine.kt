package app.camera2

import app.camera.CameraDevice
import app.camera.Connected
import java.util.Locale

class CameraSummaryCoroutine(
    private val repository: CameraDevice,
    private val host: WifiViewModel,
) {
    suspend fun run() {
        val info = (repository.connectionState().value as? Connected)?.deviceInfo
        val profile = runCatching { repository.readSettings() }.getOrNull()
        val text = buildString {
            // Blank parts are dropped, so a lone model prints without a stray space; neither
            // present gives "Camera".
            val titled = listOf(info?.manufacturer, info?.model).filter { !it.isNullOrBlank() }.joinToString(" ").trim()
            appendLine(titled.ifBlank { "Camera" })
            info?.serialNumber?.let { appendLine("Serial: $it") }
            info?.firmwareVersion?.let { appendLine("Firmware: $it") }
            if (profile == null) {
                appendLine()
                append("Could not read camera settings.")
                // Without settings, only the identity lines and this notice are shown.
                return@buildString
            }
            profile.exposureMode?.let { appendLine("Exposure mode: $it") }
            appendLine()
            // ISO values are truncated to whole numbers, so 100.0 prints "100"; Auto is listed
            // last when supported.
            WifiViewModel.appendStatus(
                target = this,
                name = "ISO",
                options = profile.isoValues.map { it.toInt().toString() } +
                    if (profile.isoAutoSupported) listOf("Auto") else emptyList(),
                current = profile.currentIso?.toString(),
                writable = profile.isoWritable,
            )
            WifiViewModel.appendStatus(
                target = this,
                name = "Shutter",
                options = profile.shutterSpeeds.sortedWith(SignalOrder()).map { it.format() },
                current = profile.currentShutter?.format(),
                writable = profile.shutterWritable,
            )
            // Locale.US keeps a dot separator on any device; 8 prints "f/8.0" and 5.6 prints
            // "f/5.6".
            WifiViewModel.appendStatus(
                target = this,
                name = "Aperture",
                options = profile.apertures.map { "f/" + String.format(Locale.US, "%.1f", it.toDouble()) },
                current = profile.currentAperture?.let { "f/" + String.format(Locale.US, "%.1f", it.toDouble()) },
                writable = profile.apertureWritable,
            )
            profile.exposureComp?.let { comp ->
                val compText = comp.toDouble().let { if (it > 0) "+$it" else it.toString() }
                appendLine("Exposure comp now: $compText EV")
            }
            if (!profile.exposureModeWritable) appendLine("\nExposure mode is set by the physical dial on this body.")
        }
        // Drops the trailing newline left by the last appended line.
        host.pendingIp.i(text.trimEnd())
    }
}
