package app.loading

import androidx.compose.runtime.MutableState
import app.log.FetchLatestUpdate
import app.log.Latest
import com.deesy.nikonautomator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the latest release off the main thread, then either publishes it
 * when its version code is above 118, or sets a message resource for the
 * up-to-date / failed outcomes.
 */
class LoadingStateUpdater(
    private val isChecking: MutableState<Boolean>,
    private val upToDateMessage: MutableState<Int?>,
    private val update: MutableState<Latest?>,
    ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
    val latest = withContext(Dispatchers.IO) { FetchLatestUpdate().fetch() }
    // The checking flag is cleared on every outcome, including a failed fetch.
    isChecking.value = false
    when {
        latest == null -> upToDateMessage.value = R.string.update_check_failed
        // Only a version code strictly above 118 is offered. 118 itself shows the up-to-date
        // message.
        latest.versionCode > 118 -> update.value = latest
        else -> upToDateMessage.value = R.string.update_up_to_date
    }
}
}
