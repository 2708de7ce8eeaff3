@file:JvmName("ColorSchemes")

package app.nav

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/** material3's default schemes, whose builders javac cannot call (mangled, with defaults). */
fun darkScheme(): ColorScheme = darkColorScheme()

fun lightScheme(): ColorScheme = lightColorScheme()
