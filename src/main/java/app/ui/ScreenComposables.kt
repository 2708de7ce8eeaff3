package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.deesy.nikonautomator.R

/** The name field labels of the editor's AF point (ScreenContent kind 0) and focus preset (kind 1) forms. */
object ScreenComposables {
    @JvmField val composable16: @Composable () -> Unit = { Text(stringResource(R.string.step_name)) }
    @JvmField val composable32: @Composable () -> Unit = { Text(stringResource(R.string.step_name)) }
}
