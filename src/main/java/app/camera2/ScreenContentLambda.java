/*
 * Draws one of three Compose UIs from a single Function3 whose invoke takes a layout scope, the
 * Composer and a changed-flags int, and picks the body by the branch field. Each field is typed
 * Object and recast per branch: the String/Function0 constructor fixes branch 0 for an info card
 * with one or two buttons, while the MutableState constructor takes its branch from the caller.
 * Branch 1 edits a template's name and steps through TemplateEditorViewModel. Other branches show
 * run status, validation cards, start or stop actions and a step list for TemplateRunViewModel,
 * caching callbacks in the composer's remembered slots.
 */
package app.camera2;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModel;

import app.ui.ScreenCallbacks;

import app.autofocus.ComposeAdapters;
import app.focus.ActionTask;
import app.focus.DeleteStepTask;
import app.focus.MoveStepTask;
import app.nav.StateSetter;
import app.outcome.AbortOutcome;
import app.outcome.ErrorOutcome;
import app.outcome.StepCode;
import app.outcome.StepMessage;
import app.outcome.StepOk;
import app.outcome.StepOutcome;
import app.outcome.StepPath;
import app.outcome.StepRejected;
import app.outcome.StepSkipped;
import app.outcome.StepTimedOut;
import app.progress.ItemActionLambda;
import app.routing.ItemNamed;
import app.routing.ItemNone;
import app.routing.ItemStatus;
import app.routing.ItemTimed;
import app.routing.RunCancelled;
import app.routing.RunFinished;
import app.routing.RunIdle;
import app.routing.RunFailed;
import app.routing.SelectedItemState;
import app.routing.SelectionState;
import app.runstatus.ComposeStateKt;
import app.steps.ExposureMode;
import app.steps.Template;
import app.tree.RunAdapters;
import app.tree.TemplateComposables;
import app.tree.TemplateRunViewModel;
import app.tree.ValidationErrorCard;
import app.ui.ScreenLabels;
import app.ui.StateSetterAction;
import app.ui.TemplateEditorViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import R.StepBase;

import kotlin.text.StringsKt;

import validation.Severity;
import validation.ValidationIssue;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

// Composable content: a card (branch 0), the template editor screen (branch 1) and the template run screen (other branches).
public final class ScreenContentLambda implements Function3 {
    /**
     * Chooses the body that invoke runs: 0 for the card, 1 for the editor, any other value for the
     * run screen. The fields below change meaning with it, so the constructor and branch must
     * agree or the casts in invoke throw ClassCastException.
     */
    public final int branch;
    /**
     * Branch 0: title String. Branches 1 and up: MutableState holding the Template; a null value
     * makes those branches emit nothing inside the padding.
     */
    public final Object stateOne;
    /**
     * Branch 0: body String. Branch 1: MutableState of the template name String, read and written
     * by the name field. Other branches: an Android Context used only for getString formatting.
     */
    public final Object stateTwo;
    /**
     * Branch 0: label of the optional outlined button, may be null. Branch 1:
     * TemplateEditorViewModel whose moveStep and deleteStep are referenced. Other branches:
     * TemplateRunViewModel supplying start and stop and passed to RunStatusMessage.
     */
    public final Object owner;
    /**
     * Branch 0: label of the filled button. Branch 1: MutableState<Boolean> choosing between the
     * text field and the read-only name. Other branches: MutableState holding the SelectionState
     * that decides which status block is shown.
     */
    public final Object flag;
    /**
     * Branch 0: click handler of the filled button. Branch 1: state written by the StateSetter
     * passed as StepsEditor's third callback. Other branches: MutableState<Boolean> that, when
     * false, shows the error card unless an item is selected, and disables Start.
     */
    public final Object callbackState;
    /**
     * Branch 0: click handler of the outlined button, may be null. Branch 1: state captured by the
     * ScreenCallbacks passed to StepsEditor. Other branches: MutableState of the ValidationIssue
     * list that is drawn as cards and scanned for errors before Start is enabled.
     */
    public final Object listState;

    /**
     * Stores state holders for branch 1 and the run branch; the caller's branch value decides
     * which casts invoke applies, and stateTwo stays a plain Object because the run branch expects
     * a Context there rather than a state.
     */
    public ScreenContentLambda(MutableState stateOne, Object stateTwo, ViewModel owner, MutableState flag, MutableState callbackState, MutableState listState, int branch) {
        this.branch = branch;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.owner = owner;
        this.flag = flag;
        this.callbackState = callbackState;
        this.listState = listState;
    }

    /**
     * Builds the card variant with branch fixed at 0. The argument order differs from the field
     * order, so callbackState gets the primary click and listState the secondary click; passing
     * null for owner or listState hides the outlined button.
     */
    public ScreenContentLambda(String stateOne, String stateTwo, Function0 callbackState, String owner, Function0 listState, String flag) {
        this.branch = 0;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.callbackState = callbackState;
        this.owner = owner;
        this.listState = listState;
        this.flag = flag;
    }

    /**
     * Called by Compose with the receiver scope (ColumnScope for the card, PaddingValues
     * otherwise), the Composer and the changed-flags int; it returns Unit whether it emitted
     * content or skipped.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (branch) {
            case 0: {
                ColumnScope contentScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(contentScope, "$this$Card");
                // Bits 0 and 4 are tested together: only when bit 4 is set, bit 0 is clear and the
                // composer reports it may skip is the previous output reused. For example, flags
                // 16 can skip, while flags 17 always recompose.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The card content is one column with 12 padding and 8 spacing. It is emitted
                    // as a reusable layout node by hand: the node is created on first insertion
                    // and reused later, then measure policy, locals, key hash and modifier are
                    // applied before the children.
                    Modifier paddedModifier = ComposeAdapters.padding(Modifier.Companion, 12);
                    MeasurePolicy measureColumn = ColumnKt.columnMeasurePolicy(ComposeAdapters.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
                    int nodeIndex = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                                Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be matched by the endNode at the end of this branch;
                    // an early exit between them would leave the composer's node stack unbalanced.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measureColumn);
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash setter runs only on first insertion or when the remembered
                    // value differs from the current compound key hash, so an unchanged hash is
                    // not written again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(nodeIndex))) {
                        ComposeAdapters.setKey(nodeIndex, composer, nodeIndex, setCompositeKeyHash);
                    }
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    // The same typography local is consumed twice, so the title uses bodyLarge and
                    // the body text uses bodyMedium.
                    CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getBodyLarge();
                    ComposeAdapters.Text((String) this.stateOne, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                    // The body text color comes from the current ColorScheme through
                    // RunAdapters.primary, so it follows theme changes on recomposition.
                    long textColor = RunAdapters.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    ComposeAdapters.Text((String) this.stateTwo, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The button label is a remembered composable lambda under a fixed integer
                    // key; LabeledButton variant 0 draws the flag string here, and variant 1 is
                    // used for the outlined button.
                    ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-1831413421, true, new LabeledButton((String) this.flag, 0), composer, 54);
                    // The filled button spans the full width and calls the Function0 stored in
                    // callbackState.
                    ButtonKt.Button((Function0) this.callbackState, fillElement, false, null, null, null, null, null, null, ComposeAdapters.lambda(composableLambda), composer, 805306416, 508);
                    // A replaceable group wraps the optional outlined button so the slot table
                    // keeps the same shape whether or not the button appears.
                    composer.startReplaceableGroup(1319859914);
                    // Both the label and the click handler must be non-null; with only one of them
                    // supplied, no secondary button is drawn. The outlined button reuses the
                    // full-width modifier.
                    if (((String) this.owner) != null && ((Function0) this.listState) != null) {
                        ButtonKt.OutlinedButton((Function0) this.listState, (Modifier) fillElement, false, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(88967344, true, new LabeledButton((String) this.owner, 1), composer, 54)), composer, 805306416, 508);
                    }
                    composer.endReplaceableGroup();
                    // Closes the column node opened by startReusableNode above.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PaddingValues paddingValues = (PaddingValues) scope;
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "padding");
                // If bits 1 and 2 say nothing about the padding, the composer is asked: a changed
                // value sets 4, an unchanged one sets 2. The body is skipped only when the merged
                // flags masked with 19 equal 18. For example, input 16 with equal padding gives 18
                // and skips, while new padding gives 20 and runs.
                if ((((changedFlags2 & 6) == 0 ? changedFlags2 | (composer2.changed(paddingValues) ? 4 : 2) : changedFlags2) & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MutableState mutableState = (MutableState) this.stateOne;
                    Template template = (Template) mutableState.getValue();
                    // Nothing is drawn until a Template is present; the column node, the name area
                    // and the steps editor all depend on it.
                    if (template != null) {
                        Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), paddingValues);
                        // This 12 pads the whole column and is reused as the vertical padding of
                        // the clickable placeholder text below.
                        float verticalPadding = 12;
                        Modifier paddedModifier2 = ComposeAdapters.padding(modifier, verticalPadding);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        // Despite the variable name, children are start-aligned; the same top
                        // arrangement and alignment are reused for the nested name column.
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getStart();
                        MeasurePolicy measureColumn = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer2, 0);
                        int nodeIndex = composer2.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, paddedModifier2);
                                        // The node factory and the setters captured in this branch
                                        // are reused for the nested column in the read-only name
                                        // case.
                                        Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory2);
                        } else {
                            composer2.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeAdapters.set(setMeasurePolicy, composer2, measureColumn);
                        Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeAdapters.set(setCompositionLocals, composer2, localMap2);
                        Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(nodeIndex))) {
                            ComposeAdapters.setKey(nodeIndex, composer2, nodeIndex, setCompositeKeyHash2);
                        }
                        Function2 setModifier2 = ComposeUiNode.Companion.getSetModifier();
                        ComposeAdapters.set(setModifier2, composer2, modifier2);
                        // The editing flag picks one of three name displays: an editable field, a
                        // clickable placeholder when the name is blank, or a clickable
                        // label-and-value column.
                        MutableState mutableState2 = (MutableState) this.flag;
                        boolean editing = ((Boolean) mutableState2.getValue()).booleanValue();
                        // Composer.Empty marks a slot that was never written; each remember block
                        // below compares against it so its value is created once.
                        Object empty = Composer.Companion.getEmpty();
                        MutableState mutableState3 = (MutableState) this.stateTwo;
                        if (editing) {
                            composer2.startReplaceableGroup(-73057260);
                            String str = (String) mutableState3.getValue();
                            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                            // The text change handler is remembered and rebuilt only when the name
                            // state object changes or the slot is empty, so the TextField does not
                            // get a new lambda on every recomposition.
                            composer2.startReplaceableGroup(-140901373);
                            boolean changed = composer2.changed(mutableState3);
                            Object rememberedValue = composer2.rememberedValue();
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new StateSetter(mutableState3, 28);
                                composer2.updateRememberedValue(rememberedValue);
                            }
                            Function1 function1 = (Function1) rememberedValue;
                            composer2.endReplaceableGroup();
                            // Shows the current name from the state and writes edits back through
                            // the StateSetter; the label and placeholder content come from
                            // ScreenLabels.
                            TextFieldKt.TextField(str, function1, fillElement, false, false, null, ComposeAdapters.lambda(ScreenLabels.nameLabel), ComposeAdapters.lambda(ScreenLabels.namePlaceholder), null, null, null, null, null, false, null, null, null, false, 6, 2, null, null, null, composer2, 14156160, 905969664, 0, 7601976);
                            composer2.endReplaceableGroup();
                        } else if (StringsKt.isBlank((String) mutableState3.getValue())) {
                            composer2.startReplaceableGroup(-72608163);
                            String stringResource = StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.editor_name_placeholder, composer2, 0);
                            TextStyle placeholderStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                            long placeholderColor = RunAdapters.primary((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                            // This handler is remembered without keys, so it is created once for
                            // this slot and keeps referencing the first flag state it saw.
                            composer2.startReplaceableGroup(-140881113);
                            Object rememberedValue2 = composer2.rememberedValue();
                            if (rememberedValue2 == empty) {
                                rememberedValue2 = new StateSetterAction(mutableState2, 0);
                                composer2.updateRememberedValue(rememberedValue2);
                            }
                            Function0 startEditing = (Function0) rememberedValue2;
                            composer2.endReplaceableGroup();
                            // The whole width is clickable and padded vertically by 12, with the
                            // remembered action over the flag state as its click handler.
                            ComposeAdapters.Text(stringResource, ComposeAdapters.padding(ComposeAdapters.clickable(fillElement, false, null, startEditing, 7), 0.0f, verticalPadding), placeholderColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, placeholderStyle, composer2, 0, 0, 65528);
                            composer2.endReplaceableGroup();
                        } else {
                            // The read-only name is its own column node nested inside the outer
                            // one, made clickable with 8 vertical padding. It opens and closes its
                            // node around the label and value texts.
                            composer2.startReplaceableGroup(-140877673);
                            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                            composer2.startReplaceableGroup(-140876153);
                            Object rememberedValue3 = composer2.rememberedValue();
                            if (rememberedValue3 == empty) {
                                // Variant 1 of StateSetterAction is used here, unlike variant 0
                                // for the placeholder; both are remembered without keys.
                                rememberedValue3 = new StateSetterAction(mutableState2, 1);
                                composer2.updateRememberedValue(rememberedValue3);
                            }
                            Function0 startEditing = (Function0) rememberedValue3;
                            composer2.endReplaceableGroup();
                            Modifier modifier3 = ComposeAdapters.padding(ComposeAdapters.clickable(fillElement, false, null, startEditing, 7), 0.0f, 8);
                            MeasurePolicy measureColumn2 = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer2, 0);
                            int nodeIndex2 = composer2.getCompoundKeyHash();
                            CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
                            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, modifier3);
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(factory2);
                            } else {
                                composer2.useNode();
                            }
                            ComposeAdapters.set(setMeasurePolicy, composer2, measureColumn2);
                            ComposeAdapters.set(setCompositionLocals, composer2, localMap3);
                            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(nodeIndex2))) {
                                ComposeAdapters.setKey(nodeIndex2, composer2, nodeIndex2, setCompositeKeyHash2);
                            }
                            ComposeAdapters.set(setModifier2, composer2, modifier4);
                            String nameLabel = StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.editor_name_label, composer2, 0);
                            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                            TextStyle labelStyle = ((Typography) composer2.consume(typographyLocal)).getLabelSmall();
                            // The small label is drawn in the themed color and the stored name in
                            // titleSmall; these two texts are the nested column's only children.
                            ComposeAdapters.Text(nameLabel, null, RunAdapters.primary((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer2, 0, 0, 65530);
                            ComposeAdapters.Text((String) mutableState3.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(typographyLocal)).getTitleSmall(), composer2, 0, 0, 65534);
                            // Ends the nested name column before the steps heading, so the heading
                            // belongs to the outer column.
                            composer2.endNode();
                            composer2.endReplaceableGroup();
                        }
                        String stringResource2 = StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.editor_steps_heading, composer2, 0);
                        TextStyle stepsStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        long stepsColor = RunAdapters.primary((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                        // The heading gets top padding 8 and bottom padding 4 through
                        // ComposeAdapters.padding.
                        ComposeAdapters.Text(stringResource2, ComposeAdapters.padding(Modifier.Companion, 0.0f, 8, 0.0f, 4, 5), stepsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stepsStyle, composer2, 48, 0, 65528);
                        composer2.startReplaceableGroup(-140849949);
                        // The editor view model is the key for both method references below, so a
                        // new view model instance produces fresh references.
                        TemplateEditorViewModel viewModel = (TemplateEditorViewModel) this.owner;
                        boolean changed2 = composer2.changedInstance(viewModel);
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (changed2 || rememberedValue4 == empty) {
                            // A two-argument function reference to
                            // TemplateEditorViewModel.moveStep(Int, Int), remembered so
                            // StepsEditor receives a stable callback.
                            MoveStepTask moveStepTask = new MoveStepTask(2, viewModel, TemplateEditorViewModel.class, "moveStep", "moveStep(II)V", 0, 1);
                            composer2.updateRememberedValue(moveStepTask);
                            rememberedValue4 = moveStepTask;
                        }
                        FunctionReference moveStepRef = (FunctionReference) rememberedValue4;
                        composer2.endReplaceableGroup();
                        Function2 function2 = (Function2) moveStepRef;
                        composer2.startReplaceableGroup(-140848443);
                        Object rememberedValue5 = composer2.rememberedValue();
                        if (rememberedValue5 == empty) {
                            // Remembered without keys: the StateSetter over callbackState is
                            // created once for this slot.
                            rememberedValue5 = new StateSetter((MutableState) this.callbackState, 29);
                            composer2.updateRememberedValue(rememberedValue5);
                        }
                        Function1 function12 = (Function1) rememberedValue5;
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(-140846890);
                        // Keyed on the template instance, so a different Template object rebuilds
                        // the ScreenCallbacks bound to it and to listState.
                        boolean changed3 = composer2.changedInstance(template);
                        Object rememberedValue6 = composer2.rememberedValue();
                        if (changed3 || rememberedValue6 == empty) {
                            rememberedValue6 = new ScreenCallbacks(template, 2, (MutableState) this.listState);
                            composer2.updateRememberedValue(rememberedValue6);
                        }
                        Function1 function13 = (Function1) rememberedValue6;
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(-140844763);
                        boolean changed4 = composer2.changedInstance(viewModel);
                        Object rememberedValue7 = composer2.rememberedValue();
                        if (changed4 || rememberedValue7 == empty) {
                            // A one-argument reference to deleteStep(Int) on the same view model,
                            // keyed the same way as the move reference.
                            DeleteStepTask deleteStepTask = new DeleteStepTask(1, viewModel, TemplateEditorViewModel.class, "deleteStep", "deleteStep(I)V", 0, 4);
                            composer2.updateRememberedValue(deleteStepTask);
                            rememberedValue7 = deleteStepTask;
                        }
                        FunctionReference deleteStepRef = (FunctionReference) rememberedValue7;
                        composer2.endReplaceableGroup();
                        // StepsEditor receives the template's steps plus the move, state-setting,
                        // template-bound and delete callbacks, in that order.
                        StepBase.StepsEditor(template.steps, function2, function12, function13, (Function1) deleteStepRef, composer2, 384);
                        // Closes the outer column inside the template check, matching the node
                        // started for it.
                        composer2.endNode();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                PaddingValues paddingValues2 = (PaddingValues) scope;
                Composer composer3 = (Composer) composerArg;
                int changedFlags3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(paddingValues2, "padding");
                // Same skip test as the editor branch: the padding is compared only when the
                // caller gave no flag for it.
                if ((((changedFlags3 & 6) == 0 ? changedFlags3 | (composer3.changed(paddingValues2) ? 4 : 2) : changedFlags3) & 19) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Template template2 = (Template) ((MutableState) this.stateOne).getValue();
                    // No template means an empty screen; every status line and step count below
                    // reads from this value.
                    if (template2 != null) {
                        Modifier paddedModifier3 = ComposeAdapters.padding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), paddingValues2), 12);
                        // Children of this column are spaced 10 apart inside 12 padding.
                        MeasurePolicy measureColumn3 = ColumnKt.columnMeasurePolicy(ComposeAdapters.spacedBy(10), Alignment.Companion.getStart(), composer3, 6);
                        int nodeIndex3 = composer3.getCompoundKeyHash();
                        CompositionLocalMap localMap4 = composer3.getCurrentCompositionLocalMap();
                        Modifier modifier5 = ComposedModifierKt.materializeModifier(composer3, paddedModifier3);
                                        Function0 factory3 = ComposeUiNode.Companion.getConstructor();
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(factory3);
                        } else {
                            composer3.useNode();
                        }
                        ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, measureColumn3);
                        ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, localMap4);
                        Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(nodeIndex3))) {
                            ComposeAdapters.setKey(nodeIndex3, composer3, nodeIndex3, setCompositeKeyHash3);
                        }
                        ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer3, modifier5);
                        // The selection state is read once, so every check below sees the same
                        // value within this pass.
                        SelectionState selectionState = (SelectionState) ((MutableState) this.flag).getValue();
                        boolean itemSelected = selectionState instanceof SelectedItemState;
                        composer3.startReplaceableGroup(623620949);
                        MutableState mutableState4 = (MutableState) this.callbackState;
                        // The error card appears only when the Boolean gate is false and no item
                        // is selected; while an item is selected it is suppressed even if the gate
                        // is false.
                        if (!((Boolean) mutableState4.getValue()).booleanValue() && !itemSelected) {
                            CardColors errorCardStyle = RunAdapters.cardColors(ComposeAdapters.error((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme())), composer3, 0);
                            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, errorCardStyle, null, null, ComposeAdapters.lambda(TemplateComposables.cardLambda), composer3, 196614, 26);
                        }
                        composer3.endReplaceableGroup();
                        composer3.startReplaceableGroup(623636613);
                        MutableState issuesState = (MutableState) this.listState;
                        // Each validation issue becomes a full-width card, and severity picks the
                        // color: ERROR uses the error color, anything else secondaryContainer.
                        // Separate group keys for the two color paths keep the slot table
                        // consistent when an issue's severity differs between passes.
                        Iterator it = ((List) issuesState.getValue()).iterator();
                        Severity errorSeverity = Severity.ERROR;
                        while (it.hasNext()) {
                            ValidationIssue validationIssue = (ValidationIssue) it.next();
                            boolean isError = validationIssue.severity == errorSeverity;
                            long cardColor;
                            if (isError) {
                                composer3.startReplaceableGroup(-113187171);
                                cardColor = ComposeAdapters.error((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme()));
                                composer3.endReplaceableGroup();
                            } else {
                                composer3.startReplaceableGroup(-113184931);
                                cardColor = RunAdapters.secondaryContainer((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme()));
                                composer3.endReplaceableGroup();
                            }
                            CardColors issueCardStyle = RunAdapters.cardColors(cardColor, composer3, 0);
                            // The card content is a remembered lambda built from the error flag
                            // and the issue itself.
                            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, issueCardStyle, null, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(2030707290, true, new ValidationErrorCard(isError, validationIssue), composer3, 54)), composer3, 196614, 26);
                        }
                        composer3.endReplaceableGroup();
                        Object empty2 = Composer.Companion.getEmpty();
                        TemplateRunViewModel runViewModel = (TemplateRunViewModel) this.owner;
                        // Exactly one status block follows, chosen by the selection type: selected
                        // item, finished, cancelled, failed or idle. Any other type throws
                        // NoWhenBranchMatchedException.
                        if (itemSelected) {
                            composer3.startReplaceableGroup(-2141074786);
                            SelectedItemState selectedItemState = (SelectedItemState) selectionState;
                            Integer repeatCount = selectedItemState.repeatCount;
                            // A known count of one or less needs no repeat display.
                            boolean showRepeat = !(repeatCount != null && repeatCount.intValue() <= 1);
                            // There are three progress cases. A repeatCount above 1 drives
                            // progress from the repeat count; a null repeatCount shows a progress
                            // bar with fixed literal arguments; a known count of 0 or 1 drives
                            // progress from the template. For example, repeatCount 3 takes the
                            // first path and null the second.
                            if (showRepeat && repeatCount != null) {
                                composer3.startReplaceableGroup(623675288);
                                composer3.startReplaceableGroup(623676336);
                                // The progress provider is rebuilt when the selection object or
                                // the repeat count changes. The non-short-circuit OR makes both
                                // changed checks run on every pass, keeping the composer's tracked
                                // slots in step.
                                boolean changedProgress = composer3.changedInstance(selectionState) | composer3.changed(repeatCount);
                                Object rememberedValue9 = composer3.rememberedValue();
                                if (changedProgress || rememberedValue9 == empty2) {
                                    rememberedValue9 = new ItemActionLambda((SelectedItemState) selectionState, 16, repeatCount);
                                    composer3.updateRememberedValue(rememberedValue9);
                                }
                                Function0 progress = (Function0) rememberedValue9;
                                composer3.endReplaceableGroup();
                                RunAdapters.LinearProgressIndicator(progress, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, 0, 0.0f, null, composer3, 48);
                                composer3.endReplaceableGroup();
                            } else if (showRepeat) {
                                composer3.startReplaceableGroup(623680587);
                                RunAdapters.LinearProgressIndicator(0.0f, 0, 6, 0L, 0L, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composer3, 0);
                                composer3.endReplaceableGroup();
                            } else {
                                composer3.startReplaceableGroup(623685109);
                                composer3.startReplaceableGroup(623686157);
                                // Here the key is the selection together with the template,
                                // because this provider is built with the template.
                                boolean changedProgress = composer3.changedInstance(selectionState) | composer3.changedInstance(template2);
                                Object rememberedValue8 = composer3.rememberedValue();
                                if (changedProgress || rememberedValue8 == empty2) {
                                    rememberedValue8 = new ItemActionLambda((SelectedItemState) selectionState, 17, template2);
                                    composer3.updateRememberedValue(rememberedValue8);
                                }
                                Function0 progress = (Function0) rememberedValue8;
                                composer3.endReplaceableGroup();
                                RunAdapters.LinearProgressIndicator(progress, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, 0, 0.0f, null, composer3, 48);
                                composer3.endReplaceableGroup();
                            }
                            composer3.startReplaceableGroup(623690972);
                            // With a repeat count, the text shows the current repeat and the total
                            // via run_repeat_of, for example repeat 2 with count 3. With no count,
                            // only the current repeat appears via run_repeat.
                            if (showRepeat) {
                                int repeat = selectedItemState.repeat;
                                String repeatText = repeatCount != null ? ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.run_repeat_of, Integer.valueOf(repeat), repeatCount) : ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.run_repeat, Integer.valueOf(repeat));
                                Intrinsics.checkNotNull(repeatText);
                                ComposeAdapters.Text(repeatText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composer3, 0, 0, 65534);
                            }
                            composer3.endReplaceableGroup();
                            // Step numbers are shown one-based against the total step count: index
                            // 0 in a template of 5 steps reads as step 1 of 5.
                            Integer stepNumber = Integer.valueOf(selectedItemState.index + 1);
                            Integer stepCount = Integer.valueOf(template2.steps.size());
                            ItemStatus itemStatus = selectedItemState.status;
                            String string;
                            // The item status is turned into text first and then embedded as the
                            // third argument of run_step_status. ItemTimed supplies its millis,
                            // ItemNamed its text, and ItemNone a fixed resource.
                            if (itemStatus instanceof ItemTimed) {
                                string = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.run_item_timed, Long.valueOf(((ItemTimed) itemStatus).millis));
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            } else if (itemStatus instanceof ItemNamed) {
                                string = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.run_item_named, ((ItemNamed) itemStatus).text);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            } else {
                                // Any status other than the three handled kinds throws here, so a
                                // new ItemStatus subtype fails at this point until it gets a case.
                                if (!Intrinsics.areEqual(itemStatus, ItemNone.INSTANCE)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                string = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.run_item_none);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            }
                            String string2 = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.run_step_status, stepNumber, stepCount, string);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            ComposeAdapters.Text(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer3, 0, 0, 65534);
                            composer3.startReplaceableGroup(623711839);
                            // The stop action is a reference to TemplateRunViewModel.stop(),
                            // remembered per view model instance and used as the full-width
                            // button's click handler.
                            boolean changed5 = composer3.changedInstance(runViewModel);
                            Object rememberedValue10 = composer3.rememberedValue();
                            if (changed5 || rememberedValue10 == empty2) {
                                rememberedValue10 = new ActionTask(0, runViewModel, TemplateRunViewModel.class, "stop", "stop()V", 0, 27);
                                composer3.updateRememberedValue(rememberedValue10);
                            }
                            FunctionReference stopRef = (FunctionReference) rememberedValue10;
                            composer3.endReplaceableGroup();
                            ButtonKt.Button((Function0) stopRef, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, null, null, null, null, null, ComposeAdapters.lambda(TemplateComposables.buttonLambda), composer3, 805306416, 508);
                            composer3.endReplaceableGroup();
                        } else if (selectionState instanceof RunFinished) {
                            composer3.startReplaceableGroup(623718395);
                            String string3 = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.run_finished);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            ComposeStateKt.RunStatusMessage(string3, false, runViewModel, composer3, 560);
                            composer3.endReplaceableGroup();
                        } else if (selectionState instanceof RunCancelled) {
                            composer3.startReplaceableGroup(623722160);
                            // The cancelled index is shown one-based, so index 2 appears as 3.
                            String string4 = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.run_cancelled, Integer.valueOf(((RunCancelled) selectionState).index + 1));
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            ComposeStateKt.RunStatusMessage(string4, false, runViewModel, composer3, 560);
                            composer3.endReplaceableGroup();
                        } else if (selectionState instanceof RunFailed) {
                            composer3.startReplaceableGroup(623726556);
                            RunFailed runStepFinished = (RunFailed) selectionState;
                            // The outcome text is built per StepOutcome subtype and then wrapped
                            // with the one-based step number in run_step_result.
                            Integer finishedStepNumber = Integer.valueOf(runStepFinished.index + 1);
                            StepOutcome stepOutcome = runStepFinished.outcome;
                            String outcomeText;
                            if (stepOutcome instanceof StepOk) {
                                outcomeText = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.outcome_ok, ((StepOk) stepOutcome).detail);
                                Intrinsics.checkNotNullExpressionValue(outcomeText, "getString(...)");
                            } else if (stepOutcome instanceof StepPath) {
                                StepPath stepPath = (StepPath) stepOutcome;
                                // Path names are joined with slashes and no prefix, suffix or
                                // limit. For example, names A and B give A/B, and an empty list
                                // gives an empty string.
                                String joinedNames = CollectionsKt.joinToString((Iterable) stepPath.names, "/", "", "", -1, "...", null);
                                ExposureMode exposureMode = stepPath.mode;
                                // With an exposure mode, the enum constant's name is added via
                                // outcome_path_mode; without one, outcome_path shows the path
                                // alone.
                                if (exposureMode != null) {
                                    outcomeText = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.outcome_path_mode, joinedNames, exposureMode.name());
                                    Intrinsics.checkNotNullExpressionValue(outcomeText, "getString(...)");
                                } else {
                                    outcomeText = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.outcome_path, joinedNames);
                                    Intrinsics.checkNotNullExpressionValue(outcomeText, "getString(...)");
                                }
                            } else if (stepOutcome instanceof StepMessage) {
                                // The message text is used verbatim, with no resource template.
                                outcomeText = ((StepMessage) stepOutcome).message;
                            } else if (stepOutcome instanceof StepRejected) {
                                outcomeText = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.outcome_rejected, ((StepRejected) stepOutcome).reason);
                                Intrinsics.checkNotNullExpressionValue(outcomeText, "getString(...)");
                            } else if (stepOutcome instanceof StepSkipped) {
                                outcomeText = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.outcome_skipped);
                                Intrinsics.checkNotNullExpressionValue(outcomeText, "getString(...)");
                            } else if (stepOutcome instanceof StepCode) {
                                int code = ((StepCode) stepOutcome).code;
                                // Two specific codes get their own resources; any other code is
                                // formatted as uppercase hex with at least four digits. For
                                // example, code 255 becomes 0x00FF, and 74565 becomes 0x12345
                                // because the width is only a minimum.
                                if (code == 8194) {
                                    outcomeText = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.outcome_code_general);
                                    Intrinsics.checkNotNullExpressionValue(outcomeText, "getString(...)");
                                } else if (code == 8207) {
                                    outcomeText = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.outcome_code_access_denied);
                                    Intrinsics.checkNotNullExpressionValue(outcomeText, "getString(...)");
                                } else {
                                    outcomeText = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.outcome_code, String.format("0x%04X", Arrays.copyOf(new Object[]{Integer.valueOf(code)}, 1)));
                                    Intrinsics.checkNotNullExpressionValue(outcomeText, "getString(...)");
                                }
                            } else if (stepOutcome instanceof AbortOutcome) {
                                // A null abort reason falls back to the outcome_aborted resource;
                                // a non-null reason is used verbatim, even when empty.
                                outcomeText = ((AbortOutcome) stepOutcome).reason;
                                if (outcomeText == null) {
                                    outcomeText = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.outcome_aborted);
                                    Intrinsics.checkNotNullExpressionValue(outcomeText, "getString(...)");
                                }
                            } else if (stepOutcome instanceof StepTimedOut) {
                                outcomeText = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.outcome_timed_out, ((StepTimedOut) stepOutcome).detail);
                                Intrinsics.checkNotNullExpressionValue(outcomeText, "getString(...)");
                            } else if (stepOutcome instanceof ErrorOutcome) {
                                outcomeText = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.outcome_error, ((ErrorOutcome) stepOutcome).message);
                                Intrinsics.checkNotNullExpressionValue(outcomeText, "getString(...)");
                            } else {
                                // An unknown outcome subtype throws instead of showing text.
                                throw new NoWhenBranchMatchedException();
                            }
                            String string15 = ((Context) this.stateTwo).getString(com.deesy.nikonautomator.R.string.run_step_result, finishedStepNumber, outcomeText);
                            Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
                            ComposeStateKt.RunStatusMessage(string15, true, runViewModel, composer3, 560);
                            composer3.endReplaceableGroup();
                        } else {
                            // In the idle state, the issue list is scanned for any ERROR-severity
                            // entry, stopping at the first one found.
                            if (Intrinsics.areEqual(selectionState, RunIdle.INSTANCE)) {
                                composer3.startReplaceableGroup(-2139101357);
                                List list = (List) issuesState.getValue();
                                boolean hasError = false;
                                // An empty or null list leaves hasError false.
                                if (list != null && !list.isEmpty()) {
                                    Iterator it2 = list.iterator();
                                    while (it2.hasNext()) {
                                        if (((ValidationIssue) it2.next()).severity == errorSeverity) {
                                            hasError = true;
                                            break;
                                        }
                                    }
                                }
                                composer3.startReplaceableGroup(623738144);
                                boolean changed6 = composer3.changedInstance(runViewModel);
                                Object rememberedValue11 = composer3.rememberedValue();
                                if (changed6 || rememberedValue11 == empty2) {
                                    rememberedValue11 = new ActionTask(0, runViewModel, TemplateRunViewModel.class, "start", "start()V", 0, 28);
                                    composer3.updateRememberedValue(rememberedValue11);
                                }
                                FunctionReference startRef = (FunctionReference) rememberedValue11;
                                composer3.endReplaceableGroup();
                                // Start is enabled only when the Boolean gate is true, no ERROR
                                // issue exists and the template has at least one step. For
                                // example, gate true, two warnings and three steps enable it,
                                // while a single error disables it.
                                boolean startEnabled = ((Boolean) mutableState4.getValue()).booleanValue() && !hasError && !template2.steps.isEmpty();
                                // The default-argument mask 504 leaves bit 2 clear, so
                                // startEnabled reaches Button's enabled parameter; the other
                                // buttons pass 508, where that bit is set and Button's own default
                                // applies.
                                ButtonKt.Button((Function0) startRef, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), startEnabled, null, null, null, null, null, null, ComposeAdapters.lambda(TemplateComposables.secondaryButtonLambda), composer3, 805306416, 504);
                                composer3.endReplaceableGroup();
                            } else {
                                // Any other selection type opens and closes an empty group before
                                // throwing, so the group stack stays balanced.
                                composer3.startReplaceableGroup(623668987);
                                composer3.endReplaceableGroup();
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        Arrangement.HorizontalOrVertical itemSpacing = ComposeAdapters.spacedBy(6);
                        // Weight 1 with fill true gives the step list all the column height left
                        // after the status block, so it scrolls within the remaining space.
                        Modifier modifier6 = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                        composer3.startReplaceableGroup(623753390);
                        // The list content is rebuilt when either the template or the selection
                        // object changes, so the list reflects the current selection.
                        boolean changed7 = composer3.changedInstance(template2) | composer3.changedInstance(selectionState);
                        Object rememberedValue12 = composer3.rememberedValue();
                        if (changed7 || rememberedValue12 == empty2) {
                            rememberedValue12 = new ScreenCallbacks(template2, 7, selectionState);
                            composer3.updateRememberedValue(rememberedValue12);
                        }
                        Function1 listContent = (Function1) rememberedValue12;
                        composer3.endReplaceableGroup();
                        LazyDslKt.LazyColumn(modifier6, null, null, false, itemSpacing, null, null, false, listContent, composer3, 24576, 238);
                        // Closes the outer column node opened for this template.
                        composer3.endNode();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
