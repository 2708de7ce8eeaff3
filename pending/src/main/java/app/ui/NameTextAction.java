package app.ui;

import app.steps.LabelStep;
import app.steps.Step;
import app.steps.TextStep;

/**
 * Reads textState only when run, so the latest text is used. Both kinds trim it with S2.j_2.a1
 * before building the step.
 */
public final class NameTextAction implements J2.a_2 {

    // 0 builds a LabelStep, any other value a TextStep.
    public final int kind;
    public final J2.c_2 callback;
    public final Q.a0_2 textState;

    public NameTextAction(
            J2.c_2 callback,
            Step step,
            Q.a0_2 textState,
            int kind) {
        this.kind = kind;
        this.callback = callback;
        this.textState = textState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // The trimmed text, not the raw value, is what reaches the step; surrounding
                // blanks never reach callback.
                Q.a0_2 textState = this.textState;
                String text = (String) textState.getValue();
                String trimmed = S2.j_2.a1(text).toString();

                K2.j_2.f(trimmed, "name");
                LabelStep labelStep = new LabelStep(trimmed);
                callback.g(labelStep);
                return w2.y_2.a;
            }
            default: {
                Q.a0_2 textState = this.textState;
                String valueString = (String) textState.getValue();
                String trimmed = S2.j_2.a1(valueString).toString();

                K2.j_2.f(trimmed, "text");
                TextStep textStep = new TextStep(trimmed);
                callback.g(textStep);
                return w2.y_2.a;
            }
        }
    }

}
