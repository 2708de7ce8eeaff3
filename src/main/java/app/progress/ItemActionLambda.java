package app.progress;

import app.routing.SelectedItemState;
import app.steps.Template;

import kotlin.jvm.functions.Function0;

/**
 * The run screen's progress bar value: kind 16 the pass out of the repeat count (second an Integer), any
 * other kind the step out of the plan's steps (second the Template).
 */
public final class ItemActionLambda implements Function0 {
    public final SelectedItemState state;
    public final int kind;
    public final Object second;

    public ItemActionLambda(SelectedItemState state, int kind, Object second) {
        this.state = state;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 16) {
            return Float.valueOf((float) this.state.repeat / ((Integer) this.second).intValue());
        }
        return Float.valueOf((float) (this.state.index + 1) / ((Template) this.second).steps.size());
    }
}
