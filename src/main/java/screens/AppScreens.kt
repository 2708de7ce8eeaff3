package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import android.content.Context
import app.camera.ActionThunk
import app.ui.ActionRunner

import androidx.compose.material3.OutlinedButton
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.log.License
import app.nav.ScreenLambda
import app.nav.NavRoutes
import app.nav.TopTabs
import app.log.LicenseError
import com.deesy.nikonautomator.R as Res
import androidx.compose.runtime.LaunchedEffect
import app.log.Latest
import app.nav.AsyncActions
import app.nav.UpdateCheckCoroutine
import app.screens.Screens

/** The screens MainContent chooses between: licence entry, unlock, and the main screen. */
object AppScreens {
    /** Asks for a licence token; [onLicense] gets the licence once a token passes every check. */
    @JvmStatic
    @Composable
    fun LicenseEntryScreen(onLicense: (License) -> Unit) {
        val context = LocalContext.current
        val token = remember { mutableStateOf("") }
        val error = remember { mutableStateOf<LicenseError?>(null) }
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(Res.string.license_entry_title), style = MaterialTheme.typography.titleLarge)
            OutlinedTextField(token.value, { token.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(Res.string.license_token_label)) })
            Button(onClick = ActionRunner(context, onLicense, token, error)::invoke, enabled = token.value.isNotBlank()) {
                Text(stringResource(Res.string.license_activate))
            }
            error.value?.let { Text(stringResource(licenseMessage(it)), color = MaterialTheme.colorScheme.error) }
        }
    }

    /** The message for a refused token, as the licence screens show it. */
    @JvmStatic
    fun licenseMessage(error: LicenseError): Int = when (error) {
        LicenseError.WRONG_DEVICE -> Res.string.license_error_wrong_device
        LicenseError.EXPIRED -> Res.string.license_error_expired
        LicenseError.MALFORMED -> Res.string.license_error_malformed
    }

    /**
     * Unlocks a stored licence with the app password, or with biometrics when the user turned
     * `biometric_unlock_enabled` on in the settings; [onAccept] runs when either succeeds.
     */
    @JvmStatic
    @Composable
    fun LicenseScreen(license: License, onAccept: () -> Unit) {
        val context = LocalContext.current
        val password = remember { mutableStateOf("") }
        val wrong = remember { mutableStateOf(false) }
        val biometric = remember {
            context.getSharedPreferences("nikonautomator_prefs", Context.MODE_PRIVATE).getBoolean("biometric_unlock_enabled", false)
        }
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(Res.string.unlock_title), style = MaterialTheme.typography.titleLarge)
            OutlinedTextField(password.value, { password.value = it }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(Res.string.unlock_password_label)) },
                visualTransformation = PasswordVisualTransformation())
            Button(onClick = ActionThunk(context, license, onAccept, password, wrong, 3)::invoke) { Text(stringResource(Res.string.unlock_button)) }
            if (biometric) OutlinedButton(onClick = ActionThunk(context, stringResource(Res.string.biometric_title), stringResource(Res.string.unlock_title),
                    stringResource(Res.string.cancel), onAccept, 2)::invoke) {
                Text(stringResource(Res.string.unlock_biometric))
            }
            if (wrong.value) Text(stringResource(Res.string.password_error_wrong_current), color = MaterialTheme.colorScheme.error)
        }
    }

    /** Bottom navigation over the app's tabs and the NavHost of every route (NavRoutes kind 0). */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun MainScreen() {
        val navController = rememberNavController()
        val entry by navController.currentBackStackEntryAsState()
        val route = entry?.destination?.route
        val context = LocalContext.current
        val update = remember { mutableStateOf<Latest?>(null) }
        LaunchedEffect(Unit) { UpdateCheckCoroutine(context, update).run() }
        update.value?.let { Screens.ConfirmDialog(it, { AsyncActions(context, it, update, 0).invoke() }) { update.value = null } }
        Scaffold(bottomBar = ScreenLambda(TopTabs.all, route, navController, 0) as @Composable () -> Unit) { padding ->
            NavHost(navController, TopTabs.START, Modifier.padding(padding), builder = { NavRoutes(navController, 0).invoke(this) })
        }
    }
}