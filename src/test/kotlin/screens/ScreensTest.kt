package screens

import android.content.Context
import android.net.Uri
import android.hardware.biometrics.BiometricManager
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.core.app.ActivityOptionsCompat
import accessibility.HostAddresses
import app.log.DebugLog
import app.log.License
import app.log.LicenseVerifier
import R.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import web.WebHosts
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import android.hardware.biometrics.BiometricPrompt

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val license = License(7, "ann", "device", LicenseVerifier.sha256Hex("secret"), 0L, 0L)
    private fun prefs(name: String) = rule.activity.getSharedPreferences(name, Context.MODE_PRIVATE)
    private fun click(text: String) = rule.onNode(hasText(text) and hasClickAction()).apply { runCatching { performScrollTo() } }.performClick()

    @Test fun unlockRefusesAWrongPasswordAndAcceptsTheRightOne() {
        var accepted = false
        rule.setContent { AppScreens.LicenseScreen(license) { accepted = true } }
        rule.onNodeWithText("App password").performTextInput("nope")
        click("Unlock")
        rule.onNodeWithText("Wrong password.").assertIsDisplayed()
        assertFalse(accepted)
        rule.onNodeWithText("App password").performTextClearance()
        rule.onNodeWithText("App password").performTextInput("secret")
        click("Unlock")
        assertTrue(accepted)
    }

    @Test fun biometricUnlockAcceptsOnlyARecognisedUser() {
        prefs("nikonautomator_prefs").edit().putBoolean("biometric_unlock_enabled", true).commit()
        var accepted = false
        rule.setContent { AppScreens.LicenseScreen(license) { accepted = true } }
        click("Use biometrics")
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled")
        rule.waitForIdle()
        assertFalse(accepted)
        click("Use biometrics")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        rule.waitForIdle()
        assertTrue(accepted)
    }

    @Test fun mainScreenTabsOpenEveryRouteTheyReach() {
        rule.setContent { AppScreens.MainScreen() }
        rule.onNodeWithTag("connection").assertIsDisplayed()
        click("Templates")
        rule.onNodeWithText("No templates yet").assertIsDisplayed()
        click("Settings")
        click("Licence info")
        rule.onNodeWithText("No licence is stored.").assertIsDisplayed()
        click("Back")
        click("Debug log")
        rule.onNodeWithContentDescription("More").assertIsDisplayed()
        rule.onNodeWithContentDescription("Back").performClick()
        click("Connection")
        click("Debug log")
        rule.onNodeWithContentDescription("More").assertIsDisplayed()
    }

    @Test fun settingsScrollsToTheUpdateCheckAndTheDebugLog() {
        WebHosts().use { hosts ->
            hosts.manifest = """{"versionCode":118,"versionName":"0.9.118","url":"app-118.apk"}"""
            var debug = false
            rule.setContent { HostAddresses.HostScreen({}, { debug = true }) }
            rule.onNode(hasText("Check for updates") and hasClickAction()).performScrollTo().assertIsDisplayed().performClick()
            rule.waitUntil(5000) { rule.onAllNodesWithText("You have the latest version.").fetchSemanticsNodes().isNotEmpty() }
            hosts.manifest = "not json"
            click("Check for updates")
            rule.waitUntil(5000) { rule.onAllNodesWithText("Update check failed.").fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(hasText("Debug log") and hasClickAction()).performScrollTo().assertIsDisplayed().performClick()
            assertTrue(debug)
        }
    }

    @Test fun settingsStoreEachSwitchAndTheLanguages() {
        Shadow.extract<ShadowBiometricManager>(rule.activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        rule.setContent { HostAddresses.HostScreen({}, {}) }
        rule.onAllNodes(isToggleable())[0].performClick()
        assertTrue(prefs("nikonautomator_prefs").getBoolean("biometric_unlock_enabled", false))
        rule.onNodeWithText("Speak shot counts").assertExists()
        rule.onNodeWithText("Version 0.9.97").assertExists()
        for ((index, key) in listOf("autofocus_before_shot", "usb_auto_connect", "spoken_counts").withIndex()) {
            rule.onAllNodes(isToggleable())[index + 1].performScrollTo().performClick()
            assertTrue(key, prefs("app_settings").getBoolean(key, false))
        }
        rule.onAllNodes(hasText("ru") and hasClickAction())[1].performScrollTo().performClick()
        assertEquals("ru", prefs("app_settings").getString("status_language", null))
        rule.onAllNodes(hasText("en") and hasClickAction())[0].performScrollTo().performClick()
        assertEquals("en", prefs("app_settings").getString("app_language", null))
    }

    @Test fun passwordChangeRefusesAWrongCurrentPasswordThenStoresTheNewOne() {
        rule.setContent { HostAddresses.PasswordCard(license) }
        rule.onNodeWithText("Current password").performTextInput("wrong")
        click("Change password")
        rule.onNodeWithText("Wrong password.").assertIsDisplayed()
        rule.onNodeWithText("Current password").performTextClearance()
        rule.onNodeWithText("Current password").performTextInput("secret")
        rule.onNodeWithText("New password").performTextInput("abcd")
        rule.onNodeWithText("Repeat new password").performTextInput("abcd")
        click("Change password")
        rule.onNodeWithText("Password changed.").assertIsDisplayed()
        assertTrue(AppUtils.verifyPassword(rule.activity, license, "abcd"))
        assertFalse(AppUtils.verifyPassword(rule.activity, license, "secret"))
    }

    @Test fun debugListsExportsAndClearsTheLog() {
        val uri = Uri.parse("content://documents/debug.txt")
        val file = ByteArrayOutputStream()
        shadowOf(rule.activity.contentResolver).registerOutputStream(uri, file)
        var fileName: Any? = null
        val owner = object : ActivityResultRegistryOwner {
            override val activityResultRegistry = object : ActivityResultRegistry() {
                override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                    fileName = input
                    dispatchResult(requestCode, uri)
                }
            }
        }
        DebugLog.entries.clear()
        DebugLog.lastVersion = null
        DebugLog.log("camera", "connected to 127.0.0.1")
        rule.setContent { CompositionLocalProvider(LocalActivityResultRegistryOwner provides owner) { AppUtils.ShareDialog {} } }
        rule.onNodeWithText("connected to 127.0.0.1", substring = true).assertIsDisplayed()
        rule.onNodeWithContentDescription("More").performClick()
        click("Export")
        rule.onNodeWithText("Log exported.").assertIsDisplayed()
        assertTrue(fileName.toString(), fileName.toString().matches(Regex("nikon-automator-camera-\\d{8}-\\d{4}\\.txt")))
        assertTrue(file.toString(Charsets.UTF_8).contains("camera: connected to 127.0.0.1\n"))
        rule.onNodeWithContentDescription("More").performClick()
        click("Clear")
        rule.onNodeWithText("The log is empty.").assertIsDisplayed()
        assertTrue(DebugLog.entriesState.value.isEmpty())
    }
}
