package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.deesy.nikonautomator.R

/** The contents behind Keys' entries that a screen draws: A is the editor title bar's back arrow (ScreenContent mode 14). */
object SlotContent {
    @JvmField val contentForKeyA: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.desc_back)) }
}
