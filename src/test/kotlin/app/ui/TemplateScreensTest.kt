package app.ui

import accessibility.HostAddresses
import android.net.Uri
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.core.app.ActivityOptionsCompat
import java.io.ByteArrayOutputStream
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.camera.CameraConnector
import app.data.persistence.AfPointStore
import app.data.persistence.AppSettingsStore
import app.data.persistence.FocusPresetStore
import app.data.persistence.TemplateDao
import app.data.persistence.TemplateDatabase
import app.data.persistence.TemplateRepository
import app.dto.ActionStepMapper
import app.prefs.SpeechManager
import app.settings.SettingsViewModel
import app.steps.AfPoint
import app.steps.AfPointStep
import app.steps.ApertureRange
import app.steps.CallTemplateStep
import app.steps.Direction
import app.steps.FocusPreset
import app.steps.FocusPresetStep
import app.steps.FocusStep
import app.steps.LabelStep
import app.steps.Leg
import app.steps.PauseStep
import app.steps.RetryStep
import app.steps.SpeechStep
import app.steps.Template
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class TemplateScreensTest {
    @get:Rule val rule = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val repo = TemplateRepository(TemplateDao(TemplateDatabase(context)), ActionStepMapper())

    private fun editor(template: Template, onBack: () -> Unit = {}): TemplateEditorViewModel {
        val vm = TemplateEditorViewModel(SavedStateHandle(mapOf("templateId" to template.id)), repo, CameraConnector(context, kotlinx.coroutines.MainScope(), app.usb.ptp.UsbDeviceFinder(context), AppSettingsStore(context)),
            SpeechManager(context), AppSettingsStore(context), AfPointStore(context), FocusPresetStore(context))
        rule.setContent { R.StepBase.SequenceScreen(onBack, vm) }
        until { vm.template.value != null }
        return vm
    }

    private fun stored(id: String) = runBlocking { repo.getTemplate(id) }

    private fun until(cond: () -> Boolean) = rule.waitUntil(5000) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); cond() }

    private fun waitSteps(id: String, n: Int) = until { stored(id)?.steps?.size == n }

    @Test fun listCreatesOpensAndDeletesATemplate() {
        val vm = SettingsViewModel(repo)
        var opened: String? = null
        rule.setContent { HostAddresses.HostAddressesPanel({ opened = it }, {}, vm) }
        rule.onNodeWithText("New template").performClick()
        rule.onNodeWithTag("newTemplateName").performTextInput("Night sky")
        rule.onNodeWithText("Create").performClick()
        until { opened != null }
        assertEquals("Night sky", stored(opened!!)!!.name)
        until { vm.templates.value.size == 1 }
        rule.onNodeWithText("Delete").performClick()
        rule.onAllNodesWithText("Delete").onLast().performClick()
        until { vm.templates.value.isEmpty() }
        assertEquals(null, stored(opened!!))
    }

    @Test fun listExportsAndImportsTemplateFilesAndRefusesBadOnes() {
        runBlocking { repo.createTemplate("Moon").also { repo.database.insertOrReplace(repo.toEntity(Template.copy(it, null, listOf(PauseStep(500, false)), 0L, null, 59))) } }
        val vm = SettingsViewModel(repo)
        val resolver = shadowOf(context.contentResolver)
        val file = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("content://documents/out.json"), file)
        val registry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                dispatchResult(requestCode, Uri.parse(if (input is String) "content://documents/out.json" else "content://documents/in.json"))
            }
        }
        rule.setContent {
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides object : ActivityResultRegistryOwner { override val activityResultRegistry = registry }) {
                HostAddresses.HostAddressesPanel({}, {}, vm)
            }
        }
        until { vm.templates.value.size == 1 }
        rule.onNodeWithText("Export").performClick()
        rule.onNodeWithText("Moon exported.").assertExists()
        fun import(text: String) {
            resolver.registerInputStream(Uri.parse("content://documents/in.json"), text.byteInputStream())
            rule.onNodeWithText("Import").performClick()
        }
        import(file.toString(Charsets.UTF_8))
        until { vm.templates.value.size == 2 }
        rule.onNodeWithText("Moon imported.").assertExists()
        assertTrue(vm.templates.value.all { it.name == "Moon" && it.steps == listOf(PauseStep(500, false)) })
        import("""{"schemaVersion": 2, "name": "Sun", "steps": []}""")
        until { rule.onAllNodesWithText("Unsupported template schema version 2 (this app supports 1)").fetchSemanticsNodes().isNotEmpty() }
        import("not a template")
        until { rule.onAllNodesWithText("Not a valid template file", substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(2, vm.templates.value.size)
    }

    @Test fun nameAndNotesAreSaved() {
        val t = runBlocking { repo.createTemplate("") }
        var back = false
        editor(t) { back = true }
        rule.onNodeWithText("Edit template").assertExists()
        rule.onNodeWithText("Tap to name this template").performClick()
        rule.onNode(hasSetTextAction() and hasText("Name")).performTextInput("Moon")
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithTag("notesField").performTextInput("tripod")
        until { stored(t.id)?.let { it.name == "Moon" && it.notes == "tripod" } == true }
        rule.onNodeWithContentDescription("Back").performClick()
        assertTrue(back)
    }

    @Config(qualifiers = "h2000dp")
    @Test fun eachOfTheNineKindsIsAddedThroughTheMenu() {
        val other = runBlocking { repo.createTemplate("Other") }
        val t = runBlocking { repo.createTemplate("All") }
        AfPointStore(context).pointsState.value = listOf(AfPoint("p1", "Star", 0.25, 0.5))
        val vm = editor(t)
        vm.focusPresetState.value = listOf(FocusPreset("f1", "Far", Direction.INFINITY, 40, 900))
        vm.afPointState.value = listOf(AfPoint("p1", "Star", 0.25, 0.5))
        fun menu(item: String) { rule.onNodeWithContentDescription("Add step").performClick(); rule.onNodeWithText(item).performClick() }
        menu("Shoot"); menu("Pause"); menu("Repeat"); menu("Focus")
        menu("Speech")
        rule.onNodeWithText("OK").assertIsNotEnabled()
        rule.onNodeWithTag("stepText").performTextInput("  go  ")
        rule.onNodeWithText("OK").performClick()
        menu("Label")
        rule.onNodeWithText("OK").assertIsNotEnabled()
        rule.onNodeWithTag("stepText").performTextInput("top")
        rule.onNodeWithText("OK").performClick()
        menu("AF point"); rule.onNodeWithText("Star").performClick()
        menu("Focus preset"); rule.onNodeWithText("Far").performClick()
        menu("Call template"); rule.onNodeWithText("Other").performClick()
        waitSteps(t.id, 9)
        assertEquals(listOf(Leg(null, null, null, null, null, 1, false, false), PauseStep(1000, false), RetryStep(2, null, null, false),
            FocusStep(Direction.NEAR, 100), SpeechStep("go"), LabelStep("top"), AfPointStep("Star", 0.25, 0.5),
            FocusPresetStep("Far", Direction.INFINITY, 40), CallTemplateStep(other.id, "Other")), stored(t.id)!!.steps)
        // The repeat and focus forms (SettingsContent, ActionContent): OK stays off while the passes are not a number.
        rule.onAllNodesWithContentDescription("Edit step")[2].performClick()
        rule.onNodeWithText("Passes (0 = no end)").performTextReplacement("x")
        rule.onNodeWithText("OK").assertIsNotEnabled()
        rule.onNodeWithText("Passes (0 = no end)").performTextReplacement("3")
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("OK").performClick()
        until { stored(t.id)!!.steps[2] == RetryStep(3, 1, null, true) }
        rule.onAllNodesWithContentDescription("Edit step")[3].performClick()
        rule.onNodeWithText("Focus steps").performTextReplacement("250")
        rule.onNodeWithText("OK").performClick()
        until { stored(t.id)!!.steps[3] == FocusStep(Direction.NEAR, 250) }
        // The AF point's name form (ScreenContent 0, ScreenLambda 1): where it points; a blank name takes the default.
        rule.onAllNodesWithContentDescription("Edit step")[6].performClick()
        rule.onNodeWithText("Position: x 25%, y 50%").assertExists()
        rule.onNode(hasSetTextAction() and hasText("Star")).performTextReplacement(" ")
        rule.onNodeWithText("OK").performClick()
        until { stored(t.id)!!.steps[6] == AfPointStep("AF point", 0.25, 0.5) }
        // The shoot form (SettingsForm, SettingsStateContent): OK stays off while the shots are not a number.
        rule.onAllNodesWithContentDescription("Edit step")[0].performClick()
        rule.onNodeWithText("Shots").performTextReplacement("")
        rule.onNodeWithText("OK").assertIsNotEnabled()
        rule.onNodeWithText("Shots").performTextReplacement("3")
        rule.onAllNodes(isToggleable())[0].performClick()
        rule.onNodeWithText("OK").performClick()
        until { stored(t.id)!!.steps[0] == Leg(null, null, null, null, null, 3, true, false) }
    }

    @Test fun editReorderAndDeleteSteps() {
        val t = runBlocking { repo.createTemplate("T").also { repo.database.insertOrReplace(repo.toEntity(Template.copy(it, null, listOf(PauseStep(500, false), LabelStep("a"), LabelStep("b")), 0L, null, 59))) } }
        editor(t)
        rule.onAllNodesWithContentDescription("Edit step")[0].performClick()
        rule.onNodeWithText("Duration").performTextReplacement("0")
        rule.onNodeWithText("OK").assertIsNotEnabled()
        rule.onNodeWithText("Duration").performTextReplacement("2")
        rule.onNodeWithText("s").performClick()
        rule.onNodeWithText("OK").performClick()
        until { stored(t.id)!!.steps[0] == PauseStep(2000, false) }
        rule.onNodeWithTag("step0").performTouchInput { down(center); advanceEventTime(viewConfiguration.longPressTimeoutMillis + 100); repeat(4) { moveBy(androidx.compose.ui.geometry.Offset(0f, height * 0.55f)) }; up() }
        until { stored(t.id)!!.steps.first() == LabelStep("a") }
        rule.onAllNodesWithContentDescription("Delete step")[0].performClick()
        until { stored(t.id)!!.steps.size == 2 }
        assertTrue(LabelStep("a") !in stored(t.id)!!.steps)
    }

    @Test fun shootStepKeepsAnApertureTheFormDoesNotList() {
        val leg = Leg(null, null, ApertureRange(3.5), null, null, 1, false, false)
        val t = runBlocking { repo.createTemplate("T").also { repo.database.insertOrReplace(repo.toEntity(Template.copy(it, null, listOf(leg), 0L, null, 59))) } }
        editor(t)
        rule.onNodeWithContentDescription("Edit step").performClick()
        rule.onNodeWithText("Shots").performTextReplacement("2")
        rule.onNodeWithText("OK").performClick()
        until { stored(t.id)!!.steps[0] == Leg(null, null, ApertureRange(3.5), null, null, 2, false, false) }
    }

    @Test fun callStepEditPicksAnotherTemplate() {
        val other = runBlocking { repo.createTemplate("Other") }
        val moon = runBlocking { repo.createTemplate("Moon") }
        val t = runBlocking { repo.createTemplate("T").also { repo.database.insertOrReplace(repo.toEntity(Template.copy(it, null, listOf(CallTemplateStep(other.id, "Other")), 0L, null, 59))) } }
        editor(t)
        rule.onNodeWithContentDescription("Edit step").performClick()
        rule.onNodeWithText("Moon").performClick()
        until { stored(t.id)!!.steps == listOf(CallTemplateStep(moon.id, "Moon")) }
    }

    @Test fun deleteTemplateFromTheEditor() {
        val t = runBlocking { repo.createTemplate("Gone") }
        var back = false
        editor(t) { back = true }
        rule.onNodeWithText("Delete").performClick()
        rule.onAllNodesWithText("Delete").onLast().performClick()
        until { back }
        assertEquals(null, stored(t.id))
    }
}
