package app.autofocus;

import functions.ActionLambda;
import functions.Function2;
import lang.MatchSpan;
import lang.Unit;
import runtime.ComposeHelpers;
import runtime.Composer;

/**
 * Re-runs ImageDetail with the arguments captured at creation. The incoming int is ignored in
 * favour of the saved flags with bit 1 set.
 */
public final class ColumnSlot implements Function2 {
    public final int changed;
    public final byte[] imageBytes;
    public final String label;
    public final Function2 content;
    public final MatchSpan offsetSpan;
    public final MatchSpan scaleSpan;
    public final ActionLambda onDismiss;
    public final long packedSize;

    public ColumnSlot(byte[] bArr, String str, MatchSpan matchSpan, long j, MatchSpan matchSpan2, ActionLambda actionLambda, Function2 function2, int i) {
        this.imageBytes = bArr;
        this.label = str;
        this.offsetSpan = matchSpan;
        this.packedSize = j;
        this.scaleSpan = matchSpan2;
        this.onDismiss = actionLambda;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int updatedFlags = ComposeHelpers.updatedFlags(this.changed | 1);
        // The argument order here must match ImageDetail exactly.
        DiagnosticsScreens.ImageDetail(this.imageBytes, this.label, this.offsetSpan, this.packedSize, this.scaleSpan, this.onDismiss, this.content, (Composer) obj, updatedFlags);
        return Unit.INSTANCE;
    }
}
