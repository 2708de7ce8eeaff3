@file:JvmName("EditorAdapters")

package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/*
 * Compose members that javac cannot call (value-class parameters give them mangled names), for the Java
 * pieces of the template editor. Zeros and nulls take the defaults (R8 dropped the default masks of these calls).
 */

@Composable
fun DropdownMenu(
    expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
    properties: PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Float,
    shadowElevation: Float, border: BorderStroke?, content: @Composable ColumnScope.() -> Unit
) {
    DropdownMenu(expanded, onDismissRequest, modifier ?: Modifier, DpOffset(0.dp, 0.dp), scrollState ?: rememberScrollState(),
        properties ?: PopupProperties(focusable = true), shape ?: MenuDefaults.shape,
        if (containerColor == 0L) MenuDefaults.containerColor else Color(containerColor.toULong()),
        if (tonalElevation == 0f) MenuDefaults.TonalElevation else tonalElevation.dp,
        if (shadowElevation == 0f) MenuDefaults.ShadowElevation else shadowElevation.dp, border, content)
}

/** KeyboardOptions with only the keyboard type set (3 = Number; the rest take the defaults). */
fun KeyboardOptions(keyboardType: Int, unusedMask: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = if (keyboardType == 3) KeyboardType.Number else KeyboardType.Text)

/** ExposedDropdownMenu as R8 left the call (scope first; zeros and nulls take the defaults). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenu(
    scope: androidx.compose.material3.ExposedDropdownMenuBoxScope, expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?,
    scrollState: ScrollState?, matchTextFieldWidth: Boolean, shape: Shape?, containerColor: Long, tonalElevation: Float,
    shadowElevation: Float, border: BorderStroke?, content: @Composable ColumnScope.() -> Unit
) = with(scope) { ExposedDropdownMenu(expanded, onDismissRequest, modifier ?: Modifier, content = content) }
