package editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.deesy.nikonautomator.R

/** The fixed slot contents of the editor's step dialogs and template delete dialog (app/nav/ScreenLambda kinds 1-6 and default). */
object EditorComposables {
    /** The OK labels of the AF point (kind 1) and focus preset (kind 2) name dialogs, the label (3), pause (4) and speech (6) dialogs. */
    @JvmField val spacer: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
    @JvmField val focusPresetLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
    @JvmField val expand: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
    @JvmField val selectAll: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
    @JvmField val camera: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }

    /** The delete dialog's red confirm button (the default kind). */
    @JvmField val buttonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.template_delete)) }

    /** The pause form (kind 5): its duration field and the two unit chips, milliseconds while its option holds true. */
    @JvmField val textFieldLabel: @Composable () -> Unit = { Text(stringResource(R.string.step_duration)) }
    @JvmField val appBarLayout: @Composable () -> Unit = { Text(stringResource(R.string.step_unit_ms)) }
    @JvmField val materialSkipButton: @Composable () -> Unit = { Text(stringResource(R.string.step_unit_s)) }
}
