package app.autofocus

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.deesy.nikonautomator.R

/** Button labels behind ComposableSingletons (slotN is wrapped by the composable field named there). */
object ByteReader {
    private fun label(id: Int): @Composable RowScope.() -> Unit = { Text(stringResource(id)) }

    @JvmField val slot1 = label(R.string.button_continue)
    @JvmField val slot2 = label(R.string.button_cancel)
    @JvmField val slot3 = label(R.string.button_ok)
    @JvmField val slot4 = label(R.string.button_cancel)
    @JvmField val slot5 = label(R.string.button_cancel)
    @JvmField val slot6 = label(R.string.button_near)
    @JvmField val slot7 = label(R.string.button_far)
    @JvmField val slot8 = label(R.string.button_measure)
    @JvmField val slot9 = label(R.string.button_clear)
    @JvmField val slot10 = label(R.string.button_clear)
    @JvmField val slot11 = label(R.string.button_cancel)
    @JvmField val slot12 = label(R.string.button_step_down)
    @JvmField val slot13 = label(R.string.button_ok)
    @JvmField val slot14 = label(R.string.button_step_up)
    @JvmField val slot15 = label(R.string.button_save_profile)
    @JvmField val slot16 = label(R.string.button_save)
    @JvmField val slot17 = label(R.string.button_ok)
    @JvmField val slot18 = label(R.string.button_ok)
    @JvmField val slot19 = label(R.string.button_cancel)
    @JvmField val slot20 = label(R.string.button_save_af_point)
    @JvmField val slot21 = label(R.string.button_ok)
    @JvmField val slot22 = label(R.string.button_cancel)
    @JvmField val slot23 = label(R.string.button_back)
    @JvmField val slot24 = label(R.string.button_forward)
    @JvmField val slot25 = label(R.string.button_save_preset)
    @JvmField val slot26 = label(R.string.button_ok)
    @JvmField val slot27 = label(R.string.button_cancel)
    @JvmField val slot28 = label(R.string.run_diagnostics)
}
