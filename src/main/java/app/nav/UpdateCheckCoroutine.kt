/*
 * Publishes a newer release unless the user dismissed that version or a later one.
 */
package app.nav

import android.content.Context
import androidx.compose.runtime.MutableState
import app.log.Latest
import app.log.ReleaseUrls

class UpdateCheckCoroutine(
    private val context: Context,
    private val updateState: MutableState<Latest?>,
) {
    suspend fun run() {
        val latest = ReleaseUrls.findNewerRelease(118)
        if (latest != null) {
            val dismissed = context.getSharedPreferences("nikonautomator_prefs", Context.MODE_PRIVATE)
                .getInt("update_dismissed_code", 0)
            // With nothing stored, the default 0 lets any positive versionCode through.
            if (latest.versionCode > dismissed) updateState.value = latest
        }
    }
}
