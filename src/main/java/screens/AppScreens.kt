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
import app.log.License
import app.log.LicenseError
import app.log.LicenseStatusException
import com.deesy.nikonautomator.R as Res
import R.AppUtils

/** The screens MainContent chooses between: licence entry, unlock, and the main screen. */
object AppScreens {
    /** Asks for a licence token; [onLicense] gets the licence once a token passes every check. */
    @JvmStatic
    @Composable
    fun LicenseEntryScreen(onLicense: (License) -> Unit) {
        val context = LocalContext.current
        var token by remember { mutableStateOf("") }
        var error by remember { mutableStateOf<LicenseError?>(null) }
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(Res.string.license_entry_title), style = MaterialTheme.typography.titleLarge)
            OutlinedTextField(token, { token = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(Res.string.license_token_label)) })
            Button(onClick = {
                AppUtils.saveLicenseToken(context, token)
                    .onSuccess(onLicense)
                    .onFailure { error = (it as? LicenseStatusException)?.error ?: LicenseError.MALFORMED }
            }, enabled = token.isNotBlank()) { Text(stringResource(Res.string.license_activate)) }
            error?.let { Text(stringResource(licenseMessage(it)), color = MaterialTheme.colorScheme.error) }
        }
    }

    /** The message for a refused token, as the licence screens show it. */
    @JvmStatic
    fun licenseMessage(error: LicenseError): Int = when (error) {
        LicenseError.WRONG_DEVICE -> Res.string.license_error_wrong_device
        LicenseError.EXPIRED -> Res.string.license_error_expired
        LicenseError.MALFORMED -> Res.string.license_error_malformed
    }

    /** Unlocks a stored licence with the app password; [onAccept] runs when it matches. */
    @JvmStatic
    @Composable
    fun LicenseScreen(license: License, onAccept: () -> Unit) {
        val context = LocalContext.current
        var password by remember { mutableStateOf("") }
        var wrong by remember { mutableStateOf(false) }
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(Res.string.unlock_title), style = MaterialTheme.typography.titleLarge)
            OutlinedTextField(password, { password = it }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(Res.string.unlock_password_label)) },
                visualTransformation = PasswordVisualTransformation())
            Button(onClick = {
                if (AppUtils.verifyPassword(context, license, password)) onAccept() else wrong = true
            }) { Text(stringResource(Res.string.unlock_button)) }
            if (wrong) Text(stringResource(Res.string.password_error_wrong_current), color = MaterialTheme.colorScheme.error)
        }
    }

    @JvmStatic
    @Composable
    fun MainScreen() {
        Scaffold { padding -> Column(Modifier.padding(padding)) {} }
    }
}
