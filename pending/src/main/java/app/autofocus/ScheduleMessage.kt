package app.autofocus

internal class ScheduleMessage(
    private val viewModel: AutofocusViewModel,
    private val count: Int,
    private val dir: String,
) {
    /**
     * Passes count and dir unchanged to the capture statistics.
     */
    suspend operator fun invoke() {
        viewModel.recordCaptureStats(count, dir)
    }
}
