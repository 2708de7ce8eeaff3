package app.camera2;

import N.s3;

import Q.p_2;

import J2.f_2;

import K2.j_2;

import y.V_2;

import w2.y_2;

/**
 * Shows label as text. Index 0 and every other index differ only in the scope name string passed
 * to j_2.f.
 */
public final class LabeledButton implements f_2 {
    public final int index;
    public final String label;

    public LabeledButton(String str, int i) {
        this.index = i;
        this.label = str;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.index) {
            case 0:
                V_2 buttonScope = (V_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                j_2.f(buttonScope, "$this$Button");
                // Bits 0 and 4 of the flags are tested: when only bit 4 is set and C() returns
                // true, Q() runs and the label is not emitted.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    s3.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return y_2.a;
            default:
                V_2 buttonScope2 = (V_2) scopeArg;
                p_2 composer2 = (p_2) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                j_2.f(buttonScope2, "$this$OutlinedButton");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.Q();
                } else {
                    s3.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return y_2.a;
        }
    }
}
