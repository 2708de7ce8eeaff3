package app.feature.state;

import Q.a0_2;

import Y2.P_2;

import app.autofocus.DiagnosticsScreens;
import app.log.DebugLog;

import R.StepBase;

import w2.y_2;

import x2.t_2;

/**
 * Modes 1 to 5 behave identically. Mode 0 closes out stateA, clears the debug log and nulls
 * stateB. Any other mode sets stateA false and hands stateB to DiagnosticsScreens.
 */
public final class StateResetAction implements J2.a_2 {
    public final int mode;
    public final a0_2 stateA;
    public final a0_2 stateB;

    public StateResetAction(a0_2 mutableState, a0_2 mutableState2, int i) {
        this.mode = i;
        this.stateA = mutableState;
        this.stateB = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                a0_2 mutableState = this.stateA;
                a0_2 mutableState2 = this.stateB;
                mutableState.setValue(Boolean.FALSE);
                // The list clear and the flow update share the DebugLog.INSTANCE lock. Code
                // holding the same monitor therefore never sees entries emptied while the flow
                // still carries the old items.
                synchronized (DebugLog.INSTANCE) {
                    DebugLog.entries.clear();
                    P_2 entriesFlow = DebugLog.entriesFlow;
                    t_2 emptyList = t_2.d;
                    entriesFlow.j(null, emptyList);
                }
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
                DiagnosticsScreens.setStateValue(this.stateB, true);
                break;
        }
        return y_2.a;
    }
}
