package app.loading

import androidx.compose.runtime.MutableState
import app.log.FetchLatestUpdate
import app.log.Latest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the latest release off the main thread, then either publishes it
 * when its version code is above 118, or sets a message resource for the
 * up-to-date / failed outcomes.
 */
internal suspend fun LoadingStateUpdater(
    isChecking: MutableState<Boolean>,
    upToDateMessage: MutableState<Int?>,
    update: MutableState<Latest?>,
    ) {
    val latest = withContext(Dispatchers.IO) { FetchLatestUpdate(4) }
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
