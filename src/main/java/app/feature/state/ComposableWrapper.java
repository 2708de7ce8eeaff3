/*
 * Turns a stored Function0 into a composable body: mode 0 shows AppUtils.ShareDialog with that
 * function, any other mode composes nothing, and both return Unit.
 */
package app.feature.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import R.AppUtils;


public final class ComposableWrapper implements Function2 {
    public final int mode;
    public final Function0 content;
    public final int changedFlags;

    public ComposableWrapper(Function0 actionLambda, int i, int i2) {
        this.mode = i2;
        this.content = actionLambda;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // OR-ing 1 forces the lowest bit on before updateChangedFlags, so stored flags of
                // 0 or 6 become 1 or 7.
                AppUtils.ShareDialog(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Mode 1 and the default wait in ComposableWrapperRest.java (pending/): StepBase.DismissibleDialog
            // and screens.ComposeStateKt.ActionContent exist nowhere.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
