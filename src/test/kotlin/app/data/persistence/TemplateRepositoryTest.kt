package app.data.persistence

import androidx.test.core.app.ApplicationProvider
import app.dto.ActionStepMapper
import app.dto.DtoConversionException
import app.steps.AfPointStep
import app.steps.ApertureRange
import app.steps.AutoFocus
import app.steps.AutoIso
import app.steps.CallTemplateStep
import app.steps.Direction
import app.steps.ExposureMode
import app.steps.FixedIso
import app.steps.FocusPresetStep
import app.steps.FocusStep
import app.steps.HighestAperture
import app.steps.LabelStep
import app.steps.Leg
import app.steps.LowestAperture
import app.steps.PauseStep
import app.steps.RetryStep
import app.steps.ShutterSpeed
import app.steps.SpeechStep
import app.steps.Template
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemplateRepositoryTest {
    private val repo = TemplateRepository(TemplateDao(TemplateDatabase(ApplicationProvider.getApplicationContext())), ActionStepMapper())

    private val allSteps = listOf(
        Leg(FixedIso(400), ShutterSpeed(1, 250), ApertureRange(5.6), ExposureMode.M, -0.7, 3, true, true),
        Leg(AutoIso, AutoFocus, LowestAperture, null, null, 1, false, false),
        Leg(null, ShutterSpeed(5, 2), HighestAperture, ExposureMode.A, null, 1, false, false),
        PauseStep(1500, true), LabelStep("top"), RetryStep(3, null, "top", true), RetryStep(0, 2, null, false),
        AfPointStep("centre", 0.5, 0.25), FocusStep(Direction.NEAR, 50), FocusPresetStep("far", Direction.INFINITY, 0),
        CallTemplateStep("other-id", "Other"), SpeechStep("hello"),
    )

    /** What the editor does on save: stamp, convert and replace the row. */
    private suspend fun persist(t: Template) = repo.database.insertOrReplace(repo.toEntity(t))

    @Test fun createListReadRenameNotesDelete() = runBlocking {
        val created = repo.createTemplate("First")
        assertEquals(listOf(created), repo.observeTemplates().first())
        assertEquals(created, repo.getTemplate(created.id))

        persist(Template.copy(created, "Renamed", null, created.updatedAt + 1, null, 4 or 32))
        assertEquals("Renamed", repo.getTemplate(created.id)!!.name)
        persist(Template.copy(repo.getTemplate(created.id)!!, null, null, created.updatedAt + 2, "my notes", 2 or 4))
        val edited = repo.getTemplate(created.id)!!
        assertEquals("Renamed" to "my notes", edited.name to edited.notes)

        val second = repo.createTemplate("Second")
        persist(Template.copy(second, null, null, edited.updatedAt + 1, null, 2 or 4 or 32))
        assertEquals(listOf(second.id, created.id), repo.getAllTemplates().map { it.id })

        repo.database.deleteById(created.id)
        assertNull(repo.getTemplate(created.id))
        assertEquals(listOf(second.id), repo.observeTemplates().first().map { it.id })
    }

    @Test fun everyStepKindSurvivesTheStoredJsonAndACorruptBlobReadsAsNoSteps() = runBlocking {
        val t = repo.createTemplate("All")
        persist(Template.copy(t, null, allSteps, t.updatedAt, null, 2 or 32))
        assertEquals(allSteps, repo.getTemplate(t.id)!!.steps)

        repo.database.insertOrReplace(TemplateEntity(t.id, "All", 1, 2, "{not json", ""))
        assertEquals(emptyList<Any>(), repo.getTemplate(t.id)!!.steps)
    }

    @Test fun exportThenImportUnderANewId() = runBlocking {
        val t = repo.createTemplate("Trip")
        val full = Template.copy(t, null, allSteps, t.updatedAt, "notes", 2)
        val text = repo.exportTemplate(full)
        assertTrue(text.contains("\"schemaVersion\": 1") && !text.contains(t.id))

        val imported = repo.importTemplate(text)
        assertNotEquals(t.id, imported.id)
        assertEquals(Triple("Trip", allSteps, "notes"), Triple(imported.name, imported.steps, imported.notes))
        assertEquals(imported, repo.getTemplate(imported.id))
        assertEquals("Imported template", repo.importTemplate(text.replace("\"Trip\"", "\" \"")).name)
    }

    @Test fun importRefusesOtherVersionsMalformedJsonAndInvalidSteps() = runBlocking {
        val text = repo.exportTemplate(Template("x", "T", listOf(PauseStep(10, false)), 0, 0, ""))
        fun refused(file: String): String = try {
            runBlocking { repo.importTemplate(file) }; fail("imported: $file"); ""
        } catch (e: DtoConversionException) { e.message!! }

        assertEquals("Unsupported template schema version 2 (this app supports 1)", refused(text.replace("\"schemaVersion\": 1", "\"schemaVersion\": 2")))
        assertTrue(refused("{\"schemaVersion\": 1,").startsWith("Not a valid template file: "))
        assertTrue(refused(text.replace("\"pause\"", "\"dance\"")).startsWith("Not a valid template file: "))
        assertEquals("Pause duration must be positive (was 0)", refused(text.replace("\"duration\": 10", "\"duration\": 0")))
        val shoot = text.replace("{\n            \"type\": \"pause\",\n            \"duration\": 10\n        }", "{\"type\": \"shooting\", %s}")
        assertEquals("Shots must be ≥ 1 (was 0)", refused(shoot.format("\"shots\": 0")))
        assertEquals("Exposure compensation 5.5 EV outside ±5 EV", refused(shoot.format("\"exposureComp\": 5.5")))
        assertEquals("Invalid shutter speed \"0\"", refused(shoot.format("\"shutter\": {\"type\": \"value\", \"text\": \"0\"}")))
        assertEquals("Unknown exposure mode \"X\"", refused(shoot.format("\"exposureMode\": \"X\"")))
        assertEquals(emptyList<Template>(), repo.getAllTemplates())
    }
}
