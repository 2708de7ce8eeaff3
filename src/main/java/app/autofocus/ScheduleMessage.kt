package app.autofocus

import kotlinx.coroutines.CoroutineScope

internal class ScheduleMessage(
    private val viewModel: AutofocusViewModel,
    private val count: Int,
    private val lensName: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes count and lensName unchanged to the lens statistics.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.recordLensStats(count, lensName)
    }
}
