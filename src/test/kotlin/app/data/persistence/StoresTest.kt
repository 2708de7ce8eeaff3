package app.data.persistence

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.steps.AfPoint
import app.steps.Album
import app.steps.Direction
import app.steps.FocusPreset
import app.steps.LensStat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoresTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test fun afPointsAndFocusPresetsAreSavedAndReadBack() {
        val points = AfPointStore(context)
        points.points.value = listOf(AfPoint("a", "Left eye", 0.25, 0.75))
        points.save()
        assertEquals(points.points.value, AfPointStore(context).pointsState.value)

        val presets = FocusPresetStore(context)
        presets.presets.value = listOf(FocusPreset("p", "Far", Direction.INFINITY, 120, 0), FocusPreset("q", "Near", Direction.NEAR, 3, 900))
        presets.save()
        assertEquals(presets.presets.value, FocusPresetStore(context).presetsState.value)
        // A preset whose datum is unknown is skipped; corrupt data reads as an empty list.
        context.getSharedPreferences("focus_presets", 0).edit()
            .putString("presets", """[{"id":"x","name":"n","datum":"SIDEWAYS","steps":1},{"id":"q","name":"Near","datum":"NEAR","steps":3,"throwSteps":900}]""").commit()
        assertEquals(listOf(presets.presets.value[1]), FocusPresetStore(context).presets.value)
        context.getSharedPreferences("af_points", 0).edit().putString("points", "[{\"id\":1}]").commit()
        assertEquals(emptyList<AfPoint>(), AfPointStore(context).points.value)
    }

    @Test fun lensProfilesAndStatsAreSavedAndReadBack() {
        val profiles = LensProfileStore(context)
        profiles.addProfile(" ", -5, 12, 1.8, 16.0, "Z 50mm")
        profiles.addProfile("Macro", 800, 0, null, null, null)
        val read = LensProfileStore(context).profilesState.value
        assertEquals(profiles.profiles.value, read)
        assertEquals(Album(read[0].id, "Lens", 0, 12, 1.8, 16.0, "Z 50mm"), read[0])
        // A record that does not decode (no throwSteps) is kept through the next save, beside the others.
        context.getSharedPreferences("lens_profiles", 0).edit()
            .putString("profiles", """[{"id":"x","name":"Old"},{"id":"a","name":"Z 85","throwSteps":700}]""").commit()
        LensProfileStore(context).addProfile("Z 24", 900, 2, null, null, null)
        assertEquals(listOf("Z 85", "Z 24"), LensProfileStore(context).profiles.value.map { it.name })
        assertTrue(context.getSharedPreferences("lens_profiles", 0).getString("profiles", "")!!.contains("\"name\":\"Old\""))

        val stats = StatsStore(context)
        val stat = LensStat("s", 42L, "Z6", null, "1.0", "50mm", 1.8, 16.0, null, 900, true, false)
        stats.statsFlow.value = listOf(stat, LensStat("t", 43L, "Z7", "SN", null, "85mm", null, null, 85.0, null, false, true))
        stats.saveStats()
        assertEquals(stats.statsFlow.value, StatsStore(context).statsState.value)
        assertEquals("Z6|1.8|16.0|50mm", stats.statsKey(stat))
    }
}
