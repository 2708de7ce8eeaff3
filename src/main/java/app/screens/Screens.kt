package app.screens

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.log.Latest
import app.nav.ComposableLambdas
import app.autofocus.lambda
import app.nav.ReadingPanelLambda
import com.deesy.nikonautomator.R

/** Dialogs the screens share. */
object Screens {
    /**
     * The update dialog: the release offered, Install (ReadingPanelLambda kind 0, ActionThunk kind 1: InstallUpdateCoroutine, disabled while
     * it downloads) and Later ([onDismiss]). [onFallback] runs when the browser was opened instead of the installer.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun ConfirmDialog(latest: Latest, onDismiss: () -> Unit, onFallback: () -> Unit = onDismiss) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val downloading = remember { mutableStateOf(false) }
        AlertDialog(onDismiss,
            confirmButton = {
                (ReadingPanelLambda(scope, context, latest, onFallback, downloading, 0) as @Composable () -> Unit)()
            },
            dismissButton = { TextButton(onDismiss, content = lambda(ComposableLambdas.textButtonContent)) },
            title = { Text(stringResource(R.string.update_title, latest.versionName)) },
            text = latest.notes?.ifEmpty { null }?.let { { Text(it) } } ?: lambda(ComposableLambdas.defaultContent),
        )
    }
}
