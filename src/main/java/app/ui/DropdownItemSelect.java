/*
 * Wraps one of two deferred actions as a no-argument callback chosen by kind. Kinds 0 and 1 call
 * the stored Function1 with the index and then set the MutableState to false. Any other kind,
 * which the three-argument constructor fixes at 2, calls connectBridge with the stored host and
 * port. Every call returns Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.camera.CameraConnector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DropdownItemSelect implements Function0 {

    public final int kind;
    public final Object target;
    public final int number;
    public final Object argument;

    public DropdownItemSelect(Function1 onSelect, int index, MutableState expanded, int kind) {
        this.kind = kind;
        this.target = onSelect;
        this.number = index;
        this.argument = expanded;
    }

    public DropdownItemSelect(CameraConnector connector, String host, int port) {
        this.kind = 2;
        this.target = connector;
        this.argument = host;
        this.number = port;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // select the item and close the menu
                ((Function1) this.target).invoke(Integer.valueOf(this.number));
                ((MutableState) this.argument).setValue(Boolean.FALSE);
                break;
            case 1:
                ((Function1) this.target).invoke(Integer.valueOf(this.number));
                ((MutableState) this.argument).setValue(Boolean.FALSE);
                break;
            // Every kind other than 0 and 1 comes here, so the four-argument constructor needs
            // kind 0 or 1, because its target is a Function1 and not a CameraConnector.
            default:
                ((CameraConnector) this.target).connectBridge((String) this.argument, this.number);
                break;
        }
        return Unit.INSTANCE;
    }
}
