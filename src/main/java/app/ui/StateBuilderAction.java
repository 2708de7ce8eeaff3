/*
 * Turns the current dropdown positions into a Leg and passes it to callback when run. Each of the
 * five position states uses 0 for no selection, which leaves that part of the Leg null. Higher
 * positions either pick a fixed choice or index into one of the captured lists after subtracting
 * the number of fixed choices before it. defaultIndex falls back to 1, and the two Boolean states
 * are passed through. A position beyond its list throws from get before callback is reached.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.steps.ApertureRange;
import app.steps.ApertureRequest;
import app.steps.AutoFocus;
import app.steps.AutoIso;
import app.steps.ExposureMode;
import app.steps.FixedIso;
import app.steps.FocusMode;
import app.steps.HighestAperture;
import app.steps.IsoSetting;
import app.steps.Leg;
import app.steps.LowestAperture;
import app.steps.ShutterSpeed;
import app.steps.ShutterSpeedParser;
import java.util.ArrayList;
import java.util.List;

public final class StateBuilderAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Aperture values, read as Numbers.
     */
    public final List values;
    /**
     * The focus position that maps to customOption.
     */
    public final int optionCount;
    public final ShutterSpeed customOption;
    public final List texts;
    public final List ints;
    /**
     * Double values, indexed by position minus 1; each element is cast to Double.
     */
    public final ArrayList doubles;
    public final Integer defaultIndex;
    public final androidx.compose.runtime.MutableState unitState;
    public final androidx.compose.runtime.MutableState typeState;
    public final androidx.compose.runtime.MutableState textKindState;
    public final androidx.compose.runtime.MutableState intKindState;
    public final androidx.compose.runtime.MutableState doubleState;
    public final androidx.compose.runtime.MutableState booleanState;
    public final androidx.compose.runtime.MutableState flagState;

    public StateBuilderAction(
            kotlin.jvm.functions.Function1 callback,
            List values,
            int optionCount,
            ShutterSpeed customOption,
            TemplateEditorViewModel kindOptions,
            List texts,
            List ints,
            ArrayList doubles,
            Integer defaultIndex,
            androidx.compose.runtime.MutableState unitState,
            androidx.compose.runtime.MutableState typeState,
            androidx.compose.runtime.MutableState textKindState,
            androidx.compose.runtime.MutableState intKindState,
            androidx.compose.runtime.MutableState doubleState,
            androidx.compose.runtime.MutableState booleanState,
            androidx.compose.runtime.MutableState flagState) {
        this.callback = callback;
        this.values = values;
        this.optionCount = optionCount;
        this.customOption = customOption;
        this.texts = texts;
        this.ints = ints;
        this.doubles = doubles;
        this.defaultIndex = defaultIndex;
        this.unitState = unitState;
        this.typeState = typeState;
        this.textKindState = textKindState;
        this.intKindState = intKindState;
        this.doubleState = doubleState;
        this.booleanState = booleanState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState unitState1 = this.unitState;
        int unitMode = ((Number) unitState1.getValue()).intValue();
        ExposureMode exposureMode = null;
        // n picks ExposureMode.getEntries() at n-1; for example, 2 picks entry 1. An index past the list
        // end throws from get.
        if (unitMode != 0) {
            exposureMode = (ExposureMode) ExposureMode.getEntries().get(((Number) unitState1.getValue()).intValue() - 1);
        }

        androidx.compose.runtime.MutableState typeState1 = this.typeState;
        int typeModeIndex = ((Number) typeState1.getValue()).intValue();
        ApertureRequest apertureMode = null;

        // 0 is none, 1 is HighestAperture, 2 is LowestAperture, and 3 or more is an ApertureRange
        // of the value at position minus 3. For example, 4 uses values[1].
        if (typeModeIndex != 0) {
            if (typeModeIndex != 1) {
                if (typeModeIndex == 2) {
                    apertureMode = LowestAperture.INSTANCE;
                } else {
                    int index = ((Number) typeState1.getValue()).intValue() - 3;
                    Object valObj = values.get(index);
                    double value = ((Number) valObj).doubleValue();
                    apertureMode = new ApertureRange(value);
                }
            } else {
                apertureMode = HighestAperture.INSTANCE;
            }
        }

        androidx.compose.runtime.MutableState textKindState1 = this.textKindState;
        int textKindIndex = ((Number) textKindState1.getValue()).intValue();
        FocusMode lensMode = null;

        // 0 is none and 1 is AutoFocus. Any other position equal to optionCount takes
        // customOption, and the rest parse texts at position minus 2, so 3 parses texts[1].
        if (textKindIndex != 0) {
            if (textKindIndex == 1) {
                lensMode = AutoFocus.INSTANCE;
            } else {
                ShutterSpeed intOptionRef = this.customOption;
                int intCount = this.optionCount;
                // This check comes before the list lookup, so the custom position never indexes
                // texts.
                if (textKindIndex == intCount) {
                    lensMode = intOptionRef;
                } else {
                    int textIndex = ((Number) textKindState1.getValue()).intValue() - 2;
                    Object textList = this.texts.get(textIndex);
                    String text = (String) textList;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
                    lensMode = ShutterSpeedParser.parse(text);
                }
            }
        }

        androidx.compose.runtime.MutableState intKindState1 = this.intKindState;
        int intKindIndex = ((Number) intKindState1.getValue()).intValue();
        IsoSetting isoMode = null;

        // 0 is none, 1 is AutoIso, and 2 or more is a FixedIso of ints at position minus 2. For
        // example, 2 gives ints[0].
        if (intKindIndex != 0) {
            if (intKindIndex != 1) {
                int index = ((Number) intKindState1.getValue()).intValue() - 2;
                Object listEntry = this.ints.get(index);
                int isoValue = ((Number) listEntry).intValue();
                isoMode = new FixedIso(isoValue);
            } else {
                isoMode = AutoIso.INSTANCE;
            }
        }

        androidx.compose.runtime.MutableState doubleState1 = this.doubleState;
        int doubleIndex = ((Number) doubleState1.getValue()).intValue();
        Double doubleValue = null;

        // 0 is none; a position n takes doubles[n-1], so 1 gives the first value.
        if (doubleIndex != 0) {
            int index = ((Number) doubleState1.getValue()).intValue() - 1;
            Object doubleItem = this.doubles.get(index);
            doubleValue = (Double) doubleItem;
        }

        Integer defIndex = this.defaultIndex;
        int defaultIndexFinal = 1;
        if (defIndex != null) {
            defaultIndexFinal = defIndex.intValue();
        }

        // Both values are unboxed, so a null in either state throws here.
        boolean boolVal1 = (Boolean) booleanState.getValue();
        boolean boolVal2 = (Boolean) flagState.getValue();

        // The argument order is ISO, focus, aperture, exposure, the double, the default index and
        // the two flags.
        Leg builderState = new Leg(
                isoMode,
                lensMode,
                apertureMode,
                exposureMode,
                doubleValue,
                defaultIndexFinal,
                boolVal1,
                boolVal2);
        kotlin.jvm.functions.Function1 onComplete = this.callback;
        // callback runs only after every lookup has succeeded; a lookup that throws leaves it
        // uncalled.
        onComplete.invoke(builderState);

        return kotlin.Unit.INSTANCE;
    }
}
