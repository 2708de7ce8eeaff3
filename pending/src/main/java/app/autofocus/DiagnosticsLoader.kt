package app.autofocus

import app.camera.CameraDevice

class DiagnosticsLoader(
	private val repository: CameraDevice,
	private val viewModel: PhotoSearchViewModel,
) {
	suspend fun run() {
		// Either call failing falls back to placeholder text rather than aborting the report.
		val diagnostics = runCatching { repository.diagnostics() }.getOrDefault("(no live-view diagnostics)")
		val recentLog = runCatching { repository.recentLog(lines = 6) }.getOrDefault(emptyList())
		val logText = if (recentLog.isEmpty()) {
			viewModel.strings.getLocalizedString(R.string.diagnostics_no_log)
		} else {
			// Each log line is indented two spaces, e.g. ["a","b"] gives "  a\n  b".
			recentLog.joinToString("\n") { "  $it" }
		}
		viewModel.mutableSelectedItem.tryEmit("$diagnostics\n---\n$logText")
	}
}
