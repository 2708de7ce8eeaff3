package app.camera2;

import Q.p_2;

import app.nav.ContentLambda;

import app.focus.ActionTask;

import w2.y_2;

/**
 * Composable body chosen by kind. Content must have the type the branch casts it to.
 */
public final class DialogContent implements J2.e_2 {
    public final Object content;
    // Selects the composable rendered by this lambda
    public final int kind;

    public DialogContent(int i, Object content) {
        this.kind = i;
        this.content = content;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.kind;
        Object content = this.content;
        switch (i) {
            case 0:
                p_2 composer = (p_2) obj;
                // When the low two bits of the second argument equal 2 and composer.C() holds, the
                // body is skipped through Q() instead of being drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.V(1213445713);
                    WifiViewModel wifiViewModel = (WifiViewModel) content;
                    boolean changed = composer.h(wifiViewModel);
                    Object remembered = composer.L();
                    // The dismiss action is rebuilt only when the view model changed or nothing is
                    // stored yet. Otherwise the remembered instance is reused across calls.
                    if (changed || remembered == Q.l_2.a) {
                        // The created action targets dismissCameraInfo on the given view model.
                        remembered = new ActionTask(0, wifiViewModel, WifiViewModel.class, "dismissCameraInfo", "dismissCameraInfo()V", 0, 8);
                        composer.f0(remembered);
                    }
                    K2.h_2 dismissAction = (K2.h_2) remembered;
                    // This closes the group opened by V before the remembered lookup.
                    composer.p(false);
                    N.R1_2.k((J2.a_2) dismissAction, null, false, null, null, null, null, null, null, ComposableSingletons.composableTextButton, composer, 805306368, 510);
                }
                return y_2.a;
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    N.T0_2.a((o0.e_2) content, null, androidx.compose.foundation.layout.c_2.k(c0.n_2.a, 20), 0L, composer2, 432, 8);
                }
                return y_2.a;
            case 2:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.Q();
                } else {
                    N.v_2.b(o2.c_2.a, null, null, Y.f_2.b(-1927021352, new ContentLambda(5, (c.g_2) content), composer3), 0.0f, null, null, composer3, 3078, 246);
                }
                return y_2.a;
            default:
                p_2 composer4 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.C()) {
                    composer4.Q();
                } else {
                    N.R1_2.j((N.H2) content, null, null, composer4, 6);
                }
                return y_2.a;
        }
    }
}
