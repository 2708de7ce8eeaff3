@file:JvmName("NavGraphs")

package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** navigation-compose's `composable(route) { }`, whose defaults javac cannot use (NavRoutes kind 0). */
@Suppress("UNCHECKED_CAST")
fun composable(builder: NavGraphBuilder, route: String, content: ComposableLambda) {
    builder.composable(route, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
}
