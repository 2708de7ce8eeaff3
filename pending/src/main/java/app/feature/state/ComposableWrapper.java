package app.feature.state;

import Q.p_2;

import screens.ComposeStateKt;

import R.AppUtils;
import R.StepBase;

import w2.y_2;

/**
 * Mode 0 shows ShareDialog, mode 1 DismissibleDialog and any other mode ActionContent, all with
 * the same content.
 */
public final class ComposableWrapper implements J2.e_2 {
    public final int mode;
    public final J2.a_2 content;
    public final int changedFlags;

    public ComposableWrapper(J2.a_2 actionLambda, int i, int i2) {
        this.mode = i2;
        this.content = actionLambda;
        this.changedFlags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        // The incoming int is only cast, never used. The forwarded flags come only from
        // changedFlags with bit 1 set, so 4 becomes 5.
        switch (this.mode) {
            case 0:
                AppUtils.ShareDialog(this.content, composer, Q.d_2.W(this.changedFlags | 1));
                break;
            case 1:
                StepBase.DismissibleDialog(this.content, composer, Q.d_2.W(this.changedFlags | 1));
                break;
            default:
                ComposeStateKt.ActionContent(this.content, composer, Q.d_2.W(this.changedFlags | 1));
                break;
        }
        return y_2.a;
    }
}
