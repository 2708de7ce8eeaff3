package app.feature.state;

import Composer;

import screens.ComposeStateKt;

import R.AppUtils;
import R.StepBase;


/**
 * Mode 0 shows ShareDialog, mode 1 DismissibleDialog and any other mode ActionContent, all with
 * the same content.
 */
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
        // The incoming int is only cast, never used. The forwarded flags come only from
        // changedFlags with bit 1 set, so 4 becomes 5.
        switch (this.mode) {
            case 0:
                AppUtils.ShareDialog(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                StepBase.DismissibleDialog(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                ComposeStateKt.ActionContent(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
