@file:JvmName("ComposeStateKt")

package app.ui.state

import androidx.compose.foundation.background
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The theme's colours (the settings screen's background). */
@Composable
fun currentTheme(): ColorScheme = MaterialTheme.colorScheme

/** The screen's modifier over the theme's background colour. */
fun backgroundModifier(modifier: Modifier, theme: ColorScheme): Modifier = modifier.background(theme.background)
