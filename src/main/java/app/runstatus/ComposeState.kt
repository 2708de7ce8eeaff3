package app.runstatus

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.currentComposer
import app.tree.TemplateComposables
import app.tree.TemplateRunViewModel

/** How a run ended ([isError]: a step failed), and a button to run the template again. */
@Composable
fun RunStatusMessage(text: String, isError: Boolean, vm: TemplateRunViewModel) {
    Text(text, style = MaterialTheme.typography.titleMedium, color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
    OutlinedButton(onClick = vm::startRun, Modifier.fillMaxWidth()) { TemplateComposables.outlinedButtonLambda.invoke(this, currentComposer, 0) }
}
