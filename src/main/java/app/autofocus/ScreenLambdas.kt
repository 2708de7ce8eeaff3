@file:JvmName("ScreenLambdas")

package app.autofocus

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.deesy.nikonautomator.R
import kotlinx.coroutines.CoroutineScope

/*
 * The screens' lambdas that DiagnosticsScreens calls and the first commit does not hold, written from their
 * call sites.
 */

/** Pinch-zoom and pan of the live-view image: DragStateUpdater on each gesture. */
class TransformGestures(private val scale: MutableFloatState, private val offset: MutableState<Any?>) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        val updater = DragStateUpdater(scope, scale, offset)
        scope.detectTransformGestures { centroid, pan, zoom, rotation -> updater.invoke(centroid, pan, zoom, rotation) }
    }
}

/** CalibrationPanel's LaunchedEffect(focus range) (J): positions count from the new end stop, so the slider starts at 0. */
class SliderReset(private val slider: MutableFloatState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { slider.floatValue = 0f }
}

/** Buttons of the lens-stats dialogs: 0 build the report, 1 close; 2 share it, 3 close; 4 the notice card's text. */
fun statsDialogButton(viewModel: AutofocusViewModel, kind: Int): @Composable () -> Unit = {
    when (kind) {
        0 -> TextButton(ViewModelAction(viewModel, 5)::invoke) { Text(stringResource(android.R.string.ok)) }
        1 -> TextButton(ViewModelAction(viewModel, 6)::invoke) { Text(stringResource(android.R.string.cancel)) }
        2 -> TextButton(ViewModelAction(viewModel, 7)::invoke) { Text(stringResource(R.string.share_stats)) }
        3 -> TextButton(ViewModelAction(viewModel, 1)::invoke) { Text(stringResource(android.R.string.cancel)) }
        else -> Text(stringResource(R.string.autofocus_local), Modifier.padding(12.dp))
    }
}

/** Confirm button of the name dialogs: SavePresetAction kind + 1 (0 lens profile, 1 focus preset, 2 AF point). */
fun nameDialogConfirm(viewModel: AutofocusViewModel, text: MutableState<*>, dialog: MutableState<*>, kind: Int): @Composable () -> Unit = {
    TextButton(SavePresetAction(viewModel, text, dialog, kind + 1)::invoke) { Text(stringResource(android.R.string.ok)) }
}

/** A plain text slot. */
@Suppress("UNUSED_PARAMETER")
fun itemLabel(text: String, kind: Int): @Composable () -> Unit = { Text(text) }

/** Label of CameraScreen's diagnostics button. */
val diagnosticsLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.run_diagnostics)) }

/** CalibrationPanel's help dialog. */
@Composable
fun CalibrationHelpDialog(onDismiss: () -> Unit) {
    AlertDialog(onDismiss, confirmButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(stringResource(R.string.calibration_help_title)) }, text = { Text(stringResource(R.string.calibration_help)) })
}
