package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.deesy.nikonautomator.R

/** The create button's label of the new-template form (SettingsContent's default mode). */
object ActionCardSingletons {
    @JvmField val lambda: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.template_create)) }
}
