package app.tree

import android.os.Looper
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.SavedStateHandle
import app.autofocus.StandInRig
import app.camera.CameraConnector
import app.data.persistence.TemplateDao
import app.data.persistence.TemplateDatabase
import app.data.persistence.TemplateRepository
import app.dto.ActionStepMapper
import app.prefs.Announcer
import app.prefs.BeepPlayer
import app.prefs.SpeechManager
import app.routing.ItemLoader
import app.routing.RouteRunner
import app.steps.ApertureRange
import app.steps.CallTemplateStep
import app.steps.ExposureMode
import app.steps.LabelStep
import app.steps.Leg
import app.steps.PauseStep
import app.steps.Step
import app.steps.Template
import app.usb.ptp.UsbDeviceFinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.ComposeStateList
import validation.TemplateValidator

/** The run screen (route "run/{templateId}") on TemplateRunViewModel as the app's factory builds it. */
@RunWith(RobolectricTestRunner::class)
class RunScreenTest {
    @get:Rule val rule = createComposeRule()
    private var rig: StandInRig? = null
    private val shown = androidx.compose.runtime.mutableStateOf<TemplateRunViewModel?>(null)
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After fun tearDown() { rig?.close(); appScope.cancel() }

    /** Stores a template [name] of [steps] (a step may call the template itself); its id. */
    private fun store(name: String, vararg steps: (String) -> Step): String {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val repo = TemplateRepository(TemplateDao(TemplateDatabase(context)), ActionStepMapper())
        val t = runBlocking { repo.createTemplate(name) }
        runBlocking { repo.database.insertOrReplace(repo.toEntity(Template.copy(t, null, steps.map { it(t.id) }, 0L, null, 59))) }
        return t.id
    }

    /** Stores a template "Night" of [steps] and opens its run screen. */
    private fun open(withCamera: Boolean, vararg steps: (String) -> Step) {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val repo = TemplateRepository(TemplateDao(TemplateDatabase(context)), ActionStepMapper())
        val id = store("Night", *steps)
        val connector = if (withCamera) (rig ?: StandInRig().also { rig = it }).connector
            else CameraConnector(context, appScope, UsbDeviceFinder(context), app.data.persistence.AppSettingsStore(context))
        val strings = app.log.StringResources(context)
        val settings = app.data.persistence.AppSettingsStore(context)
        val runner = RouteRunner(ItemLoader(strings), BeepPlayer(), strings, Announcer(context, settings, SpeechManager(context)))
        val vm = TemplateRunViewModel(SavedStateHandle(mapOf("templateId" to id)), context, appScope, repo, connector, TemplateValidator(), runner)
        if (shown.value == null) rule.setContent { shown.value?.let { androidx.compose.runtime.key(it) { ComposeStateList({}, it) } } }
        shown.value = vm
    }

    private fun until(text: String) = rule.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idle()
        rule.onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test fun anErrorIssueOrNoCameraBlocksStart() {
        open(true, { LabelStep("a") }, { id -> CallTemplateStep(id, "Night") })
        until("Error: Template \"Night\" calls itself")
        rule.onNodeWithText("Start").assertIsNotEnabled()
        open(false, { PauseStep(10, false) })
        until("Connect a camera")
        rule.onNodeWithText("Start").assertIsNotEnabled()
    }

    @Test fun runsOnTheCameraShowingProgressAndOutcomes() {
        open(true, { PauseStep(400, false) }, { Leg(null, null, null, null, null, 1, false, false) })
        until("1. 400 ms")
        rule.onNodeWithText("Start").assertIsEnabled().performClick()
        until("Step 1 of 2: 400 ms")
        until("Run finished")
        until("Step 1: Paused 400 ms")
        until("Step 2: Photo taken")
        // A step the camera refuses ends the run with its outcome.
        open(true, { Leg(null, null, ApertureRange(8.0), ExposureMode.S, null, 1, false, false) })
        until("Start")
        rule.onNodeWithText("Start").performClick()
        until("Step 1: A/M (S)")
    }

    @Test fun stopEndsARunningRun() {
        // Steps are numbered on the plan that runs: the called template's two steps count.
        val day = store("Day", { PauseStep(10, false) }, { PauseStep(10, false) })
        open(true, { PauseStep(10, false) }, { CallTemplateStep(day, "Day") }, { PauseStep(60_000, false) })
        until("4. 60000 ms")
        rule.onNodeWithText("Start").performClick()
        until("Step 4 of 4")
        rule.onNodeWithText("Stop").performClick()
        until("Run stopped at step 4")
        // The result rows follow the four step cards, below the screen's fold.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Step 4: Cancelled"))
    }
}
