package app.feature.state;

import N.R1_2;
import N.n_2;

import Q.U_2;
import Q.a0_2;
import Q.l_2;
import Q.p_2;

import actions.ContextAction;

import android.content.Context;

import app.nav.AsyncActions;
import app.nav.StateReset;

import java.util.List;

import w2.y_2;

import y.V_2;
import y.x_2;

/**
 * The constructor picks the mode by parameter order. (a0_2, c.g_2, ...) gives mode 1, the top-bar
 * actions, and (c.g_2, Context, ...) gives mode 0, the dropdown entries. Swapping argument types
 * silently changes the mode.
 */
public final class AppBarContent implements J2.f_2 {
    public final int mode;
    public final a0_2 menuExpanded;
    public final c.g_2 menuState;
    public final Context context;
    public final a0_2 titleState;
    public final a0_2 actionState;

    public AppBarContent(a0_2 mutableState, c.g_2 menuState, Context context, a0_2 mutableState2, a0_2 mutableState3) {
        this.mode = 1;
        this.menuExpanded = mutableState;
        this.menuState = menuState;
        this.context = context;
        this.titleState = mutableState2;
        this.actionState = mutableState3;
    }

    public AppBarContent(c.g_2 menuState, Context context, a0_2 mutableState, a0_2 mutableState2, a0_2 mutableState3) {
        this.mode = 0;
        this.menuState = menuState;
        this.context = context;
        this.menuExpanded = mutableState;
        this.titleState = mutableState2;
        this.actionState = mutableState3;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        p_2 composer = (p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (this.mode) {
            case 0:
                x_2 dropdownMenuScope = (x_2) obj;
                K2.j_2.f(dropdownMenuScope, "$this$DropdownMenu");
                // Skipping requires intValue & 17 to equal 16, and composer.C() to be true. For
                // example 16 and 48 qualify, 17 does not.
                if ((intValue & 17) == 16) {
                    if (composer.C()) {
                        composer.Q();
                        break;
                    }
                }
                a0_2 mutableState2 = this.menuExpanded;
                // In this mode menuExpanded must hold a List, while in mode 1 it holds a Boolean.
                // The first two entries pass true as their sixth argument only when that List is
                // non-empty.
                boolean hasEntries = !((List) mutableState2.getValue()).isEmpty();
                Y.a_2 cachedLambda3 = SharedComposables.cachedLambda3;
                composer.V(2133955836);
                c.g_2 launcher = this.menuState;
                boolean launcherChanged = composer.h(launcher);
                Object remembered = composer.L();
                U_2 empty = l_2.a;
                // Rebuilt only when launcher changes or nothing is stored yet. New titleState or
                // actionState instances on their own do not replace the stored AsyncActions.
                if (launcherChanged || remembered == empty) {
                    remembered = new AsyncActions(launcher, this.titleState, this.actionState, 2);
                    composer.f0(remembered);
                }
                J2.a_2 actionLambda = (J2.a_2) remembered;
                composer.p(false);
                n_2.b(cachedLambda3, actionLambda, null, null, null, hasEntries, null, null, null, composer, 6, 476);
                Y.a_2 composableLambda = SharedComposables.cachedLambda4;
                boolean hasEntriesNow = !((List) mutableState2.getValue()).isEmpty();
                composer.V(2133977088);
                Context context = this.context;
                boolean contextChanged = composer.h(context);
                Object remembered2 = composer.L();
                a0_2 mutableState = this.titleState;
                // Rebuilt only when context changes or nothing is stored yet. A different
                // titleState alone keeps the old ContextAction.
                if (contextChanged || remembered2 == empty) {
                    remembered2 = new ContextAction(context, 5, mutableState);
                    composer.f0(remembered2);
                }
                J2.a_2 actionLambda2 = (J2.a_2) remembered2;
                composer.p(false);
                n_2.b(composableLambda, actionLambda2, null, null, null, hasEntriesNow, null, null, null, composer, 6, 476);
                Y.a_2 composableLambda2 = SharedComposables.cachedLambda5;
                composer.V(2133996302);
                Object remembered3 = composer.L();
                // Built only when nothing is stored yet, so it keeps the states captured on that
                // pass. This entry always passes false as its sixth argument.
                if (remembered3 == empty) {
                    remembered3 = new StateResetAction(mutableState, this.actionState, 0);
                    composer.f0(remembered3);
                }
                J2.a_2 actionLambda3 = (J2.a_2) remembered3;
                composer.p(false);
                n_2.b(composableLambda2, actionLambda3, null, null, null, false, null, null, null, composer, 54, 508);
                break;
            default:
                V_2 topAppBarScope = (V_2) obj;
                K2.j_2.f(topAppBarScope, "$this$TopAppBar");
                if ((intValue & 17) == 16) {
                    if (composer.C()) {
                        composer.Q();
                        break;
                    }
                }
                composer.V(248834675);
                Object remembered4 = composer.L();
                U_2 emptyValue = l_2.a;
                a0_2 mutableState3 = this.menuExpanded;
                // Both StateReset objects, codes 2 and 3, act on the same Boolean state, and each
                // is built only when nothing is stored yet.
                if (remembered4 == emptyValue) {
                    remembered4 = new StateReset(mutableState3, 2);
                    composer.f0(remembered4);
                }
                J2.a_2 actionLambda4 = (J2.a_2) remembered4;
                composer.p(false);
                R1_2.f(actionLambda4, androidx.compose.foundation.layout.a_2.m(c0.n_2.a, 0.0f, 0.0f, 4, 0.0f, 11), false, null, null, null, SharedComposables.cachedLambda2, composer, 1572918);
                boolean expanded = ((Boolean) mutableState3.getValue()).booleanValue();
                composer.V(248844820);
                Object remembered5 = composer.L();
                if (remembered5 == emptyValue) {
                    remembered5 = new StateReset(mutableState3, 3);
                    composer.f0(remembered5);
                }
                J2.a_2 actionLambda5 = (J2.a_2) remembered5;
                composer.p(false);
                a0_2 mutableState4 = this.titleState;
                // The nested AppBarContent uses the mode 0 constructor and swaps titleState and
                // menuExpanded. Mode 0 therefore sees the List state as menuExpanded and this
                // Boolean as titleState.
                n_2.a(expanded, actionLambda5, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, Y.f_2.b(-2112529267, new AppBarContent(this.menuState, this.context, mutableState4, this.menuExpanded, this.actionState), composer), composer, 48, 48);
                break;
        }
        return y_2.a;
    }
}
