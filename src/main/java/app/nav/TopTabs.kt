package app.nav

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import com.deesy.nikonautomator.R

/** The main screen's bottom-bar tabs; the other routes open from these screens. */
object TopTabs {
    const val START = "connection"

    @Suppress("DEPRECATION")
    val all: List<TopTab> = listOf(
        TopTab(START, Icons.Filled.Home, R.string.tab_connection),
        TopTab("templates", Icons.Filled.List, R.string.tab_templates),
        TopTab("settings", Icons.Filled.Settings, R.string.tab_settings),
    )
}
