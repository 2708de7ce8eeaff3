/*
 * Supplies composable content for three settings pieces, chosen by mode. Mode 0 draws a confirm
 * button whose click action is a remembered mode-1 ActionRunner that sends a RetryStep. Mode 1
 * draws a column with a passes text field, a hint, a preset dropdown when presets exist, and a
 * sound switch. Any other mode draws a button whose action is a mode-5 ActionRunner that launches
 * a template rename. The meaning of data, extra, countState and secondState depends on mode, and
 * each branch casts them to the types its constructor supplied.
 */
package app.ui;

import app.autofocus.ComposeAdapters;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.enums.EnumEntries;
import kotlin.ranges.IntRange;

import app.settings.ActionCardSingletons;
import app.settings.SettingsViewModel;
import R.StepBase;
import app.nav.StateSetter;
import java.util.ArrayList;
import java.util.List;

public final class SettingsContent implements Function2 {

    // Selects which content f() renders.
    public final int mode;
    /**
     * Mode 0: the Integer index, which may be null. Mode 1: the ArrayList of preset labels. Other
     * modes: the SettingsViewModel.
     */
    public final Object data;
    /**
     * Mode 0 and other modes: the Function1 callback. Mode 1: the Boolean state behind the sound
     * switch.
     */
    public final Object extra;
    /**
     * Mode 0: the retry count state. Mode 1: the Int preset position. Other modes: the editing
     * flag.
     */
    public final MutableState countState;
    /**
     * Mode 0: the Boolean stacking state. Mode 1: the String in the passes field. Other modes: the
     * name state.
     */
    public final MutableState secondState;

    /**
     * Fixes mode 1. The four arguments fill data, countState, secondState and extra, in that
     * order.
     */
    public SettingsContent(ArrayList presets, MutableState settingsState, MutableState selectedIndexState, MutableState reopenEventState) {
        this.mode = 1;
        this.data = presets;
        this.countState = settingsState;
        this.secondState = selectedIndexState;
        this.extra = reopenEventState;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        Composer composer2 = (Composer) composer;
        int flags = ((Number) intValue).intValue();

        switch (this.mode) {
            case 0: {
                // When no input changed and the composer is skipping, the previous button is kept.
                if ((flags & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Object entry = this.data;
                    Integer index = (Integer) entry;
                    // The && stops before the unboxing, so a null index disables the button
                    // instead of throwing. For example, -1 disables it and 0 enables it.
                    boolean isEnabled = entry != null && index >= 0;

                    composer2.startReplaceGroup(-2060528480);
                    Function1 onAction = (Function1) extra;
                    // The runner is rebuilt when the callback, the index or the count state
                    // changes. secondState is not compared, because the runner reads it only when
                    // run.
                    boolean modifiedIndex = composer2.changed(onAction) | composer2.changed(index);
                    MutableState countStateRef = this.countState;
                    boolean countChanged = modifiedIndex | composer2.changed(countStateRef);
                    Object existing = composer2.rememberedValue();
                    if (countChanged || existing == Composer.Companion.getEmpty()) {
                        // Builds a mode-1 runner: index becomes the RetryStep count, and
                        // countState's value plus one becomes its second argument.
                        ActionRunner runner = new ActionRunner(onAction, index, countStateRef, secondState);
                        composer2.updateRememberedValue(runner);
                        existing = runner;
                    }

                    Function0 actionLambda = (Function0) existing;
                    composer2.endReplaceGroup();

                    // isEnabled is the enabled argument, so a disabled button never reaches the
                    // runner's null check on index.
                    ButtonKt.TextButton(
                            actionLambda,
                            null,
                            isEnabled,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ScreenLabels.okLabel,
                            composer2,
                            805306368,
                            506);
                }
                break;
            }
            case 1: {
                if ((flags & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // A column with 8 between children, aligned to the start edge.
                    Arrangement.HorizontalOrVertical mode1 = ComposeAdapters.spacedBy(8);
                    Modifier modifierCompanion = Modifier.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(mode1, Alignment.Companion.getStart(), composer2, 6);
                    int composerCompoundKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap composerInstance = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMapping = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0 obj2 = ComposeUiNode.Companion.getConstructor();
                    // Opens the node that endNode closes. It is created on the first pass and
                    // reused afterwards.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(obj2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, measurePolicy);
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, composerInstance);
                    Function2 stubSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), composerCompoundKeyHash)) {
                        ComposeAdapters.setKey(composerCompoundKeyHash, composer2, composerCompoundKeyHash, stubSetter);
                    }
                    ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifierMapping);
                    MutableState stateRef = secondState;
                    String stringValue = (String) stateRef.getValue();
                    // Created once with no key, so this setter stays bound to the secondState of
                    // the first pass.
                    composer2.startReplaceGroup(1938143865);
                    Object callbackKey = composer2.rememberedValue();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    if (callbackKey == composerEmpty) {
                        StateSetter setter = new StateSetter(stateRef, 15);
                        composer2.updateRememberedValue(setter);
                        callbackKey = setter;
                    }
                    Function1 textChangeCallback = (Function1) callbackKey;
                    composer2.endReplaceGroup();

                    int options = 0;
                    boolean allLines = false;
                    int textAlign = 0;
                    // The passes field shows secondState's text and writes edits back through the
                    // setter. False goes where NameFieldContent passes isError, so this field
                    // never shows an error.
                    OutlinedTextFieldKt.OutlinedTextField(
                            stringValue,
                            textChangeCallback,
                            null,
                            false,
                            false,
                            null,
                            ScreenLabels.passesLabel,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            allLines,
                            null,
                            null,
                            null,
                            true,
                            textAlign,
                            options,
                            null,
                            null,
                            null,
                            composer2,
                            1572912,
                            12582912,
                            0,
                            8257468);

                    Typography materialTypography = (Typography) composer2.consume(TypographyKt.getLocalTypography());
                    Typography typography = materialTypography;
                    // The step count hint, in bodySmall, under the field.
                    ComposeAdapters.Text(
                            StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.step_count_hint, composer2, 0),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            options,
                            allLines,
                            textAlign,
                            0,
                            null,
                            typography.getBodySmall(),
                            composer2,
                            0,
                            0,
                            65534);

                    // The group wraps the optional dropdown, so the slots after it line up whether
                    // or not presets exist.
                    composer2.startReplaceGroup(1938152545);
                    ArrayList elements = (ArrayList) data;
                    List listForCount = elements;
                    // With no presets, the dropdown is left out entirely.
                    if (!elements.isEmpty()) {
                        String prompt = StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.step_target, composer2, 0);
                        MutableState intStateRef = countState;
                        int currentCount = ((Number) intStateRef.getValue()).intValue();

                        // Clamps the stored position into 0..size-1 for display only; countState
                        // itself is not written. For example, with three presets a stored -1 shows
                        // entry 0 and a stored 5 shows entry 2.
                        IntRange validRange = CollectionsKt.getIndices(listForCount);
                        if (validRange.isEmpty()) {
                            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + validRange + ".");
                        } else {
                            int lowerBound = Integer.valueOf(validRange.getFirst()).intValue();
                            if (currentCount < lowerBound) {
                                currentCount = lowerBound;
                            } else {
                                int upperBound = Integer.valueOf(validRange.getLast()).intValue();
                                if (currentCount > upperBound) {
                                    currentCount = upperBound;
                                }
                            }

                            composer2.startReplaceGroup(1938162176);
                            // Unlike the text and switch setters, this one is rebuilt when a
                            // different countState instance is passed.
                            boolean changed = composer2.changed(intStateRef);
                            Object countCallback = composer2.rememberedValue();
                            if (changed || countCallback == composerEmpty) {
                                StateSetter countSetter = new StateSetter(intStateRef, 16);
                                composer2.updateRememberedValue(countSetter);
                                countCallback = countSetter;
                            }
                            textChangeCallback = (Function1) countCallback;
                            composer2.endReplaceGroup();

                            // The picked position goes to the setter, which writes it to
                            // countState.
                            StepBase.DropdownField(
                                    prompt,
                                    elements,
                                    currentCount,
                                    null,
                                    textChangeCallback,
                                    composer2,
                                    0,
                                    8);
                        }
                    }
                    // Closes the group opened before the presets check, on both the empty and the
                    // non-empty path.
                    composer2.endReplaceGroup();

                    String switchLabel = StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.step_sound_when_done, composer2, 0);
                    // In mode 1, extra holds a MutableState whose value must be a non-null Boolean,
                    // because it is unboxed below.
                    MutableState flagStateRef = (MutableState) this.extra;
                    boolean flag = ((Boolean) flagStateRef.getValue()).booleanValue();

                    composer2.startReplaceGroup(1938166778);
                    // Remembered once, so the switch setter stays with the first extra state.
                    Object flagCallback = composer2.rememberedValue();
                    if (flagCallback == composerEmpty) {
                        StateSetter flagSetter = new StateSetter(flagStateRef, 17);
                        composer2.updateRememberedValue(flagSetter);
                        flagCallback = flagSetter;
                    }
                    Function1 flagChangeCallback = (Function1) flagCallback;
                    composer2.endReplaceGroup();

                    options = 384;
                    // The switch shows the flag and calls the setter when toggled.
                    StepBase.SwitchRow(
                            switchLabel,
                            flag,
                            flagChangeCallback,
                            composer2,
                            options);

                    // Closes the column node opened by startReusableNode.
                    composer2.endNode();
                }
                break;
            }
            default: {
                if ((flags & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1550171800);
                    // In this mode data must be a SettingsViewModel and extra a Function1, or the
                    // casts throw.
                    SettingsViewModel viewModel = (SettingsViewModel) data;
                    boolean viewModelLoaded = composer2.changedInstance(viewModel);
                    MutableState editedState = secondState;
                    Function1 doneCallback = (Function1) extra;
                    // The runner is rebuilt when the view model instance or the callback changes.
                    // countState and secondState are not compared, because the runner reads them
                    // only when run.
                    boolean combined = viewModelLoaded | composer2.changed(doneCallback);
                    Object lambdaTarget = composer2.rememberedValue();
                    if (combined || lambdaTarget == Composer.Companion.getEmpty()) {
                        // The argument order maps countState to the runner's editing flag and
                        // secondState to its name state.
                        ActionRunner runner = new ActionRunner(viewModel, countState, editedState, doneCallback);
                        composer2.updateRememberedValue(runner);
                        lambdaTarget = runner;
                    }

                    Function0 actionLambda = (Function0) lambdaTarget;
                    composer2.endReplaceGroup();

                    // The button content comes from ActionCardSingletons.lambda instead of
                    // okLabel.
                    ButtonKt.TextButton(
                            actionLambda,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ActionCardSingletons.lambda,
                            composer2,
                            805306368,
                            510);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes mode as given, with onClick stored in extra. It is used for mode 0 and the other
     * modes, where extra is a click callback.
     */
    public SettingsContent(Object data, Function1 onClick, MutableState countState, MutableState secondState, int mode) {
        this.mode = mode;
        this.data = data;
        this.extra = onClick;
        this.countState = countState;
        this.secondState = secondState;
    }

}
