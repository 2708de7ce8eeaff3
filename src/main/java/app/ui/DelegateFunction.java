/*
 * Replays one of two StepBase composables with a stored int, a stored object and changed flags:
 * variant 0 calls StepIndex with $step as a Modifier, and every other variant calls ActionHeader
 * with $step as a Function0.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import R.StepBase;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DelegateFunction implements Function2 {
    public final int variant;
    public final int value;
    public final int changed;
    public final Object $step;

    /**
     * The caller must pass a $step of the type its variant casts to; value goes to both
     * composables as their first argument.
     */
    public DelegateFunction(Object obj, int i, int i2, int i3) {
        this.variant = i3;
        this.$step = obj;
        this.value = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StepBase.StepIndex(this.value, (Modifier) this.$step, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StepBase.ActionHeader(this.value, (Function0) this.$step, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
