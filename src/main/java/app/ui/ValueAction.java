/*
 * A zero-argument action that passes a fixed int, boxed as an Integer, to a one-argument callback
 * and returns Unit. The kind does not change the outcome: every branch makes the same call with
 * the same value.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Passes a fixed value to a callback.
public final class ValueAction implements Function0 {
    public final Function1 callback;
    public final int value;
    public final int kind;

    /**
     * The order is callback, value, kind. Value and kind are both ints, so swapping them still
     * compiles but changes the value delivered.
     */
    public ValueAction(Function1 composeAction, int n, int n_) {
        this.kind = n_;
        this.callback = composeAction;
        this.value = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke((Integer)this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke((Integer)this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke((Integer)this.value);
                return Unit.INSTANCE;
        }
    }
}
