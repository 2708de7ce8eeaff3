package app.feature.state;

import N.R1_2;
import N.v_2;

import Q.p_2;

import app.tree.TemplateComposables;

import app.ui.Keys;

import screens.TopBarComposables;

import w2.y_2;

/**
 * Draws one top-bar control for content. Modes 0, 14, 15 and any mode above 16 go through R1_2.h;
 * modes 1 to 13 go through R1_2.k with a key from Keys; mode 16 builds a title row.
 */
public final class ScreenContent implements J2.e_2 {
    public final int mode;
    public final J2.a_2 content;

    public ScreenContent(J2.a_2 actionLambda, int i) {
        this.mode = i;
        this.content = actionLambda;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        J2.a_2 action;
        Y.a_2 composableLambda;
        p_2 composer = (p_2) obj;
        // This skip check covers every mode: nothing is drawn only when obj2 & 3 equals 2 and
        // composer.C() is true. For example 2 and 6 qualify, while 3 and 7 always draw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            switch (this.mode) {
                case 0:
                    action = this.content;
                    composableLambda = SharedComposables.cachedLambda1;
                    // Every R1_2.h call here passes 196608 (3 << 16) and 30, and every R1_2.k call
                    // passes 805306368 (3 << 28) and 510. Each pair stays with its own call.
                    R1_2.h(action, null, false, null, null, composableLambda, composer, 196608, 30);
                    break;
                case 1:
                    action = this.content;
                    composableLambda = Keys.actionKeyL;
                    R1_2.k(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 2:
                    action = this.content;
                    composableLambda = Keys.actionKeyO;
                    R1_2.k(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 3:
                    action = this.content;
                    composableLambda = Keys.actionKeyAO;
                    R1_2.k(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 4:
                    action = this.content;
                    composableLambda = Keys.actionKeyS;
                    R1_2.k(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 5:
                    action = this.content;
                    composableLambda = Keys.actionKeyY;
                    R1_2.k(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 6:
                    action = this.content;
                    composableLambda = Keys.actionKeyV;
                    R1_2.k(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 7:
                    action = this.content;
                    composableLambda = Keys.actionKeyAF;
                    R1_2.k(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 8:
                    action = this.content;
                    composableLambda = Keys.actionKeyAC;
                    R1_2.k(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 9:
                    action = this.content;
                    composableLambda = Keys.actionKeyBH;
                    R1_2.k(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 10:
                    action = this.content;
                    composableLambda = Keys.actionKeyAQ;
                    R1_2.k(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 11:
                    action = this.content;
                    composableLambda = Keys.actionKeyBD;
                    R1_2.k(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 12:
                    action = this.content;
                    composableLambda = Keys.actionKeyAW;
                    R1_2.k(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 13:
                    action = this.content;
                    composableLambda = Keys.actionKeyAI;
                    R1_2.k(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 14:
                    action = this.content;
                    composableLambda = Keys.actionKeyA;
                    R1_2.h(action, null, false, null, null, composableLambda, composer, 196608, 30);
                    break;
                case 15:
                    action = this.content;
                    composableLambda = TopBarComposables.navigationIcon;
                    R1_2.h(action, null, false, null, null, composableLambda, composer, 196608, 30);
                    break;
                case 16:
                    // Mode 16 nests a ScreenContent in mode 15 for the same content, so the icon
                    // inside the title row is TopBarComposables.navigationIcon. Editing mode 15
                    // changes this row too.
                    v_2.b(TopBarComposables.title, null, Y.f_2.b(-2054292107, new ScreenContent(this.content, 15), composer), null, 0.0f, null, null, composer, 390, 250);
                    break;
                // Any mode above 16 lands here and draws TemplateComposables.statusLambda.
                default:
                    action = this.content;
                    composableLambda = TemplateComposables.statusLambda;
                    R1_2.h(action, null, false, null, null, composableLambda, composer, 196608, 30);
                    break;
            }
        }
        return y_2.a;
    }
}
