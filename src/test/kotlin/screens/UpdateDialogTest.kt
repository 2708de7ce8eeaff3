package screens

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import web.WebHosts

/** The main screen offers a newer release from the web-host stand-in: dismissed for good, or installed. */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val hosts = WebHosts().apply {
        manifest = """{"versionCode":119,"versionName":"0.9.119","url":"app-119.apk"}"""
        files["app-119.apk"] = "release 119".toByteArray()
    }

    @After fun stop() {
        hosts.close()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun waitFor(done: () -> Boolean) = rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); done() }
    private fun offered() = rule.onAllNodes(hasText("Version 0.9.119 is available")).fetchSemanticsNodes().isNotEmpty()

    @Test fun laterStoresTheDismissedRelease() {
        rule.setContent { AppScreens.MainScreen() }
        waitFor { offered() }
        // The manifest has no notes: the dialog says so in its own words.
        rule.onNode(hasText("A newer version of the app is ready to install.")).assertExists()
        rule.onNode(hasText("Later") and hasClickAction()).performClick()
        waitFor { !offered() }
        assertEquals(119, rule.activity.getSharedPreferences("nikonautomator_prefs", Context.MODE_PRIVATE).getInt("update_dismissed_code", 0))
    }

    @Test fun installHandsTheApkToTheInstaller() {
        rule.setContent { AppScreens.MainScreen() }
        waitFor { offered() }
        rule.onNode(hasText("Install") and hasClickAction()).performClick()
        waitFor { rule.activity.isFinishing }
        val installer = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
    }
}
