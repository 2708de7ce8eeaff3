/*
 * Steps the shared zoom of an image view in or out by a factor of 1.5 and re-centres the pan
 * offset on a focus point. kind 0 zooms in up to 6 and any other kind zooms out down to 1; both
 * then ask DiagnosticsScreens.zoomOffsetAt for the offset at the new scale.
 */
package app.autofocus;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ZoomAnimator implements Function0 {
    public final Pair fallback;
    public final MutableState offsetState;
    public final MutableState zoomState;
    public final MutableFloatState scale;
    public final int kind;
    public final Pair focus;

    public ZoomAnimator(MutableFloatState scaleState, Pair matchSpan, Pair matchSpan2, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.scale = scaleState;
        this.focus = matchSpan;
        this.fallback = matchSpan2;
        this.zoomState = mutableState;
        this.offsetState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableFloatState scaleState = this.scale;
                // Repeated zoom-in from 1 goes 1.5, 2.25, 3.375, about 5.06, then caps at 6.
                scaleState.setFloatValue(RangesKt.coerceAtMost(scaleState.getFloatValue() * 1.5f, 6.0f));
                Pair matchSpan = this.focus;
                // The focus point falls back to fallback and then to the centre (0.5, 0.5), so a
                // null focus still zooms around a defined point.
                if (matchSpan == null) {
                    matchSpan = this.fallback;
                    if (matchSpan == null) {
                        matchSpan = new Pair<>(Float.valueOf(0.5f), Float.valueOf(0.5f));
                    }
                }
                MutableState mutableState = this.offsetState;
                // Uses the scale just written, so the offset matches the new zoom level; zoomState
                // is passed as zoomOffsetAt's first argument.
                mutableState.setValue(ComposeAdapters.boxOffset(DiagnosticsScreens.zoomOffsetAt(this.zoomState, ((Number) matchSpan.getFirst()).floatValue(), ((Number) matchSpan.getSecond()).floatValue(), scaleState.getFloatValue())));
                return Unit.INSTANCE;
            default:
                MutableFloatState scaleState2 = this.scale;
                // Dividing never goes below 1: from 1.2 the quotient 0.8 is raised back to 1.
                scaleState2.setFloatValue(RangesKt.coerceAtLeast(scaleState2.getFloatValue() / 1.5f, 1.0f));
                Pair matchSpan2 = this.focus;
                if (matchSpan2 == null) {
                    matchSpan2 = this.fallback;
                    if (matchSpan2 == null) {
                        matchSpan2 = new Pair<>(Float.valueOf(0.5f), Float.valueOf(0.5f));
                    }
                }
                MutableState mutableState2 = this.offsetState;
                mutableState2.setValue(ComposeAdapters.boxOffset(DiagnosticsScreens.zoomOffsetAt(this.zoomState, ((Number) matchSpan2.getFirst()).floatValue(), ((Number) matchSpan2.getSecond()).floatValue(), scaleState2.getFloatValue())));
                return Unit.INSTANCE;
        }
    }
}
