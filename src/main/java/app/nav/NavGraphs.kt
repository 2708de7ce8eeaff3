@file:JvmName("NavGraphs")

package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** navigation-compose's `composable(route) { }`, whose defaults javac cannot use (NavRoutes kind 0). */
fun composable(builder: NavGraphBuilder, route: String, content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) {
    builder.composable(route, content = content)
}

/** The bottom bar as R8 left the call (ScreenLambda kind 0: no default mask; zeros and nulls take the defaults). */
@Composable
fun NavigationBar(
    modifier: androidx.compose.ui.Modifier?, unusedContainerColor: Long, unusedContentColor: Long, unusedTonalElevation: Float,
    windowInsets: WindowInsets?, content: @Composable RowScope.() -> Unit
) = androidx.compose.material3.NavigationBar(modifier ?: androidx.compose.ui.Modifier,
    windowInsets = windowInsets ?: NavigationBarDefaults.windowInsets, content = content)
