package app.math

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable

/** FontScaleConverterTable.Companion.lookupAndInterpolate (private there), reached through the table's public convertSpToDp. */
object FontScaleInterpolator {
    @JvmStatic
    fun interpolate(value: Float, from: FloatArray, to: FloatArray): Float = FontScaleConverterTable(from, to).convertSpToDp(value)
}
