package state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import R.AppUtils
import app.log.License
import app.routing.StepEntry
import app.camera2.ScreenContentLambda
import app.tree.TemplateComposables
import app.tree.TemplateRunViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import com.deesy.nikonautomator.R
import di.AppViewModelFactory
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

/** The run screen: its top bar, and the first commit's body (ScreenContentLambda's run branch) on the view model's states. */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ComposeStateList(onBack: () -> Unit, vm: TemplateRunViewModel?) {
    val viewModel = vm ?: viewModel<TemplateRunViewModel>(factory = AppViewModelFactory)
    val template by viewModel.templateFlow.collectAsState()
    // Steps are numbered and counted on the plan that runs: the template with its calls expanded, once there is one.
    val plan = remember(viewModel) { viewModel.loadedTemplate.combine(viewModel.templateFlow) { p, t -> p ?: t } }.asMutableState(null)
    val body = ScreenContentLambda(plan, LocalContext.current, viewModel, viewModel.runnerPhase.asMutableState(viewModel.runnerPhase.value),
        viewModel.canStart.asMutableState(viewModel.canStart.value), viewModel.validationResultsFlow.asMutableState(viewModel.validationResultsFlow.value), 2)
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(template?.name?.ifBlank { null } ?: stringResource(R.string.run_title)) },
            navigationIcon = { IconButton(onClick = onBack) { TemplateComposables.statusLambda.invoke(currentComposer, 0) } },
        )
    }, content = body as @Composable (PaddingValues) -> Unit)
}

/** A flow's values in a MutableState, the form the run and editor screens' bodies read them in. */
@Composable
fun <T> Flow<T>.asMutableState(initial: T): MutableState<T> {
    val state = remember(this) { mutableStateOf(initial) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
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
