/*
 * Click handler that, depending on kind, clears a state flag, hands a mapper to the view model's
 * updateTemplate and marks block help as seen for one CameraAction. It keeps no state beyond its
 * three constructor values, so each call repeats the same three steps.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import R.StepBase;
import app.log.SwitchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback that sets the given flag to {@code false}, posts an update to the
 * view model and sends the {@link CameraAction} selected by {@code kind}.
 */
public final class CommandAction implements Function0 {

    public final int kind;
    public final TemplateEditorViewModel controller;
    public final MutableState stateFlag;

    public CommandAction(TemplateEditorViewModel controller, MutableState stateFlag, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.stateFlag = stateFlag;
    }

    @Override
    public final Object invoke() {
        // Kind 0 maps to SHOOT, 1 to PAUSE and 2 to REPEAT. Every other value, negatives included,
        // falls to the default branch, which uses FOCUS and passes a ListItemMapper instead of a
        // SwitchLambda.
        switch (kind) {
            case 0: {
                // Every branch uses the same order: clear the flag, update the template, then mark
                // help as seen. It then returns Unit, as Function0 requires.
                StepBase.updateState(stateFlag, false);
                SwitchLambda mapper = new SwitchLambda(28);
                controller.updateTemplate(mapper);
                controller.markBlockHelpSeen(CameraAction.SHOOT);
                return Unit.INSTANCE;
            }
            case 1: {
                StepBase.updateState(stateFlag, false);
                SwitchLambda mapper = new SwitchLambda(29);
                controller.updateTemplate(mapper);
                controller.markBlockHelpSeen(CameraAction.PAUSE);
                return Unit.INSTANCE;
            }
            case 2: {
                StepBase.updateState(stateFlag, false);
                SwitchLambda mapper = new SwitchLambda(27);
                controller.updateTemplate(mapper);
                controller.markBlockHelpSeen(CameraAction.REPEAT);
                return Unit.INSTANCE;
            }
            default: {
                StepBase.updateState(stateFlag, false);
                ListItemMapper mapper = new ListItemMapper(0);
                controller.updateTemplate(mapper);
                controller.markBlockHelpSeen(CameraAction.FOCUS);
                return Unit.INSTANCE;
            }
        }
    }
}
