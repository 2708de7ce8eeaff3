/*
 * Gathers autofocus diagnostics and the six newest debug log entries, then emits them as one text
 * block to mutableSelectedItem.
 */
package app.autofocus

import app.device.CameraDevice
import app.log.DebugLog
import com.deesy.nikonautomator.R
import kotlinx.coroutines.CoroutineScope

class DiagnosticsLoader(
	private val repository: CameraDevice,
	private val viewModel: PhotoSearchViewModel,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = run()

	suspend fun run() {
		// If afDebugInfo throws, fixed fallback text is used, so the log part is still emitted.
		val diagnostics = runCatching { repository.afDebugInfo() }.getOrDefault("(no live-view diagnostics)")
		val recentLog = runCatching { DebugLog.entriesState.value.takeLast(6).map { "${it.tag}: ${it.message}" } }.getOrDefault(emptyList())
		val logText = if (recentLog.isEmpty()) {
			viewModel.strings.getLocalizedString(R.string.diagnostics_no_log)
		} else {
			recentLog.joinToString("\n") { "  $it" }
		}
		// The block holds the diagnostics, a --- line, then the log lines, each indented by two
		// spaces.
		viewModel.mutableSelectedItem.tryEmit("$diagnostics\n---\n$logText")
	}
}
