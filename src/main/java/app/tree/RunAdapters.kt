@file:JvmName("RunAdapters")

package app.tree

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/*
 * Compose members that javac cannot call (value-class parameters give them mangled names), for the Java
 * pieces of the run screen. Colours travel as long (Color's packed value); zeros take the defaults.
 */

fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()
fun secondaryContainer(scheme: ColorScheme): Long = scheme.secondaryContainer.value.toLong()

@Composable
fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

/** The determinate bar as R8 left the call (no default mask: colours, cap, gap and stop indicator take the defaults). */
@Composable
fun LinearProgressIndicator(
    progress: () -> Float, modifier: Modifier?, unusedColor: Long, unusedTrackColor: Long, unusedCap: Int, unusedGap: Float, unusedStop: Any?
) = LinearProgressIndicator(progress, modifier ?: Modifier)

/** The indeterminate bar as R8 left the call (gap, cap, mask, colours; they take the defaults). */
@Composable
fun LinearProgressIndicator(unusedGap: Float, unusedCap: Int, unusedMask: Int, unusedColor: Long, unusedTrackColor: Long, modifier: Modifier?) =
    LinearProgressIndicator(modifier ?: Modifier)
