@file:JvmName("NavGraphs")

package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** navigation-compose's `composable(route) { }`, whose defaults javac cannot use (NavRoutes kind 0). */
fun composable(builder: NavGraphBuilder, route: String, content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) {
    builder.composable(route, content = content)
}
