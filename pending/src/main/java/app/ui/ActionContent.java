package app.ui;

import N.R1_2;
import app.steps.FocusStep;

/**
 * Renders R1_2.k with a mode-0 ActionRunner as its action and enabled as the third argument.
 */
public final class ActionContent implements J2.e_2 {
    public final J2.c_2 onAction;
    public final FocusStep action;
    public final D2.a_2 items;
    public final Integer index;
    public final boolean enabled;
    public final Q.a0_2 selectedState;

    public ActionContent(
            J2.c_2 onAction,
            FocusStep action,
            D2.a_2 items,
            Integer index,
            boolean enabled,
            Q.a0_2 selectedState) {
        this.onAction = onAction;
        this.action = action;
        this.items = items;
        this.index = index;
        this.enabled = enabled;
        this.selectedState = selectedState;
    }

    @Override
    public final Object f(Object composer, Object intValue) {
        Q.p_2 composer2 = (Q.p_2) composer;
        if ((((Number) intValue).intValue() & 3) == 2 && composer2.C()) {
            composer2.Q();
        } else {
            composer2.V(-1733683147);
            // A new runner is stored only when one of these inputs reports a change or the slot
            // holds Q.l_2.a; otherwise the stored one is reused. selectedState is not compared
            // because the runner reads it only when run.
            boolean modifiedEnabled = composer2.f(onAction) | composer2.f(this.action) | composer2.h(items) | composer2.f(index);
            Object modifier = composer2.L();
            if (modifiedEnabled || modifier == Q.l_2.a) {
                ActionRunner lambdaStub = new ActionRunner(onAction, action, items, index, selectedState);
                composer2.f0(lambdaStub);
                modifier = lambdaStub;
            }
            J2.a_2 actionLambda = (J2.a_2) modifier;
            composer2.p(false);

            boolean enabledFlag = enabled;

            R1_2.k(
                    actionLambda,
                    null,
                    enabledFlag,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    Keys.actionKeyAB,
                    composer2,
                    805306368,
                    506);
        }
        return w2.y_2.a;
    }
}
