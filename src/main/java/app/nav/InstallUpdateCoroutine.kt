/*
 * Downloads the update APK on the IO dispatcher, then opens the package installer for it and
 * finishes the activity task. If there is no APK or the installer launch throws, it opens the
 * release URL and calls onFallback.
 */
package app.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.log.Latest
import app.log.ReleaseUrls
import app.log.UpdateDownloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstallUpdateCoroutine(
    private val context: Context,
    private val updateInfo: Latest,
    private val onFallback: () -> Unit,
    private val downloadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        downloadingState.value = true
        // If download throws, the exception propagates and downloadingState stays true.
        val apk = withContext(Dispatchers.IO) { UpdateDownloader(context, updateInfo).download() }
        downloadingState.value = false
        if (apk != null) runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apk, "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            })
        }.onSuccess {
            (context as? Activity)?.finishAndRemoveTask()
            // This returns from run, so the browser fallback is skipped.
            return
        }
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ReleaseUrls.resolveUrl(updateInfo))).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
        // onFallback runs even when the browser launch also failed.
        onFallback.invoke()
    }
}
