package state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import R.AppUtils
import app.log.License
import com.deesy.nikonautomator.R
import screens.AppScreens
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
        }
        OutlinedButton(onClick = onBack) { Text(stringResource(R.string.back)) }
    }
}

/** The run screen (issue 8's): waits for TemplateRunViewModel. */
@Composable
fun ComposeStateList(onBack: () -> Unit, vm: Any?) {
    AppScreens.RouteWaiting("run", onBack)
}
