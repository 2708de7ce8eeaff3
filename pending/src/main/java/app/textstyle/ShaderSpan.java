/*
 * Text span that paints its characters with a shader and an alpha. The shader comes from a derived
 * state computed by a lambda object holding this span. updateDrawState reads that state at draw
 * time, so each draw uses its current value.
 */
package app.textstyle;

import common.DispatchLambda;

import state.ComposeHelpers;
import state.DerivedState;
import state.SnapshotMutableState;
import state.StructuralPolicy;

import platform.BrushAlpha;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.graphics.canvas.Brush;

import units.Color;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {

    public final float alpha;
    public final SnapshotMutableState colorState;
    public final DerivedState shaderState;

    public ShaderSpan(Brush brush, float f) {
        this.alpha = f;
        StructuralPolicy structuralPolicy = StructuralPolicy.INSTANCE;
        // colorState starts at a fixed Color held in snapshot state with the structural policy, so
        // writing an equal color does not count as a change.
        this.colorState = ComposeHelpers.mutableStateOf(new Color(9205357640488583168L), structuralPolicy);
        this.shaderState = ComposeHelpers.derivedStateOf(new DispatchLambda(27, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        BrushAlpha.applyAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shaderState.getValue());
    }
}
