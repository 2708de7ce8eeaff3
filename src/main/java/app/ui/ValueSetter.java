package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the value it is handed into a state (the screens' onValueChange / onExpandedChange /
 * onSizeChanged callbacks). Kind 4 holds a Boolean, 5-7 and 9 a String, 8 an IntSize; every kind stores the
 * value as it comes.
 */
public final class ValueSetter implements Function1 {
    public final MutableState state;
    public final int kind;

    public ValueSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
