package app.log

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import app.nav.InstallUpdateCoroutine
import app.nav.UpdateCheckCoroutine
import com.deesy.nikonautomator.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import web.WebHosts
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val hosts = WebHosts()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val apk = "release 119".toByteArray()
    private val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }

    @After fun stop() {
        hosts.close()
        // FileProvider keeps each authority's roots in a static map: one test's data directory must not reach the next.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun release(code: Int, sha256: String = sha): Latest {
        hosts.manifest = """{"versionCode":$code,"versionName":"0.9.$code","url":"app-$code.apk","sha256":"$sha256","extra":1}"""
        hosts.files["app-$code.apk"] = apk
        return runBlocking { FetchLatestUpdate().fetch() }!!
    }

    @Test fun newerReleaseIsOfferedUntilDismissed() = runBlocking {
        val offered = mutableStateOf<Latest?>(null)
        release(118)
        UpdateCheckCoroutine(context, offered).run()
        assertNull(offered.value)
        val latest = release(119)
        UpdateCheckCoroutine(context, offered).run()
        assertEquals(latest, offered.value)
        // The update dialog's dismiss (AsyncActions kind 0) stores the dismissed versionCode.
        context.getSharedPreferences("nikonautomator_prefs", Context.MODE_PRIVATE).edit().putInt("update_dismissed_code", 119).commit()
        offered.value = null
        UpdateCheckCoroutine(context, offered).run()
        assertNull(offered.value)
    }

    @Test fun downloadChecksTheChecksum() = runBlocking {
        val uri = UpdateDownloader(context, release(119)).download()!!
        assertEquals("content://com.deesy.nikonautomator.fileprovider/updates/nikon-automator-119.apk", uri.toString())
        val file = File(context.cacheDir, "updates/nikon-automator-119.apk")
        assertEquals("release 119", file.readText())
        assertNull(UpdateDownloader(context, release(119, "00".repeat(32))).download())
        assertFalse(file.exists())
    }

    @Test fun installerGetsTheApkElseTheBrowserOpens() = runBlocking {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val downloading = mutableStateOf(false)
        var fellBack = false
        InstallUpdateCoroutine(activity, release(119), { fellBack = true }, downloading).run()
        val installer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertTrue(installer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(activity.isFinishing)
        assertFalse(fellBack)

        val missing = release(120)
        hosts.files.clear()
        InstallUpdateCoroutine(activity, missing, { fellBack = true }, downloading).run()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("https://git.example/team/app-releases/raw/branch/main/app-120.apk"), browser.data)
        assertTrue(fellBack)
        assertFalse(downloading.value)
    }
}
