package app.ui;

import functions.Function1;
import geometry.Offset;
import runtime.MutableFloatState;
import runtime.MutableState;
import stdlib.Unit;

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
        // A non-Offset argument fails the cast before either state is touched.
        long t = ((Offset)object).packedValue;
        // The stored value is written first and the float state is then reset to 0, once per
        // event.
        this.state.setValue(this.value);
        this.animatable.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }
}
