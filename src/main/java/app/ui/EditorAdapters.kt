@file:JvmName("EditorAdapters")

package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/*
 * Compose members that javac cannot call (value-class parameters give them mangled names), for the Java
 * pieces of the template editor. Zeros and nulls take the defaults (R8 dropped the default masks of these calls).
 */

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
