package accessibility

import di.AppViewModelFactory
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import app.settings.SettingsViewModel
import app.steps.Template
import androidx.compose.runtime.rememberCoroutineScope
import app.screens.Screens
import app.log.Latest
import app.steps.CallTemplateStep
import app.steps.CameraException
import app.steps.Step
import app.data.persistence.AppSettingsStore
import app.loading.ComposableLambdaCache
import app.loading.SettingsScreenLambda
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.PaddingValues
import android.hardware.biometrics.BiometricManager
import android.os.Build
import app.ui.PasswordUpdateAction
import app.log.License
import app.log.LocaleHelper
import com.deesy.nikonautomator.R

/** The settings screen and the template list, as the navigation graph calls them. */
object HostAddresses {
    /**
     * The steps a call of template [templateId] ([name]) stands for, nested calls expanded; [visited]
     * holds the templates on the call path, so a template that calls itself again is an error.
     */
    @JvmStatic
    fun fromTemplate(templateId: String, name: String, visited: Set<String>, resolver: (String) -> List<Step>?): List<Step> {
        val steps = resolver(templateId) ?: throw CameraException("Called template \"$name\" not found")
        return steps.flatMap { step ->
            when {
                step !is CallTemplateStep -> listOf(step)
                step.templateId in visited -> throw CameraException("Template \"${step.name}\" calls itself")
                else -> fromTemplate(step.templateId, step.name, visited + step.templateId, resolver)
            }
        }
    }

    /**
     * Settings: the first commit's Scaffold body SettingsScreenLambda under its title bar (biometric card with licence info,
     * app and status language, the app's switches, version and update check, debug log); an update found shows its dialog.
     */
    @JvmStatic
    @Composable
    fun HostScreen(onLicense: () -> Unit, onDebug: () -> Unit) {
        val context = LocalContext.current
        val store = remember { AppSettingsStore(context) }
        val prefs = store.prefs
        val biometric = remember {
            mutableStateOf(context.getSharedPreferences("nikonautomator_prefs", Context.MODE_PRIVATE).getBoolean("biometric_unlock_enabled", false))
        }
        val biometricsAvailable = remember {
            Build.VERSION.SDK_INT >= 30 && context.getSystemService(BiometricManager::class.java)
                ?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        }
        val appLanguage = remember { mutableStateOf(prefs.getString("app_language", "system") ?: "system") }
        val statusLanguage = remember { mutableStateOf(prefs.getString("status_language", "follow") ?: "follow") }
        val switches = listOf("autofocus_before_shot", "usb_auto_connect", "spoken_counts").map { remember { mutableStateOf(prefs.getBoolean(it, false)) } }
        val checking = remember { mutableStateOf(false) }
        val message = remember { mutableStateOf<Int?>(null) }
        val found = remember { mutableStateOf<Latest?>(null) }
        val scope = rememberCoroutineScope()
        val body = SettingsScreenLambda(onDebug, onLicense, context, biometricsAvailable, biometric, store, appLanguage, statusLanguage,
            switches[0], switches[1], switches[2], scope, checking, message, found)
        Scaffold(topBar = ComposableLambdaCache.secondLambda as @Composable () -> Unit, content = body as @Composable (PaddingValues) -> Unit)
        found.value?.let { Screens.ConfirmDialog(it, { found.value = null }) }
    }

    /** A language choice of the settings screen: [first] ("system" or "follow") and the supported languages. */
    @JvmStatic
    @Composable
    fun LanguageCard(label: Int, first: String, selected: MutableState<String>, onSelect: (String) -> Unit) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Choice(stringResource(label), listOf(first) + LocaleHelper.SUPPORTED_LANGUAGES.map { it as String }, selected, onSelect)
        }
    }

    /** Changes the app password through PasswordUpdateAction: current one checked, new one at least 4 characters and repeated. */
    @Composable
    fun PasswordCard(license: License) {
        val context = LocalContext.current
        val current = remember { mutableStateOf("") }
        val new = remember { mutableStateOf("") }
        val confirm = remember { mutableStateOf("") }
        val failed = remember { mutableStateOf(false) }
        val message = remember { mutableStateOf<Int?>(null) }
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.settings_change_password), style = MaterialTheme.typography.titleMedium)
                PasswordField(current.value, R.string.password_current) { current.value = it }
                PasswordField(new.value, R.string.password_new) { new.value = it }
                PasswordField(confirm.value, R.string.password_confirm) { confirm.value = it }
                Button(onClick = PasswordUpdateAction(context, license, current, failed, message, new, confirm)::invoke) {
                    Text(stringResource(R.string.settings_change_password))
                }
                message.value?.let { Text(stringResource(it), color = if (failed.value) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface) }
            }
        }
    }

    @Composable
    private fun PasswordField(value: String, label: Int, onChange: (String) -> Unit) =
        OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(stringResource(label)) }, visualTransformation = PasswordVisualTransformation())

    @Composable
    private fun Choice(label: String, options: List<String>, selected: MutableState<String>, onSelect: (String) -> Unit) {
        Text(label)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in options) FilterChip(selected.value == option, { onSelect(option) }, { Text(option) })
        }
    }

    /** The template list: create (then edit), edit, run, delete. */
    @JvmStatic
    @Composable
    fun HostAddressesPanel(onEdit: (String) -> Unit, onRun: (String) -> Unit, vm: SettingsViewModel?) {
        val viewModel = vm ?: viewModel<SettingsViewModel>(factory = AppViewModelFactory)
        val templates by viewModel.templates.collectAsState()
        var creating by remember { mutableStateOf(false) }
        var deleting by remember { mutableStateOf<Template?>(null) }
        // Export to and import from a document the user picks; the outcome (or the refusal of a bad file) shows as a message.
        val context = LocalContext.current
        var message by remember { mutableStateOf<String?>(null) }
        var exporting by remember { mutableStateOf<Template?>(null) }
        val export = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
            val t = exporting
            if (uri != null && t != null) message = runCatching { context.contentResolver.openOutputStream(uri)!!.use { it.write(viewModel.exportTemplate(t).toByteArray()) } }
                .fold({ context.getString(R.string.template_exported, t.name) }, { it.message })
        }
        val import = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) viewModel.importTemplate({ context.contentResolver.openInputStream(uri)!!.use { it.readBytes().decodeToString() } }) { result ->
                message = result.fold({ context.getString(R.string.template_imported, it.name) }, { it.message })
            }
        }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.templates_title), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                TextButton(onClick = { import.launch(arrayOf("application/json", "text/plain")) }) { Text(stringResource(R.string.template_import)) }
                Button(onClick = { creating = true }) { Text(stringResource(R.string.template_new)) }
            }
            message?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            if (templates.isEmpty()) Text(stringResource(R.string.templates_empty))
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(templates, key = { it.id }) { t ->
                    TemplateCard(t, { onEdit(t.id) }, { onRun(t.id) }, { deleting = t })
                    TextButton(onClick = { exporting = t; export.launch(t.name.ifBlank { "template" } + ".json") }) { Text(stringResource(R.string.template_export)) }
                }
            }
        }
        if (creating) {
            var name by remember { mutableStateOf("") }
            AlertDialog(onDismissRequest = { creating = false }, title = { Text(stringResource(R.string.template_new)) },
                text = { OutlinedTextField(name, { name = it }, Modifier.testTag("newTemplateName"), label = { Text(stringResource(R.string.template_name_hint)) }) },
                confirmButton = { TextButton(onClick = { creating = false; viewModel.createTemplate(name.trim(), onEdit) }) { Text(stringResource(R.string.template_create)) } },
                dismissButton = { TextButton(onClick = { creating = false }) { Text(stringResource(R.string.cancel)) } })
        }
        deleting?.let { t ->
            AlertDialog(onDismissRequest = { deleting = null }, text = { Text(stringResource(R.string.template_delete_confirm)) },
                confirmButton = { TextButton(onClick = { deleting = null; viewModel.deleteTemplate(t) }, Modifier.testTag("confirm")) { Text(stringResource(R.string.template_delete)) } },
                dismissButton = { TextButton(onClick = { deleting = null }) { Text(stringResource(R.string.cancel)) } })
        }
    }

    /** One template: name, step count, notes; edit, run and delete. */
    @JvmStatic
    @Composable
    fun TemplateCard(template: Template, onEdit: () -> Unit, onRun: () -> Unit, onDelete: () -> Unit) {
        Card(Modifier.fillMaxWidth().clickable(onClick = onEdit).testTag("template:" + template.name)) {
            Column(Modifier.padding(12.dp)) {
                Text(template.name, style = MaterialTheme.typography.titleMedium)
                Text("${template.steps.size} · ${template.notes}", style = MaterialTheme.typography.bodySmall, maxLines = 2)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = onEdit) { Text(stringResource(R.string.template_edit)) }
                    Button(onClick = onRun) { Text(stringResource(R.string.template_run)) }
                    TextButton(onClick = onDelete) { Text(stringResource(R.string.template_delete)) }
                }
            }
        }
    }
}
