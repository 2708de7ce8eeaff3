package app.graphics.canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

/**
 * Android-specific helpers for interoperating with Compose canvases and [android.graphics.Canvas].
 */
public object AndroidCanvasUtils {
    /**
     * Shared [android.graphics.Canvas] that is not bound to any bitmap.
     */
    public val defaultCanvas: Canvas = Canvas()

    /**
     * Extracts the underlying [android.graphics.Canvas] from a Compose canvas.
     *
     * @throws ClassCastException if [canvas] is not an AndroidCanvas.
     */
    public fun toAndroidCanvas(canvas: androidx.compose.ui.graphics.Canvas): android.graphics.Canvas =
        canvas.nativeCanvas
}
