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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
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
import app.feature.state.StateResetAction
import app.log.DebugLog
import com.deesy.nikonautomator.R as Res
import kotlinx.serialization.json.Json
import screens.AppScreens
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

    /** The connection screen: waits for the camera layer (WifiViewModel, CameraConnector). */
    @JvmStatic
    @Composable
    fun ConnectionScreen(onDebug: () -> Unit, onLiveView: () -> Unit, onFocusControl: () -> Unit, vm: Any?) {
        Column {
            AppScreens.RouteWaiting("connection") {}
            OutlinedButton(onClick = onDebug, Modifier.padding(horizontal = 24.dp)) { Text(stringResource(Res.string.debug_open)) }
        }
    }

    /** The debug screen: the session log, exported to a document (SettingsAction 0) or cleared (StateResetAction 0). */
    @JvmStatic
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun ShareDialog(onBack: () -> Unit) {
        val context = LocalContext.current
        val entries by DebugLog.entriesState.collectAsState()
        val message = remember { mutableStateOf<String?>(null) }
        val menu = remember { mutableStateOf(false) }
        val export = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) {
            SettingsAction(context, message, 0).invoke(it)
        }
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.debug_title)) },
                navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(Res.string.back)) } },
                actions = {
                    TextButton({ message.value = null; export.launch(exportFileName()) }, enabled = entries.isNotEmpty()) { Text(stringResource(Res.string.debug_export)) }
                    TextButton({ StateResetAction(menu, message, 0).invoke() }, enabled = entries.isNotEmpty()) { Text(stringResource(Res.string.debug_clear)) }
                },
            )
        }) { padding ->
            Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
                message.value?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                if (entries.isEmpty()) Text(stringResource(Res.string.debug_empty))
                val time = remember { SimpleDateFormat("HH:mm:ss.SSS", Locale.US) }
                LazyColumn {
                    items(entries) { Text("${time.format(Date(it.timeMs))} ${it.tag ?: ""}: ${it.message}", style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }

    /** "nikon-automator-<camera model without the brand, letters and digits>-yyyyMMdd-HHmm.txt", as AsyncActions kind 2 names it. */
    private fun exportFileName(): String {
        val model = DebugLog.lastVersion?.replace(Regex("(?i)nikon"), "")?.filter { it.isLetterOrDigit() }?.takeIf { it.isNotBlank() } ?: "camera"
        return "nikon-automator-$model-" + SimpleDateFormat("yyyyMMdd-HHmm", Locale.US).format(Date()) + ".txt"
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
