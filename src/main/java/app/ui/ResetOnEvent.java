/*
 * Replaces the step at a fixed index in the template being edited with a step it receives, then
 * clears the selection. The variant only picks which step class the argument is cast to; every
 * branch makes the same two calls, replaceStep on $viewModel with $stepIndex, then setValue(null)
 * on $selectedStep.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import app.steps.AfPointStep;
import app.steps.FocusPresetStep;
import app.steps.FocusStep;
import app.steps.LabelStep;
import app.steps.Leg;
import app.steps.PauseStep;
import app.steps.RetryStep;
import app.steps.SpeechStep;
import kotlin.Unit;

public final class ResetOnEvent implements Function1 {
    public final int variant;
    public final MutableState $selectedStep;
    /**
     * Fixed when the handler is built; if the step list changes before invoke runs, replaceStep
     * still targets this same position.
     */
    public final int $stepIndex;
    public final TemplateEditorViewModel $viewModel;

    /**
     * Argument order differs from field order: the int after the view model is the step index and
     * the last int picks the variant.
     */
    public ResetOnEvent(TemplateEditorViewModel templateEditorViewModel, int i, MutableState mutableState, int i2) {
        this.variant = i2;
        this.$viewModel = templateEditorViewModel;
        this.$stepIndex = i;
        this.$selectedStep = mutableState;
    }

    @Override // J2.Function1
    public final Object invoke(Object obj) {
        // Variants 0 to 6 accept FocusStep, FocusPresetStep, SpeechStep, Leg, PauseStep, RetryStep
        // and LabelStep in that order; a mismatched argument throws ClassCastException before the
        // view model or selection changes.
        switch (this.variant) {
            case 0:
                FocusStep focusStep = (FocusStep) obj;
                Intrinsics.checkNotNullParameter(focusStep, "it");
                this.$viewModel.replaceStep(this.$stepIndex, focusStep);
                this.$selectedStep.setValue(null);
                return Unit.INSTANCE;
            case 1:
                FocusPresetStep focusPresetStep = (FocusPresetStep) obj;
                Intrinsics.checkNotNullParameter(focusPresetStep, "it");
                this.$viewModel.replaceStep(this.$stepIndex, focusPresetStep);
                this.$selectedStep.setValue(null);
                return Unit.INSTANCE;
            case 2:
                SpeechStep speechStep = (SpeechStep) obj;
                Intrinsics.checkNotNullParameter(speechStep, "it");
                this.$viewModel.replaceStep(this.$stepIndex, speechStep);
                this.$selectedStep.setValue(null);
                return Unit.INSTANCE;
            case 3:
                Leg leg = (Leg) obj;
                Intrinsics.checkNotNullParameter(leg, "it");
                this.$viewModel.replaceStep(this.$stepIndex, leg);
                this.$selectedStep.setValue(null);
                return Unit.INSTANCE;
            case 4:
                PauseStep pauseStep = (PauseStep) obj;
                Intrinsics.checkNotNullParameter(pauseStep, "it");
                this.$viewModel.replaceStep(this.$stepIndex, pauseStep);
                this.$selectedStep.setValue(null);
                return Unit.INSTANCE;
            case 5:
                RetryStep retryStep = (RetryStep) obj;
                Intrinsics.checkNotNullParameter(retryStep, "it");
                this.$viewModel.replaceStep(this.$stepIndex, retryStep);
                this.$selectedStep.setValue(null);
                return Unit.INSTANCE;
            case 6:
                LabelStep labelStep = (LabelStep) obj;
                Intrinsics.checkNotNullParameter(labelStep, "it");
                this.$viewModel.replaceStep(this.$stepIndex, labelStep);
                this.$selectedStep.setValue(null);
                return Unit.INSTANCE;
            // Any variant above 6 casts to AfPointStep, so variant 7 and every higher value handle
            // AfPointStep edits.
            default:
                AfPointStep afPointStep = (AfPointStep) obj;
                Intrinsics.checkNotNullParameter(afPointStep, "it");
                this.$viewModel.replaceStep(this.$stepIndex, afPointStep);
                this.$selectedStep.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
