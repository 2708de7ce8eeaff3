package app.camera2;

import Q.p_2;

import R.AppUtils;

import w2.y_2;

/**
 * Keeps every ActionCard argument so the card can be redrawn. Flags gets its low bit forced on,
 * while extraFlags is passed unchanged.
 */
public final class SettingsContent implements J2.e_2 {
    public final J2.a_2 onClick;
    public final J2.a_2 onDismiss;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String label;
    public final int flags;
    public final int extraFlags;

    public SettingsContent(String str, String str2, String str3, J2.a_2 actionLambda, String str4, J2.a_2 actionLambda2, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.hint = str3;
        this.onClick = actionLambda;
        this.label = str4;
        this.onDismiss = actionLambda2;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        int changed = Q.d_2.W(this.flags | 1);
        J2.a_2 actionLambda = this.onDismiss;
        int i = this.extraFlags;
        AppUtils.ActionCard(this.title, this.subtitle, this.hint, this.onClick, this.label, actionLambda, composer, changed, i);
        return y_2.a;
    }
}
