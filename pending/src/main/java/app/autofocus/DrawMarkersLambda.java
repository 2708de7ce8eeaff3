package app.autofocus;

import app.functions.Function1;
import app.intrinsics.Intrinsics;
import R.StepBase;
import app.core.MatchSpan;
import app.core.Unit;
import app.graphics.canvas.Colors;
import app.drawing.DrawScope;
import app.drawing.Stroke;
import app.geometry.Size;
import app.runtime.FloatValue;

/**
 * Draws up to two ring markers. Either point may be null, and that ring is then skipped.
 */
public final class DrawMarkersLambda implements Function1 {
    public final long color;
    public final FloatValue density;
    public final MatchSpan endPoint;
    public final MatchSpan startPoint;

    public DrawMarkersLambda(MatchSpan startPoint, MatchSpan endPoint, FloatValue density, long color) {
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
        MatchSpan start = this.startPoint;
        FloatValue scale = this.density;
        if (start != null) {
            float startX = ((Number) start.first).floatValue();
            float startY = ((Number) start.second).floatValue();
            long startColor = Colors.fromArgbLong(4278248959L);
            // Example: scale 2 gives radius 16 / 2 = 8 and stroke 3 / 2 = 1.5, so the ring shrinks
            // in canvas units as the scale grows.
            float startRadius = 16.0f / scale.getFloatValue();
            // With a 1000 by 500 canvas and point (0.25, 0.5), the centre is (250, 250).
            float startCenterX = Size.getWidth(drawScope.getSize()) * startX;
            DrawScope.drawCircle(drawScope, startColor, startRadius, StepBase.packOffsetFloats(startCenterX, Size.getHeight(drawScope.getSize()) * startY), new Stroke(3.0f / scale.getFloatValue(), 0.0f, 0, 0, 30), 104);
        }
        MatchSpan end = this.endPoint;
        if (end != null) {
            float endX = ((Number) end.first).floatValue();
            float endY = ((Number) end.second).floatValue();
            // The end ring is larger (radius 22, stroke 4) and uses the caller's color. The start
            // ring always uses a fixed color.
            float endRadius = 22.0f / scale.getFloatValue();
            float endCenterX = Size.getWidth(drawScope.getSize()) * endX;
            DrawScope.drawCircle(drawScope, this.color, endRadius, StepBase.packOffsetFloats(endCenterX, Size.getHeight(drawScope.getSize()) * endY), new Stroke(4.0f / scale.getFloatValue(), 0.0f, 0, 0, 30), 104);
        }
        return Unit.INSTANCE;
    }
}
