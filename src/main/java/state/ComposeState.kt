package state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import R.AppUtils
import R.StepBase
import app.feature.state.IndexedListAccessor
import app.log.License
import app.outcome.AbortOutcome
import app.outcome.ErrorOutcome
import app.outcome.StepCode
import app.outcome.StepMessage
import app.outcome.StepOk
import app.outcome.StepOutcome
import app.outcome.StepPath
import app.outcome.StepRejected
import app.outcome.StepSkipped
import app.outcome.StepTimedOut
import app.routing.ItemNamed
import app.routing.ItemNone
import app.routing.ItemTimed
import app.routing.RunCancelled
import app.routing.RunFailed
import app.routing.RunFinished
import app.routing.RunIdle
import app.routing.SelectedItemState
import app.routing.SelectionState
import app.routing.StepEntry
import app.runstatus.RunStatusMessage
import app.steps.Step
import app.steps.Template
import app.tree.TemplateRunViewModel
import com.deesy.nikonautomator.R
import di.AppViewModelFactory
import validation.Severity
import validation.ValidationIssue
import java.text.DateFormat
import java.util.Date

/** Licence info: the stored licence's user, device and expiry. */
@Composable
fun ComposeStateScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    LicenseInfo(remember { AppUtils.readStoredLicense(context) }, onBack)
}

@Composable
fun LicenseInfo(license: License?, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.license_info_title), style = MaterialTheme.typography.titleLarge)
        if (license == null) {
            Text(stringResource(R.string.license_info_none))
        } else {
            Text(stringResource(R.string.license_info_user, license.user))
            Text(stringResource(R.string.license_info_device, license.deviceId))
            Text(stringResource(R.string.license_info_expires,
                if (license.expires == 0L) stringResource(R.string.license_info_never) else DateFormat.getDateInstance().format(Date(license.expires))))
            accessibility.HostAddresses.PasswordCard(license)
        }
        OutlinedButton(onClick = onBack) { Text(stringResource(R.string.back)) }
    }
}

/** The run screen: the template's validation issues, Start, the run's progress and outcome, its steps and results. */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ComposeStateList(onBack: () -> Unit, vm: TemplateRunViewModel?) {
    val viewModel = vm ?: viewModel<TemplateRunViewModel>(factory = AppViewModelFactory)
    val template by viewModel.templateFlow.collectAsState()
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(template?.name?.ifBlank { null } ?: stringResource(R.string.run_title)) },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) } },
        )
    }) { padding ->
        val t = template ?: return@Scaffold
        val state by viewModel.runnerPhase.collectAsState()
        val canStart by viewModel.canStart.collectAsState()
        val issues by viewModel.validationResultsFlow.collectAsState()
        RunBody(Modifier.padding(padding), t, state as SelectionState, canStart as Boolean, @Suppress("UNCHECKED_CAST") (issues as List<ValidationIssue>), viewModel)
    }
}

@Composable
private fun RunBody(modifier: Modifier, t: Template, state: SelectionState, canStart: Boolean, issues: List<ValidationIssue>, vm: TemplateRunViewModel) {
    Column(modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // No camera: shown unless a run is going on.
        if (!canStart && state !is SelectedItemState) {
            Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.error)) {
                Text(stringResource(R.string.run_no_camera), Modifier.padding(12.dp))
            }
        }
        for (issue in issues) {
            val isError = issue.severity == Severity.ERROR
            val color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.secondaryContainer
            Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = color)) {
                val label = stringResource(if (isError) R.string.run_issue_error else R.string.run_issue_warning)
                val step = issue.stepIndex?.let { " " + stringResource(R.string.run_issue_step, it + 1) } ?: ""
                Text("$label$step: ${issue.message}", Modifier.padding(12.dp), style = MaterialTheme.typography.bodyMedium)
            }
        }
        when (state) {
            is SelectedItemState -> {
                val count = state.repeatCount
                // A known count of one pass needs no pass display; an endless repeat shows no fraction.
                val showRepeat = !(count != null && count <= 1)
                if (showRepeat && count != null) {
                    LinearProgressIndicator(progress = { state.repeat.toFloat() / count }, Modifier.fillMaxWidth())
                } else if (showRepeat) {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                } else {
                    LinearProgressIndicator(progress = { (state.index + 1).toFloat() / t.steps.size }, Modifier.fillMaxWidth())
                }
                if (showRepeat) {
                    Text(if (count != null) stringResource(R.string.run_repeat_of, state.repeat, count) else stringResource(R.string.run_repeat, state.repeat),
                        style = MaterialTheme.typography.titleLarge)
                }
                val status = when (val s = state.status) {
                    is ItemTimed -> stringResource(R.string.run_item_timed, s.millis)
                    is ItemNamed -> stringResource(R.string.run_item_named, s.text)
                    ItemNone -> stringResource(R.string.run_item_none)
                }
                Text(stringResource(R.string.run_step_status, state.index + 1, t.steps.size, status), style = MaterialTheme.typography.labelMedium)
                Button(onClick = vm::stop, Modifier.fillMaxWidth()) { Text(stringResource(R.string.run_stop)) }
            }
            is RunFinished -> RunStatusMessage(stringResource(R.string.run_finished), false, vm)
            is RunCancelled -> RunStatusMessage(stringResource(R.string.run_cancelled, state.index + 1), false, vm)
            is RunFailed -> RunStatusMessage(stringResource(R.string.run_step_result, state.index + 1, outcomeText(state.outcome)), true, vm)
            RunIdle -> {
                // Warnings alone do not disable Start.
                val hasError = issues.any { it.severity == Severity.ERROR }
                Button(onClick = vm::startRun, Modifier.fillMaxWidth(), enabled = canStart && !hasError && t.steps.isNotEmpty()) {
                    Text(stringResource(R.string.run_start))
                }
            }
        }
        val results = when (state) {
            is SelectedItemState -> state.items
            is RunFinished -> state.items
            is RunCancelled -> state.items
            is RunFailed -> state.items
            RunIdle -> emptyList()
        }
        // The steps, then the first 50 result lines.
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            items(t.steps.size, null, IndexedListAccessor(3, t.steps)) { index -> StepRow(index, t.steps[index], (state as? SelectedItemState)?.index == index) }
            if (results.isNotEmpty()) {
                val list = results.take(50)
                @Suppress("UNCHECKED_CAST")
                items(list.size, null, IndexedListAccessor(2, list), IndexedListItemContent(1, list) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
    }
}

/** A step of the template; the running one is highlighted. */
@Composable
private fun StepRow(index: Int, step: Step, selected: Boolean) {
    val color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface
    Card(Modifier.fillMaxWidth().testTag("runStep$index"), colors = CardDefaults.cardColors(containerColor = color)) {
        Text(stringResource(R.string.run_step_line, index + 1, StepBase.describeStep(step)), Modifier.padding(10.dp),
            style = MaterialTheme.typography.bodyMedium, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
    }
}

/** What a failed step's outcome says. */
@Composable
private fun outcomeText(outcome: StepOutcome): String = when (outcome) {
    is StepOk -> stringResource(R.string.outcome_ok, outcome.detail)
    is StepPath -> outcome.names.joinToString("/").let { names ->
        outcome.mode?.let { stringResource(R.string.outcome_path_mode, names, it.name) } ?: stringResource(R.string.outcome_path, names)
    }
    is StepMessage -> outcome.message
    is StepRejected -> stringResource(R.string.outcome_rejected, outcome.reason)
    StepSkipped -> stringResource(R.string.outcome_skipped)
    is StepCode -> when (outcome.code) {
        0x2002 -> stringResource(R.string.outcome_code_general)
        0x200F -> stringResource(R.string.outcome_code_access_denied)
        else -> stringResource(R.string.outcome_code, String.format("0x%04X", outcome.code))
    }
    is AbortOutcome -> outcome.reason ?: stringResource(R.string.outcome_aborted)
    is StepTimedOut -> stringResource(R.string.outcome_timed_out, outcome.detail)
    is ErrorOutcome -> stringResource(R.string.outcome_error, outcome.message)
}

/** A row of [IndexedListItemContent]: kind 1 a run's result line (failures in the error colour), else the item as text. */
@Composable
fun ListItemRow(kind: Int, item: Any?) {
    if (kind == 1 && item is StepEntry) {
        Text(stringResource(R.string.run_step_result, item.stepIndex + 1, item.message), style = MaterialTheme.typography.bodySmall,
            color = if (item.isFailure) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
    } else {
        Text(item.toString())
    }
}
