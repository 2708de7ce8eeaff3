package R

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.log.License
import app.log.LicenseError
import app.log.LicenseException
import app.log.LicenseStatusException
import app.log.LicenseVerifier
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.lifecycle.viewmodel.compose.viewModel
import app.camera.CameraConnector
import app.camera.ConnectionState
import app.camera2.CameraIpAction
import app.camera2.ComposableSingletons
import app.camera2.DialogContent
import app.nav.AsyncActions
import app.camera2.ScreenContentLambda
import app.nav.ContentLambda
import app.focus.ActionTask
import app.autofocus.lambda
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import app.camera2.DebugToggleAction
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import app.camera2.SettingsSupplier
import app.camera2.WifiConnectAction
import app.camera2.WifiViewModel
import di.AppViewModelFactory
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feature.state.SettingsAction
import app.feature.state.ScaffoldContent
import app.log.DebugLog
import com.deesy.nikonautomator.R as Res
import kotlinx.serialization.json.Json
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.json.JsonBuilder

/** The licence store and checks the screens call, and the app's screens that have no other home (connection, debug). */
object AppUtils {
    private const val PREFS = "nikonautomator_prefs"
    private const val TOKEN_KEY = "license_token"

    /**
     * The app's public key (X.509 DER) is not in the first commit and none is made, so no token's
     * signature can be checked and every token is refused.
     */
    private val PUBLIC_KEY_DER = ByteArray(0)

    @JvmStatic
    fun buildJsonConfig(builderAction: (JsonBuilder) -> Unit): Json = Json { builderAction(this) }

    /** The stored licence, when its token still passes every check; otherwise null. */
    @JvmStatic
    fun readStoredLicense(context: Context): License? {
        val token = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(TOKEN_KEY, null) ?: return null
        return check(context, token).getOrNull()
    }

    /** Checks [token] and stores it when it passes; a refusal fails with [LicenseStatusException]. */
    @JvmStatic
    @JvmName("saveLicenseToken")
    fun saveLicenseToken(context: Context, token: String): Result<License> = check(context, token).onSuccess {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(TOKEN_KEY, token.trim()).apply()
    }

    /** The password matches the hash the user last set, or else the licence's own hash. */
    @JvmStatic
    fun verifyPassword(context: Context, license: License, password: String): Boolean {
        val override = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("password_hash_override", null)
        return if (override != null) LicenseVerifier.sha256Hex(license.user + ":" + password) == override
        else LicenseVerifier.sha256Hex(password).equals(license.pwdHash, ignoreCase = true)
    }

    /** The connection screen: camera state, the Wi-Fi/IP form and the camera's actions, over [WifiViewModel]. */
    @JvmStatic
    @Composable
    fun ConnectionScreen(onDebug: () -> Unit, onLiveView: () -> Unit, onFocusControl: () -> Unit, vm: WifiViewModel?) {
        val model = vm ?: viewModel<WifiViewModel>(factory = AppViewModelFactory)
        val state by model.connectionStatus.collectAsState()
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("connection"),
            verticalArrangement = Arrangement.spacedBy(12.dp)) {
            ConnectionStatus(state as ConnectionState)
            WifiScreen(model)
            SectionDivider()
            WifiControls(onDebug, onLiveView, onFocusControl, model)
        }
    }

    /** The line between the connection form and the camera's actions (RecomposeWrapper's default). */
    @JvmStatic
    @Composable
    fun SectionDivider() {
        HorizontalDivider()
    }

    /** The state card (ContentLambda kind 1): idle, disabled, "phase…", the connected camera, or the failure. */
    @JvmStatic
    @Composable
    fun ConnectionStatus(state: ConnectionState) {
        Card(Modifier.fillMaxWidth(), content = ContentLambda(1, state) as @Composable ColumnScope.() -> Unit)
    }

    /**
     * The camera's address and Wi-Fi, kept as SettingsSupplier reads them; Connect stores them and connects (WifiConnectAction 0).
     * The hotspot scan (SettingsSupplier 1) and the TCP bridge's host and port (7, 8), connected and stored by AsyncActions 1.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun WifiScreen(vm: WifiViewModel) {
        val ssid = rememberSaveable { SettingsSupplier(vm, 2).invoke() as MutableState<String> }
        val pass = rememberSaveable { SettingsSupplier(vm, 4).invoke() as MutableState<String> }
        val ip = rememberSaveable { SettingsSupplier(vm, 5).invoke() as MutableState<String> }
        val security = rememberSaveable { SettingsSupplier(vm, 6).invoke() as MutableState<String> }
        val bridgeHost = rememberSaveable { SettingsSupplier(vm, 7).invoke() as MutableState<String> }
        val bridgePort = rememberSaveable { SettingsSupplier(vm, 8).invoke() as MutableState<String> }
        OutlinedTextField(ip.value, { ip.value = it }, Modifier.fillMaxWidth(), label = label(ComposableSingletons.composableLabelThree), singleLine = true)
        OutlinedTextField(ssid.value, { ssid.value = it }, Modifier.fillMaxWidth(), label = label(ComposableSingletons.composableLabelTwo), singleLine = true)
        OutlinedTextField(pass.value, { pass.value = it }, Modifier.fillMaxWidth(), label = label(ComposableSingletons.composableLabelOne),
            singleLine = true, visualTransformation = PasswordVisualTransformation())
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (level in listOf("auto", "wpa2", "wpa3")) FilterChip(security.value == level, { security.value = level }, { Text(level.uppercase()) })
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({ WifiConnectAction(vm, ssid, pass, ip, security, 0).invoke() }, content = content(ComposableSingletons.composableButtonOne))
            OutlinedButton({ CameraIpAction(vm, ip, 0).invoke() }, content = content(ComposableSingletons.composableOutlinedSeven))
        }
        OutlinedButton({ SettingsSupplier(vm, 1).invoke() }, content = content(ComposableSingletons.composableIconText))
        OutlinedTextField(bridgeHost.value, { bridgeHost.value = it }, Modifier.fillMaxWidth(), label = label(ComposableSingletons.composableLabelFour), singleLine = true)
        OutlinedTextField(bridgePort.value, { bridgePort.value = it }, Modifier.fillMaxWidth(), label = label(ComposableSingletons.composableLabelFive), singleLine = true)
        Button({ AsyncActions(vm, bridgeHost, bridgePort, 1).invoke() }, content = content(ComposableSingletons.composableButtonThree))
    }

    /** The camera's actions (ActionTask kinds 9-13 of WifiViewModel) and the ways to the other screens. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun WifiControls(onDebug: () -> Unit, onLiveView: () -> Unit, onFocusControl: () -> Unit, vm: WifiViewModel) {
        val tether by vm.cameraState.collectAsState()
        val info by vm.ipFlow.collectAsState()
        ActionCard(stringResource(Res.string.camera_card_title), (tether as String?) ?: "",
            stringResource(Res.string.test_shutter), ActionTask(vm, 11) as () -> Unit,
            stringResource(Res.string.camera_info), ActionTask(vm, 9) as () -> Unit)
        ActionCard(stringResource(Res.string.mock_card_title), stringResource(Res.string.mock_card_body),
            stringResource(Res.string.connect_mock), ActionTask(vm, 10) as () -> Unit,
            stringResource(Res.string.disconnect), { SettingsSupplier(vm, 9).invoke() })
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onLiveView, content = content(ComposableSingletons.composableButtonTwo))
            OutlinedButton(onFocusControl, content = content(ComposableSingletons.composableOutlinedFive))
        }
        OutlinedButton(onClick = onDebug, content = content(ComposableSingletons.composableOutlinedEight))
        Card(Modifier.fillMaxWidth(), content = lambda(ComposableSingletons.composableCard))
        (info as String?)?.let { text ->
            AlertDialog(ActionTask(vm, 7) as () -> Unit, DialogContent(0, vm) as @Composable () -> Unit,
                title = { Text(stringResource(Res.string.camera_info)) }, text = { Text(text) })
        }
    }

    /** A card: title, body, a primary button and an optional secondary one (ScreenContentLambda branch 0). */
    @JvmStatic
    @Composable
    fun ActionCard(title: String, body: String, primaryLabel: String, onPrimary: () -> Unit, secondaryLabel: String? = null, onSecondary: (() -> Unit)? = null) {
        Card(Modifier.fillMaxWidth(), content = lambda(ScreenContentLambda(title, body, onPrimary, secondaryLabel, onSecondary, primaryLabel)))
    }

    /** A Java label lambda (TextLambda) as a text field's label; [lambda] casts without Kotlin's arity check, which a ComposableLambda fails. */
    @Suppress("UNCHECKED_CAST")
    private fun label(lambda: Any): @Composable () -> Unit = lambda(lambda)

    /** A Java button-content lambda (ButtonLambda, LabeledButton) as a button's content. */
    @Suppress("UNCHECKED_CAST")
    private fun content(lambda: Any): @Composable RowScope.() -> Unit = lambda(lambda)

    /** The debug screen: the session log, exported to a document (SettingsAction 0) or cleared (StateResetAction 0). */
    @JvmStatic
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun ShareDialog(onBack: () -> Unit) {
        val context = LocalContext.current
        val entries by DebugLog.entriesState.collectAsState()
        val message = remember { mutableStateOf<String?>(null) }
        val menu = remember { mutableStateOf(false) }
        val logs = remember { mutableStateOf<List<Any>>(entries) }
        androidx.compose.runtime.SideEffect { logs.value = entries }
        val export = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) {
            SettingsAction(context, message, 0).invoke(it)
        }
        val vm = viewModel<WifiViewModel>(factory = AppViewModelFactory)
        val autoUpload = rememberSaveable { SettingsSupplier(vm, 0).invoke() as MutableState<Boolean> }
        val remoteDebug = rememberSaveable { SettingsSupplier(vm, 3).invoke() as MutableState<Boolean> }
        val scope = rememberCoroutineScope()
        // The title bar (ScaffoldContent): title, back, and the overflow menu (AppBarContent): export (AsyncActions kind 2),
        // share (ContextAction), clear (StateResetAction).
        Scaffold(topBar = ScaffoldContent(onBack, menu, export, context, logs, message) as @Composable () -> Unit) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
                DebugSwitch(stringResource(Res.string.debug_auto_upload), autoUpload.value) { DebugToggleAction(vm, autoUpload, 0).invoke(it) }
                DebugSwitch(stringResource(Res.string.debug_remote), remoteDebug.value) { DebugToggleAction(vm, remoteDebug, 1).invoke(it) }
                OutlinedButton({
                    scope.launch {
                        val sent = DebugLog.uploadLog(context, "0.9.97", CameraConnector.findCellularNetwork(vm.connectionManager))
                        message.value = sent.fold({ context.getString(Res.string.debug_upload_done, it.trim()) },
                            { context.getString(Res.string.debug_upload_failed, it.message) })
                    }
                }) { Text(stringResource(Res.string.debug_upload)) }
                message.value?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                if (entries.isEmpty()) Text(stringResource(Res.string.debug_empty))
                val time = remember { SimpleDateFormat("HH:mm:ss.SSS", Locale.US) }
                LazyColumn {
                    items(entries) { Text("${time.format(Date(it.timeMs))} ${it.tag ?: ""}: ${it.message}", style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }

    @Composable
    private fun DebugSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Switch(checked, null)
        }
    }

    @SuppressLint("HardwareIds")
    private fun check(context: Context, token: String): Result<License> {
        val license = try {
            LicenseVerifier.decode(token, PUBLIC_KEY_DER)
        } catch (e: LicenseException) {
            return Result.failure(LicenseStatusException(LicenseError.MALFORMED))
        } catch (e: Exception) {
            return Result.failure(LicenseStatusException(LicenseError.MALFORMED))
        }
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (license.deviceId != deviceId) return Result.failure(LicenseStatusException(LicenseError.WRONG_DEVICE))
        if (license.expires != 0L && license.expires < System.currentTimeMillis()) {
            return Result.failure(LicenseStatusException(LicenseError.EXPIRED))
        }
        return Result.success(license)
    }
}
