package app.log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches the latest release manifest, with a timestamp query against caching.
 * Returns null when the server does not answer 200 or on any network or parse
 * failure.
 */
class FetchLatestUpdate {
    suspend fun fetch(): Latest? = withContext(Dispatchers.IO) {
        runCatching {
            val url = URL("https://git.example/owner/releases/raw/branch/main/latest.json?t=${System.currentTimeMillis()}")
            val conn = (url.openConnection() as HttpURLConnection).apply {
                connectTimeout = 10_000
                readTimeout = 10_000
            }
            try {
                if (conn.responseCode != HttpURLConnection.HTTP_OK) return@withContext null
                conn.inputStream.use { input ->
                    ReleaseUrls.lazyValue.decodeFromString(Latest.Companion.serializer(), input.bufferedReader().readText())
                }
            } finally {
                conn.disconnect()
            }
        }.getOrNull()
    }
}
