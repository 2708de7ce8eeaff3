package app.nav;

import N.M1_2;
import N.T0_2;
import N.s3;

import Q.a0_2;

import app.widgets.StepViews;

import y.V_2;

/**
 * Each kind picks between two labels, or between two contents, from the Boolean held in state. A
 * null value throws NullPointerException on unboxing.
 */
public final class ButtonLabelLambda implements J2.f_2 {
    public final int kind;
    public final a0_2 state;

    public ButtonLabelLambda(a0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Q.p_2 composer = (Q.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        a0_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                {
                    V_2 textButton = (V_2) obj;
                    K2.j_2.f(textButton, "$this$TextButton");
                    // Mask 17: the value 16 together with a true C() selects Q() instead of the
                    // label.
                    if ((intValue & 17) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        // true selects the first resource id and false the second. The same order
                        // holds in kinds 1 to 3.
                        s3.b(M2.a_2.R(((Boolean) mutableState.getValue()).booleanValue() ? 2131690045 : 2131690044,
                                composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return w2.y_2.a;
                }
            case 1:
                {
                    V_2 textButton = (V_2) obj;
                    K2.j_2.f(textButton, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        s3.b(M2.a_2.R(((Boolean) mutableState.getValue()).booleanValue() ? 2131689709 : 2131689891,
                                composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return w2.y_2.a;
                }
            case 2:
                {
                    V_2 button = (V_2) obj;
                    K2.j_2.f(button, "$this$Button");
                    if ((intValue & 17) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        // The icon is emitted before the label, and the label still switches on
                        // the same Boolean.
                        T0_2.a(StepViews.ButtonIcon(), null,
                                androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.m(
                                        c0.n_2.a, 0.0f, 0.0f, 8, 0.0f, 11), 20), 0L, composer, 432, 8);
                        s3.b(M2.a_2.R(((Boolean) mutableState.getValue()).booleanValue() ? 2131689885 : 2131689887,
                                composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return w2.y_2.a;
                }
            case 3:
                {
                    V_2 outlinedButton = (V_2) obj;
                    K2.j_2.f(outlinedButton, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        s3.b(M2.a_2.R(((Boolean) mutableState.getValue()).booleanValue() ? 2131689932 : 2131689615,
                                composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return w2.y_2.a;
                }
            default:
                {
                    V_2 outlinedButton = (V_2) obj;
                    K2.j_2.f(outlinedButton, "$this$OutlinedButton");
                    if ((intValue & 17) == 16 && composer.C()) {
                        composer.Q();
                    } else if ((Boolean) mutableState.getValue()) {
                        composer.V(-2111811326);
                        M1_2.a(0.0f, 0, 6, 0L, 0L, composer,
                                androidx.compose.foundation.layout.c_2.k(c0.n_2.a, 18));
                        composer.p(false);
                    } else {
                        composer.V(-2111808866);
                        s3.b(M2.a_2.R(2131690042, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                        composer.p(false);
                    }
                    return w2.y_2.a;
                }
        }
    }
}
