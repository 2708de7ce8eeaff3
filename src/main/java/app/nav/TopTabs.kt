package app.nav

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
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

    /** One NavigationBarItem per tab; a tap opens its route once, the start route kept below it. */
    @JvmStatic
    @Composable
    fun TabItems(scope: RowScope, tabs: List<TopTab>, currentRoute: String?, navController: NavHostController) = with(scope) {
        for (tab in tabs) {
            NavigationBarItem(
                selected = tab.route == currentRoute,
                onClick = {
                    if (tab.route != currentRoute) navController.navigate(tab.route) {
                        popUpTo(START) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                icon = { Icon(tab.icon, contentDescription = null) },
                label = { Text(stringResource(tab.labelRes)) },
            )
        }
    }
}
