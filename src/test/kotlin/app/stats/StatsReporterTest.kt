package app.stats

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.persistence.StatsStore
import app.steps.LensStat
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import web.WebHosts

@RunWith(RobolectricTestRunner::class)
class StatsReporterTest {
    private val hosts = WebHosts()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After fun stop() = hosts.close()

    private fun stat(id: String, shared: Boolean) =
        LensStat(id, 1000L, "Z 6", null, "1.0", "Lens $id", 1.8, 16.0, null, 1200, true, shared)

    @Test fun unsharedRowsAreSentAndMarkedSharedOnlyOnSuccess() = runBlocking {
        val store = StatsStore(context)
        store.statsFlow.value = listOf(stat("a", true), stat("b", false), stat("c", false))
        val reporter = StatsReporter(context, store)

        hosts.uploadStatus = 503
        assertEquals(true, reporter.report(store.statsState.value, "0.9.97").isFailure)
        assertEquals(listOf(true, false, false), store.statsState.value.map { it.shared })

        hosts.uploadStatus = 200
        assertEquals(2, reporter.report(store.statsState.value, "0.9.97").getOrThrow())
        val sent = hosts.uploads.last()
        assertEquals("/stats/upload", sent.path)
        val payload = Json.decodeFromString(StatsPayload.Companion.serializer(), sent.body)
        assertEquals(listOf("Lens b", "Lens c"), payload.stats.map { (it as StatsItem).lensName })
        assertEquals("unlicensed", payload.license)
        assertEquals(listOf(true, true, true), StatsStore(context).statsState.value.map { it.shared })
    }
}
