package app.stats

import R.AppUtils
import android.content.Context
import android.os.Build
import app.data.persistence.StatsStore
import app.log.SwitchLambda
import app.steps.LensStat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * Shares lens statistics: posts the rows not shared yet, as a [StatsPayload] with an app, device and licence
 * header, to the app's host, and marks them shared in [statsStore] once the host answered 200. On any failure
 * they stay unshared.
 */
class StatsReporter(
    private val context: Context,
    private val statsStore: StatsStore,
) {
    private val json = AppUtils.buildJsonConfig { SwitchLambda(12).invoke(it) }

    /** Sends the unshared ones of [rows]; the result is how many were sent. */
    suspend fun report(rows: List<LensStat>, appVersion: String): Result<Int> = withContext(Dispatchers.IO) {
        runCatching {
            val pending = rows.filter { !it.shared }
            if (pending.isEmpty()) return@runCatching 0
            val items = pending.map {
                StatsItem(it.cameraModel, it.cameraSerial, it.firmware, it.lensName, it.apertureMin, it.apertureMax,
                    it.focalLengthMm, it.throwSteps, it.mfDriveSupported, it.timestamp)
            }
            val payload = StatsPayload(
                "nikon-automator $appVersion",
                "${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})",
                "${Build.MANUFACTURER} ${Build.MODEL}",
                AppUtils.readStoredLicense(context)?.user ?: "unlicensed",
                ArrayList(items),
            )
            val body = json.encodeToString(StatsPayload.Companion.serializer(), payload).toByteArray(Charsets.UTF_8)
            val conn = URL("https://app.example/stats/upload").openConnection() as HttpURLConnection
            try {
                conn.requestMethod = "POST"
                conn.connectTimeout = 10_000
                conn.readTimeout = 30_000
                conn.doOutput = true
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                conn.outputStream.use { it.write(body) }
                val code = conn.responseCode
                check(code == 200) { "Server answered HTTP $code" }
            } finally {
                conn.disconnect()
            }
            val sent = pending.map { it.id }.toSet()
            statsStore.statsFlow.value = statsStore.statsFlow.value.map {
                if (it.id !in sent) it else LensStat(it.id, it.timestamp, it.cameraModel, it.cameraSerial, it.firmware,
                    it.lensName, it.apertureMin, it.apertureMax, it.focalLengthMm, it.throwSteps, it.mfDriveSupported, true)
            }
            statsStore.saveStats()
            pending.size
        }
    }
}
