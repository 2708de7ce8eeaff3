package app.autofocus;

import androidx.compose.runtime.MutableState;
import app.steps.Direction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * CalibrationPanel's move buttons: 0/1 select the position one step size
 * nearer/farther (within 0..lens throw), 2/3 drive the lens one step size back/forward, 4 clears the
 * lens calibration and closes the confirm dialog (state is then the dialog flag).
 */
public final class StepAction implements Function0 {
    public final AutofocusViewModel viewModel;
    public final MutableState state;
    public final int kind;

    public StepAction(AutofocusViewModel viewModel, MutableState state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AutofocusViewModel vm = this.viewModel;
        switch (this.kind) {
            case 0:
            case 1: {
                Integer max = (Integer) vm.throwStepsFlow.getValue();
                int step = (Integer) this.state.getValue();
                int position = (Integer) vm.countFlow.getValue() + (this.kind == 0 ? -step : step);
                vm.selectFocusPoint(Math.max(0, max == null ? position : Math.min(max, position)));
                return Unit.INSTANCE;
            }
            case 2:
                vm.stepFocus(Direction.NEAR, (Integer) this.state.getValue());
                return Unit.INSTANCE;
            case 3:
                vm.stepFocus(Direction.INFINITY, (Integer) this.state.getValue());
                return Unit.INSTANCE;
            default:
                vm.throwStepsFlow.setValue(null);
                vm.stepFlow.setValue(null);
                vm.lensNameFlow.setValue(null);
                vm.focusLockedFlow.setValue(Boolean.FALSE);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
