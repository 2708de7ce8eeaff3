@file:JvmName("StepViews")

package app.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon ahead of the capture button's label (ButtonLabelLambda kind 2). */
fun ButtonIcon(): ImageVector = Icons.Filled.PlayArrow
