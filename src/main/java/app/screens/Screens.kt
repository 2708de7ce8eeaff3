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
import app.nav.InstallUpdateCoroutine
import com.deesy.nikonautomator.R
import kotlinx.coroutines.launch

/** Dialogs the screens share. */
object Screens {
    /**
     * The update dialog: the release offered, Install (ActionThunk kind 1: InstallUpdateCoroutine, disabled while
     * it downloads) and Later ([onDismiss]). [onFallback] runs when the browser was opened instead of the installer.
     */
    @JvmStatic
    @Composable
    fun ConfirmDialog(latest: Latest, onDismiss: () -> Unit, onFallback: () -> Unit = onDismiss) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val downloading = remember { mutableStateOf(false) }
        AlertDialog(onDismiss,
            confirmButton = {
                TextButton({ scope.launch(block = InstallUpdateCoroutine(context, latest, onFallback, downloading)) }, enabled = !downloading.value) {
                    Text(stringResource(if (downloading.value) R.string.update_downloading else R.string.update_install))
                }
            },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.update_later)) } },
            title = { Text(stringResource(R.string.update_title, latest.versionName)) },
            text = latest.notes?.let { { Text(it) } },
        )
    }
}
