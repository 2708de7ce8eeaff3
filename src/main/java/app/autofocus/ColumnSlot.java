/*
 * Re-runs DiagnosticsScreens.ImageDetail with the image bytes, label, spans, packed size, dismiss
 * action and content captured at construction, so a composition can repeat that call with the same
 * inputs whenever it is invoked with a Composer.
 */
package app.autofocus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ColumnSlot implements Function2 {
    public final int changed;
    public final byte[] imageBytes;
    public final String label;
    public final Function2 content;
    public final Pair offsetSpan;
    public final Pair scaleSpan;
    public final Function0 onDismiss;
    public final long packedSize;

    public ColumnSlot(byte[] bArr, String str, Pair matchSpan, long j, Pair matchSpan2, Function0 actionLambda, Function2 function2, int i) {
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
        // Sets the lowest bit of the saved flags and passes them through updateChangedFlags, so
        // the repeated call gets flags derived from the original call rather than fresh ones.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DiagnosticsScreens.ImageDetail(this.imageBytes, this.label, this.offsetSpan, this.packedSize, this.scaleSpan, this.onDismiss, this.content, (Composer) obj, updatedFlags);
        return Unit.INSTANCE;
    }
}
