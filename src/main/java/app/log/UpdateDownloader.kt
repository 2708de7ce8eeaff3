package app.log

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads an available APK to the app cache and verifies its published
 * sha256 (when one is given) before the installer is launched. Returns a
 * FileProvider content Uri for the installer, or null on any failure; when the
 * server does not answer 200 or the checksum does not match, the file is removed.
 */
class UpdateDownloader(
    private val context: Context,
    private val update: Latest,
) {
    suspend fun download(): Uri? = withContext(Dispatchers.IO) {
        runCatching {
            val dir = File(context.cacheDir, "updates").apply { mkdirs() }
            val target = File(dir, "nikon-automator-${update.versionCode}.apk")
            val conn = (URL(ReleaseUrls.resolveUrl(update)).openConnection() as HttpURLConnection).apply {
                connectTimeout = 10_000
                readTimeout = 180_000
            }
            try {
                if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                    target.delete()
                    return@withContext null
                }
                conn.inputStream.use { input ->
                    target.outputStream().use { input.copyTo(it) }
                }
            } finally {
                conn.disconnect()
            }
            val expected = update.sha256.trim().lowercase()
            if (expected.isNotEmpty() && ReleaseUrls.sha256Of(target) != expected) {
                target.delete()
                return@withContext null
            }
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", target)
        }.getOrNull()
    }
}
