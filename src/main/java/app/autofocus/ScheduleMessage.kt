package app.autofocus

import kotlinx.coroutines.CoroutineScope

internal class ScheduleMessage(
    private val viewModel: AutofocusViewModel,
    private val count: Int,
    private val dir: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes count and dir unchanged to the capture statistics.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.recordCaptureStats(count, dir)
    }
}
