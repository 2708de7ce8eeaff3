/*
 * Builds a step from the trimmed text in textState and passes it to callback when run: a LabelStep
 * for kind 0, a SpeechStep otherwise.
 */
package app.ui;

import app.steps.LabelStep;
import app.steps.Step;
import app.steps.SpeechStep;

/**
 * Reads textState only when run, so the latest text is used. Both kinds trim it before building
 * the step.
 */
public final class NameTextAction implements kotlin.jvm.functions.Function0 {

    // 0 builds a LabelStep, any other value a SpeechStep.
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableState textState;

    public NameTextAction(
            kotlin.jvm.functions.Function1 callback,
            Step step,
            androidx.compose.runtime.MutableState textState,
            int kind) {
        this.kind = kind;
        this.callback = callback;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.MutableState textState = this.textState;
                String text = (String) textState.getValue();
                // For example, "  Lens  " becomes "Lens". Text made only of spaces becomes an
                // empty name, which is still passed on.
                String trimmed = kotlin.text.StringsKt.trim((CharSequence) text).toString();

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trimmed, "name");
                LabelStep labelStep = new LabelStep(trimmed);
                callback.invoke(labelStep);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.MutableState textState = this.textState;
                String valueString = (String) textState.getValue();
                // Trims the same way as kind 0; the trimmed text becomes the SpeechStep's text.
                String trimmed = kotlin.text.StringsKt.trim((CharSequence) valueString).toString();

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trimmed, "text");
                SpeechStep textStep = new SpeechStep(trimmed);
                callback.invoke(textStep);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
