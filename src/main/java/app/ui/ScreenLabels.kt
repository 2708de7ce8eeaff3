package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.deesy.nikonautomator.R

/** The fixed slot contents of the editor's top bar, add-step menu and step cards (TopBarContent, DropdownMenuContent, ItemCard). */
object ScreenLabels {
    /** The label of the top bar's optional button: run the template. */
    @JvmField val navigationIcon: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(R.string.template_run)) }

    /** The "+" that opens the add-step menu. */
    @JvmField val title: @Composable () -> Unit = { Icon(Icons.Filled.Add, stringResource(R.string.editor_add_step)) }

    /** The menu's last entry: a label step. */
    @JvmField val content: @Composable () -> Unit = { Text(stringResource(R.string.step_label)) }
    @JvmField val label: @Composable () -> Unit = { Icon(Icons.Filled.Info, null) }

    /** The label of the focus step's number field (NameFieldContent). */
    @JvmField val stepsLabel: @Composable () -> Unit = { Text(stringResource(R.string.step_focus_steps)) }

    /** A step card's edit and delete buttons. */
    @JvmField val editIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, stringResource(R.string.step_edit)) }
    @JvmField val deleteIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, stringResource(R.string.step_delete)) }

    /** The template name field's label and placeholder (the editor body, ScreenContentLambda). */
    @JvmField val nameLabel: @Composable () -> Unit = { Text(stringResource(R.string.editor_name_label)) }
    @JvmField val namePlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.editor_name_placeholder)) }

    /** The OK label of the step forms' confirm buttons (ActionContent, SettingsContent, SettingsStateContent). */
    @JvmField val okLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }

    /** The labels and hints of the shoot and repeat forms' text fields (SettingsForm, SettingsContent). */
    @JvmField val passesLabel: @Composable () -> Unit = { Text(stringResource(R.string.step_count)) }
    @JvmField val shutterLabel: @Composable () -> Unit = { Text(stringResource(R.string.camera_shutter_speed)) }
    @JvmField val longExposureHint: @Composable () -> Unit = { Text(stringResource(R.string.step_long_exposure_hint)) }
    @JvmField val shotsLabel: @Composable () -> Unit = { Text(stringResource(R.string.step_shots)) }
    @JvmField val shotsHint: @Composable () -> Unit = { Text(stringResource(R.string.step_shots_hint)) }
}
