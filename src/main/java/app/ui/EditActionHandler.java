/*
 * Adds one step to the template being edited: invoke casts its argument to the type its variant
 * expects, builds a new list from the current steps plus one new step, publishes a copy of the
 * template with that list on templateState, and saves it. Each branch then marks the matching help
 * as seen and sets $expanded to false, in that order, whether or not a template was loaded.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import app.steps.AfPoint;
import app.steps.AfPointStep;
import app.steps.CallTemplateStep;
import app.steps.FocusPreset;
import app.steps.FocusPresetStep;
import app.steps.LabelStep;
import app.steps.SpeechStep;
import app.steps.Template;

/**
 * Each variant appends one new step to the end of the current template's steps. Variants 0 to 3
 * take AfPoint, SpeechStep, LabelStep and FocusPreset, and any other variant takes a
 * Template to call.
 */
public final class EditActionHandler implements Function1 {
    public final int variant;
    public final MutableState $expanded;
    /**
     * All branches read and write this view model's templateState, so two handlers fired in a row
     * each append to the list the other one left.
     */
    public final TemplateEditorViewModel $viewModel;

    public EditActionHandler(TemplateEditorViewModel templateEditorViewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.$viewModel = templateEditorViewModel;
        this.$expanded = mutableState;
    }

    @Override // J2.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                AfPoint afPointEdit = (AfPoint) obj;
                Intrinsics.checkNotNullParameter(afPointEdit, "it");
                TemplateEditorViewModel templateEditorViewModel = this.$viewModel;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = templateEditorViewModel.templateState;
                Template template = (Template) stateFlow.getValue();
                // A null template means nothing is loaded: no step is added and nothing is saved,
                // yet the help flag and $expanded below still change.
                if (template != null) {
                    // plus returns a new list and leaves template.steps as it was; the new
                    // AfPointStep copies the point's name, x and y.
                    Template copy = Template.copy(template, null, CollectionsKt.plus(template.steps, new AfPointStep(afPointEdit.name, afPointEdit.x, afPointEdit.y)), 0L, null, 59);
                    stateFlow.setValue(copy);
                    // saveTemplate gets the same copy that was just published on templateState, so
                    // the saved and shown templates match.
                    templateEditorViewModel.saveTemplate(copy);
                }
                templateEditorViewModel.markBlockHelpSeen(CameraAction.AF_POINT);
                this.$expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                SpeechStep speechStep = (SpeechStep) obj;
                Intrinsics.checkNotNullParameter(speechStep, "it");
                TemplateEditorViewModel templateEditorViewModel2 = this.$viewModel;
                String str = speechStep.text;
                Intrinsics.checkNotNullParameter(str, "text");
                // Speech is prepared only for text that is not blank; text of only spaces such as
                // "   " skips it but still adds an empty SpeechStep below.
                if (!StringsKt.isBlank(str)) {
                    templateEditorViewModel2.prepareSpeech(str);
                }
                kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = templateEditorViewModel2.templateState;
                Template template2 = (Template) stateFlow2.getValue();
                if (template2 != null) {
                    // The stored text is trimmed while prepareSpeech got the untrimmed string: for
                    // "  Go " the new step holds "Go".
                    Template copy2 = Template.copy(template2, null, CollectionsKt.plus(template2.steps, new SpeechStep(StringsKt.trim(str).toString())), 0L, null, 59);
                    stateFlow2.setValue(copy2);
                    templateEditorViewModel2.saveTemplate(copy2);
                }
                templateEditorViewModel2.markBlockHelpSeen(CameraAction.SPEECH);
                this.$expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                LabelStep labelStep = (LabelStep) obj;
                Intrinsics.checkNotNullParameter(labelStep, "it");
                TemplateEditorViewModel templateEditorViewModel3 = this.$viewModel;
                String str2 = labelStep.name;
                Intrinsics.checkNotNullParameter(str2, "name");
                kotlinx.coroutines.flow.MutableStateFlow stateFlow3 = templateEditorViewModel3.templateState;
                Template template3 = (Template) stateFlow3.getValue();
                if (template3 != null) {
                    // Only the name is taken from the incoming LabelStep, trimmed; a fresh
                    // LabelStep is built instead of appending the received object.
                    Template copy3 = Template.copy(template3, null, CollectionsKt.plus(template3.steps, new LabelStep(StringsKt.trim(str2).toString())), 0L, null, 59);
                    stateFlow3.setValue(copy3);
                    templateEditorViewModel3.saveTemplate(copy3);
                }
                templateEditorViewModel3.markBlockHelpSeen(CameraAction.LABEL);
                this.$expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                FocusPreset focusPresetEdit = (FocusPreset) obj;
                Intrinsics.checkNotNullParameter(focusPresetEdit, "it");
                TemplateEditorViewModel templateEditorViewModel4 = this.$viewModel;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow4 = templateEditorViewModel4.templateState;
                Template template4 = (Template) stateFlow4.getValue();
                if (template4 != null) {
                    // Copies name, datum and steps from the preset into a new FocusPresetStep.
                    Template copy4 = Template.copy(template4, null, CollectionsKt.plus(template4.steps, new FocusPresetStep(focusPresetEdit.name, focusPresetEdit.datum, focusPresetEdit.steps)), 0L, null, 59);
                    stateFlow4.setValue(copy4);
                    templateEditorViewModel4.saveTemplate(copy4);
                }
                templateEditorViewModel4.markBlockHelpSeen(CameraAction.FOCUS_PRESET);
                this.$expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Here the argument is the Template to call, not the one being edited, which is
                // read from templateState below.
                Template template5 = (Template) obj;
                Intrinsics.checkNotNullParameter(template5, "it");
                TemplateEditorViewModel templateEditorViewModel5 = this.$viewModel;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow5 = templateEditorViewModel5.templateState;
                Template template6 = (Template) stateFlow5.getValue();
                if (template6 != null) {
                    // The step records only the called template's id and name; its step list is
                    // not copied in.
                    Template copy5 = Template.copy(template6, null, CollectionsKt.plus(template6.steps, new CallTemplateStep(template5.id, template5.name)), 0L, null, 59);
                    stateFlow5.setValue(copy5);
                    templateEditorViewModel5.saveTemplate(copy5);
                }
                templateEditorViewModel5.markBlockHelpSeen(CameraAction.CALL);
                this.$expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
