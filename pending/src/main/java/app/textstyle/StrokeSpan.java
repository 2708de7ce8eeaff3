/*
 * Text span that switches a TextPaint between fill and stroke drawing according to a DrawStyle. A
 * Fill style sets FILL. A Stroke style sets STROKE and copies width, miter, join and cap onto the
 * paint. Any other style leaves the paint untouched.
 */
package app.textstyle;

import runtime.Intrinsics;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.graphics.canvas.StrokeEnums;

import drawscope.DrawStyle;
import drawscope.Fill;
import drawscope.Stroke;

public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {

    public final DrawStyle drawStyle;

    public StrokeSpan(DrawStyle drawStyle) {
        this.drawStyle = drawStyle;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Paint.Join join;
        Paint.Cap cap;
        // A null paint is ignored rather than rejected.
        if (textPaint == null) {
            return;
        }
        Fill fill = Fill.INSTANCE;
        DrawStyle drawStyle = this.drawStyle;
        if (Intrinsics.areEqual(drawStyle, fill)) {
            textPaint.setStyle(Paint.Style.FILL);
            return;
        }
        if (drawStyle instanceof Stroke) {
            textPaint.setStyle(Paint.Style.STROKE);
            Stroke stroke = (Stroke) drawStyle;
            textPaint.setStrokeWidth(stroke.width);
            textPaint.setStrokeMiter(stroke.miter);
            int joinType = stroke.join;
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls back
            // to MITER.
            join = StrokeEnums.joinEquals(joinType, 0) ? Paint.Join.MITER : StrokeEnums.joinEquals(joinType, 1) ? Paint.Join.ROUND : StrokeEnums.joinEquals(joinType, 2) ? Paint.Join.BEVEL : Paint.Join.MITER;
            textPaint.setStrokeJoin(join);
            int capType = stroke.cap;
            // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, with BUTT for any other code.
            cap = StrokeEnums.capEquals(capType, 0) ? Paint.Cap.BUTT : StrokeEnums.capEquals(capType, 1) ? Paint.Cap.ROUND : StrokeEnums.capEquals(capType, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
            textPaint.setStrokeCap(cap);
            stroke.getClass();
            // Any path effect already on the paint is cleared for stroked text.
            textPaint.setPathEffect(null);
        }
    }
}
