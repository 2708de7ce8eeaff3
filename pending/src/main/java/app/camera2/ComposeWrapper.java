package app.camera2;

import Q.p_2;

import R.AppUtils;

import app.camera.ConnectionState;

import app.log.License;

import app.autofocus.AutofocusViewModel;

import app.autofocus.DiagnosticsScreens;

import app.licenses.ComposeStateKt;

import w2.y_2;

public final class ComposeWrapper implements J2.e_2 {
    // Selects the composable rendered by this lambda
    public final int kind;
    public final Object value;
    public final int flags;

    /**
     * Parameter order is flags, kind, value.
     */
    public ComposeWrapper(int i, int i2, Object obj) {
        this.kind = i2;
        this.value = obj;
        this.flags = i;
    }

    /**
     * Kinds 0 to 2 are explicit, and any other kind renders AutofocusScreen. Value must have the
     * type its branch casts to, or the call throws ClassCastException.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        Object value = this.value;
        switch (kind) {
            case 0:
                {
                    int changed = Q.d_2.W(this.flags | 1);
                    AppUtils.WifiScreen((WifiViewModel) value, composer, changed);
                    return y_2.a;
                }
            case 1:
                {
                    int changed = Q.d_2.W(this.flags | 1);
                    AppUtils.ConnectionStatus((ConnectionState) value, composer, changed);
                    return y_2.a;
                }
            case 2:
                {
                    int changed = Q.d_2.W(this.flags | 1);
                    ComposeStateKt.LicenseItem((License) value, composer, changed);
                    return y_2.a;
                }
            default:
                {
                    int changed = Q.d_2.W(this.flags | 1);
                    DiagnosticsScreens.AutofocusScreen((AutofocusViewModel) value, composer, changed);
                    return y_2.a;
                }
        }
    }
}
