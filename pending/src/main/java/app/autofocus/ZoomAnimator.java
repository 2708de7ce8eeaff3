package app.autofocus;

import functions.ActionLambda;
import lang.MatchSpan;
import lang.Unit;
import position.Offset;
import runtime.MutableState;
import runtime.ScaleState;
import util.CoroutineUtilKt;

/**
 * Button zoom step. kind 0 multiplies the scale by 1.5, and any other kind divides it by 1.5.
 */
public final class ZoomAnimator implements ActionLambda {
    public final MatchSpan fallback;
    public final MutableState offsetState;
    public final MutableState zoomState;
    public final ScaleState scale;
    public final int kind;
    public final MatchSpan focus;

    public ZoomAnimator(ScaleState scaleState, MatchSpan matchSpan, MatchSpan matchSpan2, MutableState mutableState, MutableState mutableState2, int i) {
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
                ScaleState scaleState = this.scale;
                // Capped at 6. For example, 5 x 1.5 = 7.5, which becomes 6.
                scaleState.set(CoroutineUtilKt.clampMax(scaleState.get() * 1.5f, 6.0f));
                MatchSpan matchSpan = this.focus;
                // Focus point order: focus, then fallback, then the centre (0.5, 0.5).
                if (matchSpan == null) {
                    matchSpan = this.fallback;
                    if (matchSpan == null) {
                        matchSpan = new MatchSpan(Float.valueOf(0.5f), Float.valueOf(0.5f));
                    }
                }
                MutableState mutableState = this.offsetState;
                // Uses the scale just written, so the offset matches the new zoom.
                mutableState.setValue(new Offset(DiagnosticsScreens.zoomOffset(this.zoomState, ((Number) matchSpan.start).floatValue(), ((Number) matchSpan.end).floatValue(), scaleState.get())));
                return Unit.INSTANCE;
            default:
                ScaleState scaleState2 = this.scale;
                // Floored at 1. For example, 1.2 / 1.5 = 0.8, which becomes 1, so zooming out
                // never shrinks below full size.
                scaleState2.set(CoroutineUtilKt.clampMin(scaleState2.get() / 1.5f, 1.0f));
                MatchSpan matchSpan2 = this.focus;
                if (matchSpan2 == null) {
                    matchSpan2 = this.fallback;
                    if (matchSpan2 == null) {
                        matchSpan2 = new MatchSpan(Float.valueOf(0.5f), Float.valueOf(0.5f));
                    }
                }
                MutableState mutableState2 = this.offsetState;
                mutableState2.setValue(new Offset(DiagnosticsScreens.zoomOffset(this.zoomState, ((Number) matchSpan2.start).floatValue(), ((Number) matchSpan2.end).floatValue(), scaleState2.get())));
                return Unit.INSTANCE;
        }
    }
}
