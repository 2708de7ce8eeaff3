/*
 * Holds the content blocks of the template editor. Each instance captures up to three values and a
 * kind, and invoke casts them to the types that kind needs. Most kinds draw one TextButton whose
 * click callback is built from the captured values and cached in the composition until its keys
 * change. Kind 0 fills a navigation bar. Kind 5 lays out a column holding a text field, a row of
 * two filter chips and a switch row. Each kind first tests the changed flags and can skip its
 * whole body, so nothing is recomputed on those passes.
 */
package app.nav;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavHostController;

import app.autofocus.ComposeAdapters;
import app.steps.AfPointStep;
import app.steps.FocusPresetStep;
import app.steps.LabelStep;
import app.steps.SpeechStep;
import app.ui.NameTextAction;
import app.ui.TemplateEditorViewModel;

import editor.EditorComposables;

import R.StepBase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Composable content lambdas for the template editor; kind selects which one runs.
public final class ScreenLambda implements Function2 {
    /**
     * Selects the branch. 0 to 6 have their own body, and every other value runs the default
     * branch, which needs a TemplateEditorViewModel in first.
     */
    public final int kind;
    /**
     * first, second and third have no fixed type; each branch casts them. A kind paired with the
     * wrong values throws ClassCastException when composed. For example, kind 4 needs a Long, a
     * Function1 and a MutableState, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Empty marks a slot with nothing remembered yet. It is read once and shared by every
        // branch.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            // rememberComposableLambda keeps one lambda instance in the composition and gives it
            // the new LogEvent on each pass, so NavigationBar gets stable content.
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // Skip when the inputs are unchanged and the composer allows skipping
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        // Reuses what this group emitted on the last pass instead of running the
                        // body again.
                        composer.skipToGroupEnd();
                    } else {
                        // For this kind, first must be a List, second a String and third a NavHostController,
                        // passed to LogEvent in that order.
                        NavGraphs.NavigationBar(null, 0L, 0L, 0.0F, null,
                                ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(197770630, true, new LogEvent((List) first, (String) second, (NavHostController) third, 0), composer, 54)),
                                composer, 196608);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cache keyed on the callback and the AfPointStep, both compared by
                        // equals. The MutableState in third is not a key, so a new state object
                        // alone does not rebuild the AsyncActions.
                        composer.startReplaceGroup(-756109544);
                        Function1 callback = (Function1) first;
                        boolean callbackChanged = composer.changed(callback);
                        AfPointStep step = (AfPointStep) second;
                        // The non-short-circuit | makes both changed calls run on every pass. Each
                        // call uses a slot, and skipping one with || would shift every later slot
                        // read in this group.
                        boolean invalid = callbackChanged | composer.changed(step);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // AsyncActions kind 3 gets the callback, the step and the state.
                            remembered = new AsyncActions(callback, step, (MutableState) third, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, EditorComposables.spacer,
                                composer, 805306368, 510);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same pattern as kind 1, with a FocusPresetStep and AsyncActions kind 4.
                        composer.startReplaceGroup(203151976);
                        Function1 callback = (Function1) first;
                        boolean callbackChanged = composer.changed(callback);
                        FocusPresetStep step = (FocusPresetStep) second;
                        boolean invalid = callbackChanged | composer.changed(step);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new AsyncActions(callback, step, (MutableState) third, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null,
                                EditorComposables.focusPresetLabel, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MutableState nameState = (MutableState) third;
                        // Enabled only while the name has a non-whitespace character: an empty
                        // name or three spaces disable the button, and " a " enables it. Reading
                        // the state here also recomposes this block whenever the name changes.
                        boolean enabled = !StringsKt.isBlank((String) nameState.getValue());
                        composer.startReplaceGroup(1894948849);
                        Function1 callback = (Function1) first;
                        boolean callbackChanged = composer.changed(callback);
                        LabelStep step = (LabelStep) second;
                        boolean invalid = callbackChanged | composer.changed(step);
                        Object remembered = composer.rememberedValue();
                        // NameTextAction kind 0 is keyed on the callback and the LabelStep only.
                        // nameState is passed in but is not a key.
                        if (invalid || remembered == empty) {
                            remembered = new NameTextAction(callback, step, nameState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null, EditorComposables.expand,
                                composer, 805306368, 506);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Long value = (Long) first;
                        // Enabled only for a positive id: null and 0 disable the button, and 5
                        // enables it. The && keeps a null Long from being unboxed.
                        boolean enabled = value != null && value > 0L;
                        composer.startReplaceGroup(-742372113);
                        Function1 callback = (Function1) second;
                        // The boxed Long is compared by equals, so an equal value in a new box
                        // keeps the cached callback.
                        boolean invalid = composer.changed(callback) | composer.changed(value);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // AsyncActions kind 5 gets the callback, the id and the state.
                            remembered = new AsyncActions(callback, value, (MutableState) third, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null, EditorComposables.selectAll,
                                composer, 805306368, 506);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // One spacing value serves both the column and the row, so both use the
                        // same gap.
                        float spacing = 8;
                        Arrangement.HorizontalOrVertical arrangement = ComposeAdapters.spacedBy(spacing);
                        Modifier emptyModifier = Modifier.Companion;
                        // Column holding the text field, the toggle row and the switch row
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 6);
                        // Key hash, locals and the materialized modifier are read before the node
                        // starts, because they describe the composition position the node belongs
                        // to.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Each startReusableNode must be matched by one endNode. The row's node is
                        // closed after the two chips, and the column's is the last call of this
                        // branch.
                        composer.startReusableNode();
                        // A node is created only while inserting. On later passes useNode takes
                        // the existing node, so its children keep their state.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeAdapters.set(setPolicy, composer, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeAdapters.set(setLocalMap, composer, localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only for a new node or when the remembered hash
                        // differs from the current one.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeAdapters.setKey(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeAdapters.set(setModifier, composer, materialized);
                        MutableState textState = (MutableState) first;
                        // Reading textState during composition makes a change to it recompose this
                        // block.
                        String text = (String) textState.getValue();
                        composer.startReplaceGroup(-1993158858);
                        Object rememberedTextChange = composer.rememberedValue();
                        // Remembered with no keys: the StateSetter is built once and keeps the
                        // textState from the first pass, so first must stay the same state object
                        // for the lifetime of this block.
                        if (rememberedTextChange == empty) {
                            rememberedTextChange = new StateSetter(textState, 13);
                            composer.updateRememberedValue(rememberedTextChange);
                        }
                        Function1 onValueChange = (Function1) rememberedTextChange;
                        composer.endReplaceGroup();
                        OutlinedTextFieldKt.OutlinedTextField(text, onValueChange, null, false, false, null, EditorComposables.textFieldLabel, null,
                                null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                                composer, 1572912, 12582912, 0, 8257468);
                        // Row with the two mutually exclusive options
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeAdapters.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
                        // The row repeats the column's node steps, reusing the factory and setters
                        // fetched above, and is nested inside the column node.
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeAdapters.set(setPolicy, composer, rowPolicy);
                        ComposeAdapters.set(setLocalMap, composer, rowLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeAdapters.setKey(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeAdapters.set(setModifier, composer, rowMaterialized);
                        MutableState optionState = (MutableState) second;
                        boolean selected = (Boolean) optionState.getValue();
                        composer.startReplaceGroup(-471446179);
                        Object rememberedSelect = composer.rememberedValue();
                        if (rememberedSelect == empty) {
                            // Like the setters, StateReset kinds 24 and 25 are each built once.
                            // Both capture the same optionState.
                            rememberedSelect = new StateReset(optionState, 24);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        Function0 onSelect = (Function0) rememberedSelect;
                        composer.endReplaceGroup();
                        ChipKt.FilterChip(selected, onSelect, EditorComposables.appBarLayout, null, false, null, null, null,
                                null, null, null, null, composer, 432, 0, 4088);
                        // Exactly one chip shows as selected. If optionState is true, the first
                        // chip is selected and this one is not; false flips both.
                        boolean otherSelected = !(Boolean) optionState.getValue();
                        composer.startReplaceGroup(-471441538);
                        Object rememberedSelectOther = composer.rememberedValue();
                        if (rememberedSelectOther == empty) {
                            rememberedSelectOther = new StateReset(optionState, 25);
                            composer.updateRememberedValue(rememberedSelectOther);
                        }
                        Function0 onSelectOther = (Function0) rememberedSelectOther;
                        composer.endReplaceGroup();
                        ChipKt.FilterChip(otherSelected, onSelectOther, EditorComposables.materialSkipButton, null, false, null,
                                null, null, null, null, null, null, composer, 432, 0, 4088);
                        // Closes the row, so the switch row below becomes the column's next child
                        // rather than the row's.
                        composer.endNode();
                        // The label is looked up from a string resource on every pass that runs
                        // the body.
                        String label = StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.step_sound_when_done, composer, 0);
                        MutableState switchState = (MutableState) third;
                        boolean checked = (Boolean) switchState.getValue();
                        composer.startReplaceGroup(-1993139657);
                        Object rememberedCheckedChange = composer.rememberedValue();
                        if (rememberedCheckedChange == empty) {
                            // StateSetter kind 14 over switchState, built once like the text
                            // setter.
                            rememberedCheckedChange = new StateSetter(switchState, 14);
                            composer.updateRememberedValue(rememberedCheckedChange);
                        }
                        Function1 onCheckedChange = (Function1) rememberedCheckedChange;
                        composer.endReplaceGroup();
                        StepBase.SwitchRow(label, checked, onCheckedChange, composer, 384);
                        // Closes the column node opened at the start of this branch.
                        composer.endNode();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MutableState nameState = (MutableState) third;
                        // Same blank-name rule as kind 3, here with a SpeechStep and
                        // NameTextAction kind 1.
                        boolean enabled = !StringsKt.isBlank((String) nameState.getValue());
                        composer.startReplaceGroup(-995085347);
                        Function1 callback = (Function1) first;
                        boolean callbackChanged = composer.changed(callback);
                        SpeechStep step = (SpeechStep) second;
                        boolean invalid = callbackChanged | composer.changed(step);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new NameTextAction(callback, step, nameState, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null, EditorComposables.camera,
                                composer, 805306368, 506);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1918421183);
                        // Default kind: first must be a TemplateEditorViewModel and second a
                        // Function0. changedInstance compares the view model by identity, and
                        // changed compares onDone by equals.
                        TemplateEditorViewModel viewModel = (TemplateEditorViewModel) first;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Function0 onDone = (Function0) second;
                        boolean invalid = viewModelChanged | composer.changed(onDone);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // AsyncActions kind 6 gets the view model, onDone and the state in
                            // third.
                            remembered = new AsyncActions(viewModel, onDone, (MutableState) third, 6);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        PaddingValues buttonDefaults = ButtonDefaults.INSTANCE.getTextButtonContentPadding();
                        // Colors are built from the ColorScheme read through LocalColorScheme.
                        // Reading that local also makes this block recompose when the scheme
                        // changes.
                        ButtonKt.TextButton(onClick, null, false, null, ComposeAdapters.textButtonColors(ComposeAdapters.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer), null,
                                null, null, null, EditorComposables.buttonLabel, composer, 805306368, 494);
                    }
                    return unit;
                }
        }
    }
}
