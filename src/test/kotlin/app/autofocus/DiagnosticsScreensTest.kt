package app.autofocus

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import camera.PtpIpCameraServer
import camera.StandInCamera
import com.deesy.nikonautomator.App
import javax.net.SocketFactory
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** The live-view and focus-control screens as the routes show them, their view models from the app's container. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsScreensTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val stand = StandInCamera()
    private val server = PtpIpCameraServer(stand, PtpIpCameraServer.freeLoopbackHost())
    private val component get() = (rule.activity.application as App).component

    @After fun tearDown() = runBlocking { withTimeoutOrNull(2000) { component.cameraConnector.session.value?.disconnect() }; server.close(); component.appScope.cancel() }

    private fun connect() = runBlocking { component.cameraConnector.openPtpSession(SocketFactory.getDefault(), server.host, 3000) }
    private fun click(text: String) = rule.onNode(hasText(text) and hasClickAction()).apply { runCatching { performScrollTo() } }.performClick()
    private fun until(done: () -> Boolean) = rule.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); done() }
    private fun shows(text: String) = until { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun liveViewShowsTheFrameSetsIsoAndCaptures() {
        connect()
        rule.setContent { DiagnosticsScreens.CameraScreen(0, {}, currentComposer, null) }
        // The screen's view model (the one its ViewModelStoreOwner holds) receives the live-view frames and AF point.
        val vm = ViewModelProvider(rule.activity.viewModelStore, di.AppViewModelFactory, rule.activity.defaultViewModelCreationExtras)[PhotoSearchViewModel::class.java]
        until { vm.selectedPhoto.value != null && vm.downloadProgress.value != null && stand.liveView }
        rule.onAllNodes(hasText("No image")).assertCountEquals(0)  // the stand-in's frame decodes
        click("ISO")
        click("800")
        until { stand.props.getValue(0x500F).current == 800L }
        click("Capture")
        until { stand.objects.size == 1 }
    }

    @Test fun focusControlMovesTheLensAndSavesANamedPreset() {
        connect()
        rule.setContent { DiagnosticsScreens.AutofocusScreen(0, {}, currentComposer, null) }
        click("Lens calibration")
        click("Far")
        until { stand.focusPosition == 5000 }
        shows("Position 0 (infinity)")
        click("Near")
        until { stand.focusPosition == 0 }
        shows("Position 0 (near)")
        click("Save focus preset")
        rule.onNode(hasText("Preset name") and hasSetTextAction()).performTextReplacement("Portrait")
        click("OK")
        until { component.focusPresetStore.presetsState.value.any { it.name == "Portrait" } }
    }
}
