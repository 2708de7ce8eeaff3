package app.log

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import web.WebHosts

@RunWith(RobolectricTestRunner::class)
class DebugLogUploadTest {
    private val hosts = WebHosts()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After fun stop() = hosts.close()

    @Test fun logIsUploadedWithItsHeader() = runBlocking {
        DebugLog.log("net", "FAILED: refused")
        val answer = DebugLog.uploadLog(context, "0.9.97", null)
        val sent = hosts.uploads.single()
        assertEquals("/debug/upload", sent.path)
        assertEquals("stored ${sent.body.length} bytes", answer.getOrThrow())
        val lines = sent.body.lines()
        assertEquals("app: nikon-automator 0.9.97", lines[0])
        assertEquals("license: unlicensed", lines[3])
        assertTrue(lines[4].startsWith("uploaded: "))
        assertEquals("----", lines[5])
        assertTrue(lines.last().endsWith(" net: FAILED: refused"))

        hosts.uploadStatus = 500
        assertTrue(DebugLog.uploadLog(context, "0.9.97", null).isFailure)
    }

    @Test fun autoUploadFollowsTheSetting() = runBlocking {
        assertNull(DebugLog.autoUpload(context, "0.9.97", null))
        assertTrue(hosts.uploads.isEmpty())
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putBoolean("debug_auto_upload", true).commit()
        assertTrue(DebugLog.autoUpload(context, "0.9.97", null)!!.isSuccess)
        assertEquals(1, hosts.uploads.size)
    }
}
