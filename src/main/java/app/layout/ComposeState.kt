@file:JvmName("ComposeStateKt")

package app.layout

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The shoot form's column (SettingsForm) and the settings screen's (SettingsScreenLambda) scroll. */
@Composable
fun rememberInsets(): ScrollState = rememberScrollState()

fun applyInsets(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
