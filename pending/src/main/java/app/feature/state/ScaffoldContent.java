package app.feature.state;

import N.v_2;

import Q.a0_2;
import Q.p_2;

import android.content.Context;

import w2.y_2;

/**
 * Builds the app bar: ScreenContent mode 0 supplies the navigation icon and AppBarContent mode 1
 * the actions, each wrapped through Y.f_2.b.
 */
public final class ScaffoldContent implements J2.e_2 {
    public final J2.a_2 content;
    public final a0_2 navState;
    public final c.g_2 menuState;
    public final Context context;
    public final a0_2 titleState;
    public final a0_2 actionState;

    public ScaffoldContent(J2.a_2 actionLambda, a0_2 mutableState, c.g_2 menuState, Context context, a0_2 mutableState2, a0_2 mutableState3) {
        this.content = actionLambda;
        this.navState = mutableState;
        this.menuState = menuState;
        this.context = context;
        this.titleState = mutableState2;
        this.actionState = mutableState3;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Y.a_2 composableLambda = SharedComposables.cachedLambda0;
            J2.a_2 actionLambda = this.content;
            Y.a_2 navigationIconLambda = Y.f_2.b(-378478039, new ScreenContent(actionLambda, 0), composer);
            a0_2 mutableState = this.titleState;
            a0_2 mutableState2 = this.actionState;
            a0_2 mutableState3 = this.navState;
            c.g_2 menuState = this.menuState;
            Context context = this.context;
            // This argument order selects AppBarContent's mode 1 constructor. navState becomes its
            // menuExpanded and must hold a Boolean; titleState must hold a List, since mode 0
            // reads it as one.
            v_2.b(composableLambda, null, navigationIconLambda, Y.f_2.b(1035163026, new AppBarContent(mutableState3, menuState, context, mutableState, mutableState2), composer), 0.0f, null, null, composer, 3462, 242);
        }
        return y_2.a;
    }
}
