/*
 * Builds a multi-line text summary of the camera and stores it in host.pendingIp. Identity lines
 * come from the repository state only when it is Connected. Settings come from fetchState, and if
 * that throws the summary ends with an error line.
 */
package app.camera2

import app.device.CameraDevice
import app.device.Connected
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

class CameraSummaryCoroutine(
    private val repository: CameraDevice,
    private val host: WifiViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Any state other than Connected gives null, so the identity lines are skipped and the
        // title falls back to Camera.
        val info = (repository.state().value as? Connected)?.identity
        val profile = runCatching { repository.fetchState() }.getOrNull()
        val text = buildString {
            // Null or blank parts are dropped before joining, so a null manufacturer with model Z
            // 6 gives just Z 6.
            val titled = listOf(info?.manufacturer, info?.model).filter { !it.isNullOrBlank() }.joinToString(" ").trim()
            appendLine(titled.ifBlank { "Camera" })
            info?.serialNumber?.let { appendLine("Serial: $it") }
            info?.deviceVersion?.let { appendLine("Firmware: $it") }
            if (profile == null) {
                appendLine()
                append("Could not read camera settings.")
                // This exits only the buildString block, so the identity lines plus the error line
                // still reach pendingIp.
                return@buildString
            }
            profile.mode?.let { appendLine("Exposure mode: $it") }
            appendLine()
            // Auto is listed after the numeric ISO values only when vendorIsoSupported is true.
            WifiViewModel.appendStatus(
                this,
                "ISO",
                profile.isoValues.map { it.toInt().toString() } +
                    if (profile.vendorIsoSupported) listOf("Auto") else emptyList(),
                profile.currentIso?.toString(),
                profile.isoWritable,
            )
            WifiViewModel.appendStatus(
                this,
                "Shutter",
                profile.shutterSpeeds.sortedWith(SignalOrder()).map { it.format() },
                profile.currentShutter?.format(),
                profile.shutterWritable,
            )
            // Locale.US keeps the decimal point, so 5.6 shows as f/5.6 on any device locale.
            WifiViewModel.appendStatus(
                this,
                "Aperture",
                profile.apertures.map { "f/" + String.format(Locale.US, "%.1f", it.toDouble()) },
                profile.currentAperture?.let { "f/" + String.format(Locale.US, "%.1f", it.toDouble()) },
                profile.apertureWritable,
            )
            profile.exposureBias?.let { comp ->
                val compText = comp.toDouble().let { if (it > 0) "+$it" else it.toString() }
                appendLine("Exposure comp now: $compText EV")
            }
            if (!profile.programWritable) appendLine("\nExposure mode is set by the physical dial on this body.")
        }
        host.pendingIp.value = text.trimEnd()
    }
}
