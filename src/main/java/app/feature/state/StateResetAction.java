package app.feature.state;

import androidx.compose.runtime.MutableState;
import app.log.DebugLog;

import R.StepBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Modes 1 to 5 behave identically. Mode 0 closes out stateA, clears the debug log and nulls
 * stateB. Any other mode sets stateA false and hands stateB to DiagnosticsScreens.
 */
public final class StateResetAction implements Function0 {
    public final int mode;
    public final MutableState stateA;
    public final MutableState stateB;

    public StateResetAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.stateA = mutableState;
        this.stateB = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState mutableState = this.stateA;
                MutableState mutableState2 = this.stateB;
                mutableState.setValue(Boolean.FALSE);
                // DebugLog.clear empties the list and the flow under one lock.
                DebugLog.INSTANCE.clear();
                mutableState2.setValue(null);
                break;
            case 1:
                // stateA is updated before stateB is set to TRUE.
                StepBase.updateState(this.stateA, false);
                this.stateB.setValue(Boolean.TRUE);
                break;
            case 2:
                StepBase.updateState(this.stateA, false);
                this.stateB.setValue(Boolean.TRUE);
                break;
            case 3:
                StepBase.updateState(this.stateA, false);
                this.stateB.setValue(Boolean.TRUE);
                break;
            case 4:
                StepBase.updateState(this.stateA, false);
                this.stateB.setValue(Boolean.TRUE);
                break;
            case 5:
                StepBase.updateState(this.stateA, false);
                this.stateB.setValue(Boolean.TRUE);
                break;
            default:
                this.stateA.setValue(Boolean.FALSE);
                StepBase.updateState(this.stateB, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
