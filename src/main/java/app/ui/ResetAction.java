/*
 * A zero-argument action that sets a state holder to null and then sets a float state to 0.0. Both
 * kinds make the same two writes in the same order and return Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

// Clears the state and resets the float state.
public final class ResetAction implements Function0 {
    /**
     * Set to null on every invoke, so any reader must accept null.
     */
    public final MutableState state;
    /**
     * Reset to 0.0 right after the state is cleared.
     */
    public final MutableFloatState animatable;
    public final int kind;

    public ResetAction(int n, MutableState composeState, MutableFloatState t) {
        this.kind = n;
        this.state = composeState;
        this.animatable = t;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.state.setValue(null);
                this.animatable.setFloatValue(0.0f);
                return Unit.INSTANCE;
            }
            default: {
                this.state.setValue(null);
                this.animatable.setFloatValue(0.0f);
                return Unit.INSTANCE;
            }
        }
    }
}
