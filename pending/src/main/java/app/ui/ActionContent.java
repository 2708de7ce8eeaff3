package app.ui;

import app.steps.FocusStep;

/**
 * Renders ButtonKt.TextButton with a mode-0 ActionRunner as its action and enabled as the third argument.
 */
public final class ActionContent implements Function2 {
    public final Function1 onAction;
    public final FocusStep action;
    public final EnumEntries items;
    public final Integer index;
    public final boolean enabled;
    public final MutableState selectedState;

    public ActionContent(
            Function1 onAction,
            FocusStep action,
            EnumEntries items,
            Integer index,
            boolean enabled,
            MutableState selectedState) {
        this.onAction = onAction;
        this.action = action;
        this.items = items;
        this.index = index;
        this.enabled = enabled;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        Composer composer2 = (Composer) composer;
        if ((((Number) intValue).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startReplaceGroup(-1733683147);
            // A new runner is stored only when one of these inputs reports a change or the slot
            // holds Composer.Companion.getEmpty(); otherwise the stored one is reused. selectedState is not compared
            // because the runner reads it only when run.
            boolean modifiedEnabled = composer2.changed(onAction) | composer2.changed(this.action) | composer2.changedInstance(items) | composer2.changed(index);
            Object modifier = composer2.rememberedValue();
            if (modifiedEnabled || modifier == Composer.Companion.getEmpty()) {
                ActionRunner lambdaStub = new ActionRunner(onAction, action, items, index, selectedState);
                composer2.updateRememberedValue(lambdaStub);
                modifier = lambdaStub;
            }
            Function0 actionLambda = (Function0) modifier;
            composer2.endReplaceGroup();

            boolean enabledFlag = enabled;

            ButtonKt.TextButton(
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
        return Unit.INSTANCE;
    }
}
