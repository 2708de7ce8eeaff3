/*
 * Lays out the settings form as one vertically scrolling column with its children spaced 10 apart:
 * five dropdowns, a conditional text field, a second text field and two switch rows, each bound to
 * one MutableState field. The exposure mode chosen in the first dropdown affects the third
 * dropdown: M and S disable its entry 1, and SelectionHandler kind 0 resets it from 1 to 0 in
 * those modes. Each change callback is remembered once in its own replace group, so a handler
 * keeps the state it was built with.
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.enums.EnumEntries;
import kotlin.ranges.IntRange;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import R.StepBase;
import androidx.compose.foundation.ScrollKt;
import app.nav.StateSetter;
import app.steps.ExposureMode;
import app.steps.ShutterSpeed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Body of the settings form: a column of dropdowns, text fields and switches
 * bound to the given states.
 */
public final class SettingsForm implements Function2 {

    /**
     * Holds a 1-based index into the ExposureMode entries, where 0 means no mode. It selects the
     * first dropdown and is also used to derive the mode below.
     */
    public final MutableState modeState;
    /**
     * Selected index of the dropdown labelled camera_shutter_speed. It is compared with speed to
     * decide whether the free text field appears.
     */
    public final MutableState enabledOnChangeState;
    /**
     * Selected index of the dropdown labelled camera_aperture, whose options are the difficulties
     * list.
     */
    public final MutableState levelState;
    /**
     * Text of the field that is shown only while the camera_shutter_speed dropdown's index equals
     * speed.
     */
    public final MutableState nameState;
    /**
     * Selected index of the dropdown labelled step_exposure_comp, whose options are the reports
     * list.
     */
    public final MutableState iterationsState;
    /**
     * Selected index of the dropdown labelled camera_iso, whose options are the autoupdates list.
     */
    public final MutableState requestedState;
    /**
     * Text of the second text field. When locked is false, any non-blank value sets that field's
     * error flag.
     */
    public final MutableState commandState;
    public final boolean locked;

    /**
     * Backs the switch labelled step_sound_on_start; showInsteadOfOffState backs the switch
     * labelled step_sound_after_shots.
     */
    public final MutableState isEnabledState;
    public final MutableState showInsteadOfOffState;
    public final ArrayList modes;
    public final ArrayList reports;
    public final ArrayList autoupdates;
    /**
     * May be null. If its toDecimal result is above 30, the long exposure hint is added. A null
     * item marks non-blank text in the conditional field as invalid.
     */
    public final ShutterSpeed item;
    public final ArrayList difficulties;
    public final ArrayList iterations;
    /**
     * The index in the iterations list that reveals the conditional text field.
     */
    public final int speed;

    public SettingsForm(ArrayList modes,
                        ArrayList difficulties,
                        ArrayList iterations,
                        int speed,
                        ShutterSpeed item,
                        ArrayList autoupdates,
                        ArrayList reports,
                        boolean locked,
                        MutableState modeState,
                        MutableState enabledOnChangeState,
                        MutableState levelState,
                        MutableState nameState,
                        MutableState requestedState,
                        MutableState iterationsState,
                        MutableState commandState,
                        MutableState isEnabledState,
                        MutableState showInsteadOfOffState) {
        this.modes = modes;
        this.difficulties = difficulties;
        this.iterations = iterations;
        this.speed = speed;
        this.item = item;
        this.autoupdates = autoupdates;
        this.reports = reports;
        this.locked = locked;
        this.modeState = modeState;
        this.enabledOnChangeState = enabledOnChangeState;
        this.levelState = levelState;
        this.nameState = nameState;
        this.requestedState = requestedState;
        this.iterationsState = iterationsState;
        this.commandState = commandState;
        this.isEnabledState = isEnabledState;
        this.showInsteadOfOffState = showInsteadOfOffState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Nothing changed and skipping is allowed: reuse the previous composition.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The column scrolls vertically using a scroll state remembered from position 0, so
            // fields below the screen edge stay reachable.
            Modifier scrollModifier = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // spacedBy(10) inserts a 10-unit gap between every pair of children.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeAdapters.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emit the column layout node.
            composer.startReusableNode();
            // As in the other composables here, a node is created only on first insertion and
            // reused on recomposition.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeAdapters.setKey(hashCode, composer, hashCode, setHash);
            }
            ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // For example, modeState 0 gives null and modeState 3 gives entries.get(2), the third
            // ExposureMode. A value larger than the entry count would make get throw.
            ExposureMode mode = ((Number) modeState.getValue()).intValue() == 0
                    ? null
                    : (ExposureMode) ExposureMode.getEntries().get(((Number) modeState.getValue()).intValue() - 1);
            // Only M and S set this flag. Null (no mode) and every other entry leave the third
            // dropdown fully selectable.
            boolean bracketingEnabled = mode == ExposureMode.M || mode == ExposureMode.S;
            String exposureModeLabel = StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.camera_exposure_mode, composer, 0);
            int v15 = ((Number) modeState.getValue()).intValue();
            composer.startReplaceGroup(-1999754053);
            // The mode dropdown uses SelectionHandler kind 0 rather than a plain setter. Besides
            // storing the index, it resets enabledOnChangeState from 1 to 0 when the new mode is M
            // or S, so the third dropdown never stays on the entry disabled for that mode.
            Object object = composer.rememberedValue();
            // Composer.Empty is fetched once and compared against every remembered slot below.
            Object empty = Composer.Companion.getEmpty();
            if (object == empty) {
                object = new SelectionHandler(modeState, enabledOnChangeState, 0);
                composer.updateRememberedValue(object);
            }
            Function1 onChange = (Function1) object;
            composer.endReplaceGroup();
            StepBase.DropdownField(exposureModeLabel, modes, v15, null, onChange, composer, 24576, 8);

            String intervalLabel = StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.camera_aperture, composer, 0);
            int v17 = ((Number) levelState.getValue()).intValue();
            composer.startReplaceGroup(-1999739510);
            Object levelSetter = composer.rememberedValue();
            if (levelSetter == empty) {
                levelSetter = new StateSetter(levelState, 18);
                composer.updateRememberedValue(levelSetter);
            }
            onChange = (Function1) levelSetter;
            composer.endReplaceGroup();
            StepBase.DropdownField(intervalLabel, difficulties, v17, null, onChange, composer, 24576, 8);

            String totalTimeLabel = StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.camera_shutter_speed, composer, 0);
            int v20 = ((Number) enabledOnChangeState.getValue()).intValue();
            // Entry 1 cannot be chosen in manual and shutter priority modes.
            Set disabledIndices = bracketingEnabled ? Collections.singleton(1) : Collections.emptySet();
            composer.startReplaceGroup(-1999731447);
            Object iterationSetter = composer.rememberedValue();
            if (iterationSetter == empty) {
                iterationSetter = new StateSetter(enabledOnChangeState, 19);
                composer.updateRememberedValue(iterationSetter);
            }
            onChange = (Function1) iterationSetter;
            composer.endReplaceGroup();
            // This is the only dropdown given a set of disabled indices; the others pass null.
            StepBase.DropdownField(totalTimeLabel, iterations, v20, disabledIndices, onChange, composer, 24576, 0);

            // The replace group wraps the if, so the slot table stays aligned whether or not the
            // text field is emitted.
            composer.startReplaceGroup(-1999729340);
            // For example, with speed 5, choosing index 5 shows the field and any other index
            // hides it. nameState keeps its text while the field is hidden.
            if (((Number) enabledOnChangeState.getValue()).intValue() == speed) {
                String nameValue = (String) nameState.getValue();
                boolean nameBlank = StringsKt.isBlank((String) nameState.getValue());
                // The field is flagged invalid only when it has text and item is null; blank text
                // is never flagged.
                boolean nameInvalid = !nameBlank && item == null;
                // A null item counts as 0.0 and gets no hint. A value of 60 shows
                // longExposureHint, while exactly 30 does not, because the test is strictly
                // greater.
                Function2 supportingText = (item != null ? item.toDecimal() : 0.0) > 30.0 ? ScreenLabels.longExposureHint : null;
                Modifier fillWidth = ComposeAdapters.fillMaxWidth(Modifier.Companion);
                composer.startReplaceGroup(-1999724946);
                Object nameSetter = composer.rememberedValue();
                if (nameSetter == empty) {
                    nameSetter = new StateSetter(nameState, 20);
                    composer.updateRememberedValue(nameSetter);
                }
                onChange = (Function1) nameSetter;
                composer.endReplaceGroup();
                // Labelled by ScreenLabels.shutterLabel and single-line; nameInvalid goes in the
                // isError position and supportingText in the supporting-text position.
                OutlinedTextFieldKt.OutlinedTextField(nameValue, onChange, fillWidth, false, false, null, ScreenLabels.shutterLabel, null, null, null,
                        null, null, supportingText, nameInvalid, null, null, null, true, 0, 0, null, null, null, composer,
                        1573296, 12582912, 0, 8245176);
            }
            composer.endReplaceGroup();

            String autoupdateLabel = StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.camera_iso, composer, 0);
            int v25 = ((Number) requestedState.getValue()).intValue();
            composer.startReplaceGroup(-1999698139);
            Object requestedSetter = composer.rememberedValue();
            if (requestedSetter == empty) {
                requestedSetter = new StateSetter(requestedState, 21);
                composer.updateRememberedValue(requestedSetter);
            }
            onChange = (Function1) requestedSetter;
            composer.endReplaceGroup();
            StepBase.DropdownField(autoupdateLabel, autoupdates, v25, null, onChange, composer, 24576, 8);

            String commandLabel = StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.step_exposure_comp, composer, 0);
            int v27 = ((Number) iterationsState.getValue()).intValue();
            composer.startReplaceGroup(-1999694556);
            Object reportSetter = composer.rememberedValue();
            if (reportSetter == empty) {
                reportSetter = new StateSetter(iterationsState, 22);
                composer.updateRememberedValue(reportSetter);
            }
            onChange = (Function1) reportSetter;
            composer.endReplaceGroup();
            StepBase.DropdownField(commandLabel, reports, v27, null, onChange, composer, 24576, 8);

            String v29 = (String) commandState.getValue();
            // True only when the text is non-blank and locked is false. For example, "abc" with
            // locked false gives true, while blank text or locked true gives false. The value is
            // passed in the field's isError position.
            boolean v30 = !StringsKt.isBlank((String) commandState.getValue()) && !locked;
            KeyboardOptions keyboardOptions = EditorAdapters.KeyboardOptions(3, 123);
            Modifier fillWidth = ComposeAdapters.fillMaxWidth(Modifier.Companion);
            composer.startReplaceGroup(-1999690490);
            Object commandSetter = composer.rememberedValue();
            if (commandSetter == empty) {
                commandSetter = new StateSetter(commandState, 23);
                composer.updateRememberedValue(commandSetter);
            }
            onChange = (Function1) commandSetter;
            composer.endReplaceGroup();
            // The field uses shotsLabel as its label, shotsHint as its supporting text and the
            // keyboard options built above.
            OutlinedTextFieldKt.OutlinedTextField(v29, onChange, fillWidth, false, false, null, ScreenLabels.shotsLabel, null, null, null,
                    null, null, ScreenLabels.shotsHint, v30, null, keyboardOptions, null, true, 0, 0, null, null, null, composer,
                    1573296, 12779904, 0, 8212408);

            String enabledLabel = StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.step_sound_on_start, composer, 0);
            boolean enabled = (Boolean) isEnabledState.getValue();
            composer.startReplaceGroup(-1999673145);
            Object enabledSetter = composer.rememberedValue();
            if (enabledSetter == empty) {
                enabledSetter = new StateSetter(isEnabledState, 24);
                composer.updateRememberedValue(enabledSetter);
            }
            onChange = (Function1) enabledSetter;
            composer.endReplaceGroup();
            // Each switch row reads its Boolean state and sends toggles through a StateSetter
            // remembered on that same state.
            StepBase.SwitchRow(enabledLabel, enabled, onChange, composer, 384);

            String showDisabledLabel = StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.step_sound_after_shots, composer, 0);
            boolean showInsteadOfOff = (Boolean) showInsteadOfOffState.getValue();
            composer.startReplaceGroup(-1999669790);
            Object showSetter = composer.rememberedValue();
            if (showSetter == empty) {
                showSetter = new StateSetter(showInsteadOfOffState, 25);
                composer.updateRememberedValue(showSetter);
            }
            onChange = (Function1) showSetter;
            composer.endReplaceGroup();
            StepBase.SwitchRow(showDisabledLabel, showInsteadOfOff, onChange, composer, 384);
            // Closes the column node, so every child of the form must be emitted before this call.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
