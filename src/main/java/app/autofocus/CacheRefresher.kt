package app.autofocus

import app.steps.LensStat
import com.deesy.nikonautomator.R
import kotlinx.coroutines.CoroutineScope

/** Share lens stats (ViewModelAction 7): the unshared [rows] go through the reporter, which marks them shared. */
class CacheRefresher(
    private val viewModel: AutofocusViewModel,
    private val rows: List<LensStat>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.statsReporter.report(rows, "0.9.97")
        viewModel.statsMessageFlow.value = result.fold(
            { viewModel.strings.getLocalizedString(R.string.stats_shared, it) },
            { viewModel.strings.getLocalizedString(R.string.stats_share_failed, it.message ?: it.javaClass.simpleName) },
        )
    }
}
