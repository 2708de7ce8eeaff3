package app.log

import R.AppUtils
import android.content.Context
import android.net.Network
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * In-memory session log. While running, [log] keeps the entries in a bounded,
 * synchronized ring and publishes a snapshot to [entriesFlow]; [uploadLog] posts
 * them as plain text with an app, device and license header and returns the
 * server's trimmed answer. When a [Network] is given, the upload connection is
 * opened on it.
 */
object DebugLog {
    @Volatile var lastVersion: String? = null

    private const val MAX_ENTRIES = 15_000

    @JvmField val entries = ArrayDeque<LogEntry>(MAX_ENTRIES)
    @JvmField val entriesFlow = MutableStateFlow<List<LogEntry>>(emptyList())
    val entriesState: StateFlow<List<LogEntry>> = entriesFlow

    /** Human-readable dump of the current ring. */
    fun formatEntries(): String {
        val timeFmt = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)
        return entriesFlow.value.joinToString("\n") { e -> "${timeFmt.format(Date(e.timeMs))} ${e.tag}: ${e.message}" }
    }

    @Synchronized
    fun log(tag: String?, message: String) {
        entries.addLast(LogEntry(System.currentTimeMillis(), tag, message))
        while (entries.size > MAX_ENTRIES) entries.removeFirst()
        entriesFlow.value = entries.toList()
    }

    /**
     * Upload the current log ring as plain text, preceded by the app version,
     * device meta and license info; opens the connection on [network] when one
     * is given. Returns the server's trimmed response body.
     */
    @JvmName("uploadLog")
    suspend fun uploadLog(context: Context, appVersion: String, network: Network?): Result<String> = withContext(Dispatchers.IO) {
            runCatching {
                val license = AppUtils.readStoredLicense(context)?.user ?: "unlicensed"
                val header = buildString {
                    appendLine("app: nikon-automator $appVersion")
                    appendLine("android: ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})")
                    appendLine("device: ${Build.MANUFACTURER} ${Build.MODEL}")
                    appendLine("license: $license")
                    appendLine("uploaded: ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(Date())}")
                    appendLine("----")
                }
                val body = (header + formatEntries()).toByteArray(Charsets.UTF_8)
                val url = URL("https://app.example/debug/upload")
                val conn = (network?.openConnection(url) ?: url.openConnection()) as HttpURLConnection
                try {
                    conn.requestMethod = "POST"
                    conn.connectTimeout = 10_000
                    conn.readTimeout = 30_000
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "text/plain; charset=utf-8")
                    conn.outputStream.use { it.write(body) }
                    val code = conn.responseCode
                    check(code == 200) { "Server answered HTTP $code" }
                    conn.inputStream.bufferedReader().readText().trim()
                } finally {
                    conn.disconnect()
                }
            }
        }

    /**
     * The automatic upload: only when the debug screen's auto-upload switch (app_settings/debug_auto_upload) is
     * on, the log goes up as [uploadLog] sends it. Null when the setting is off.
     */
    suspend fun autoUpload(context: Context, appVersion: String, network: Network?): Result<String>? =
        if (context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getBoolean("debug_auto_upload", false)) {
            uploadLog(context, appVersion, network)
        } else null
}
