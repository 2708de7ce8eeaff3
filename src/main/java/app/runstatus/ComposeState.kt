package app.runstatus

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.stringResource
import app.tree.TemplateRunViewModel
import com.deesy.nikonautomator.R

/** How a run ended ([isError]: a step failed), and a button to run the template again. */
@Composable
fun RunStatusMessage(text: String, isError: Boolean, vm: TemplateRunViewModel) {
    Text(text, style = MaterialTheme.typography.titleMedium, color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
    OutlinedButton(onClick = vm::startRun, Modifier.fillMaxWidth()) { Text(stringResource(R.string.run_again)) }
}
