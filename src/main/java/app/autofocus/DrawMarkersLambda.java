/*
 * Draws up to two circle outlines on a Canvas: a start marker in a fixed colour and an end marker
 * in the colour given at construction. Each centre comes from multiplying a stored fraction pair
 * by the canvas width and height. Radius and stroke width are divided by the current value of the
 * float state, so a larger value draws smaller circles, and a null pair omits its marker.
 */
package app.autofocus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.OffsetKt;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.MutableFloatState;

public final class DrawMarkersLambda implements Function1 {
    /**
     * Used only for the end marker; the start marker's colour is fixed in invoke.
     */
    public final long color;
    public final MutableFloatState density;
    /**
     * Either pair may be null, and its elements must be Numbers, read as x first and y second.
     */
    public final Pair endPoint;
    public final Pair startPoint;

    public DrawMarkersLambda(Pair startPoint, Pair endPoint, MutableFloatState density, long color) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.density = density;
        this.color = color;
    }

    // Points hold fractions of the canvas size; radii and strokes are divided by the scale.
    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        Pair start = this.startPoint;
        MutableFloatState scale = this.density;
        if (start != null) {
            float startX = ((Number) start.getFirst()).floatValue();
            float startY = ((Number) start.getSecond()).floatValue();
            long startColor = ColorKt.Color(4278248959L);
            // Worked example: with a scale of 2, an 800 by 600 canvas and a start of (0.5, 0.25),
            // the radius is 8, the stroke is 1.5 and the centre is (400, 150).
            float startRadius = 16.0f / scale.getFloatValue();
            float startCenterX = ComposeAdapters.width(drawScope) * startX;
            ComposeAdapters.drawCircle(drawScope, startColor, startRadius, OffsetKt.Offset(startCenterX, ComposeAdapters.height(drawScope) * startY), ComposeAdapters.stroke(3.0f / scale.getFloatValue(), 0.0f, 0, 0, 30), 104);
        }
        Pair end = this.endPoint;
        if (end != null) {
            float endX = ((Number) end.getFirst()).floatValue();
            float endY = ((Number) end.getSecond()).floatValue();
            // The end marker is the larger one: radius 22 and stroke 4 before division, against 16
            // and 3 for the start marker.
            float endRadius = 22.0f / scale.getFloatValue();
            float endCenterX = ComposeAdapters.width(drawScope) * endX;
            ComposeAdapters.drawCircle(drawScope, this.color, endRadius, OffsetKt.Offset(endCenterX, ComposeAdapters.height(drawScope) * endY), ComposeAdapters.stroke(4.0f / scale.getFloatValue(), 0.0f, 0, 0, 30), 104);
        }
        return Unit.INSTANCE;
    }
}
