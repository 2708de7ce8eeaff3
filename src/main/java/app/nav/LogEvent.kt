package app.nav

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController

/** The bottom bar's items: one NavigationBarItem per [TopTab], the current route selected (ScreenLambda kind 0). */
class LogEvent(
    private val tabs: List<TopTab>,
    private val currentRoute: String?,
    private val navController: NavHostController,
    @Suppress("unused") private val kind: Int,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) = with(scope) {
        for (tab in tabs) {
            NavigationBarItem(
                selected = tab.route == currentRoute,
                onClick = {
                    if (tab.route != currentRoute) navController.navigate(tab.route) {
                        popUpTo(TopTabs.START) { saveState = true }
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
