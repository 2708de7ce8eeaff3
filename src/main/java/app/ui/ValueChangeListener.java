/*
 * A one-argument listener that, on each event, writes a fixed int into a state holder and then
 * sets a float state to 0.0. The event argument is cast to Offset, so any other type throws
 * ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

// Stores a fixed value in the state and resets the float state on each event.
public final class ValueChangeListener implements Function1 {
    public final int value;
    public final MutableState state;
    public final MutableFloatState animatable;

    public ValueChangeListener(int n, MutableState composeState, MutableFloatState t) {
        this.value = n;
        this.state = composeState;
        this.animatable = t;
    }

    @Override
    public final Object invoke(Object object) {
        Offset t = (Offset)object;
        // The int is boxed to an Integer when stored, so readers of this state must expect an
        // Integer.
        this.state.setValue(this.value);
        // Reset after the state write, so both changes come from the same event.
        this.animatable.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }
}
