package app.ui;

import Q.U0_2;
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

/**
 * Turns the selection indices held in the states into one Leg and hands it to callback. For every
 * choice, index 0 means none, giving null.
 */
public final class StateBuilderAction implements J2.a_2 {
    public final J2.c_2 callback;
    public final List values;
    public final int optionCount;
    public final ShutterSpeed customOption;
    public final List texts;
    public final List ints;
    public final ArrayList doubles;
    public final Integer defaultIndex;
    public final Q.a0_2 unitState;
    public final Q.a0_2 typeState;
    public final Q.a0_2 textKindState;
    public final Q.a0_2 intKindState;
    public final Q.a0_2 doubleState;
    public final Q.a0_2 booleanState;
    public final Q.a0_2 flagState;

    public StateBuilderAction(
            J2.c_2 callback,
            List values,
            int optionCount,
            ShutterSpeed customOption,
            CameraViewModel kindOptions,
            List texts,
            List ints,
            ArrayList doubles,
            Integer defaultIndex,
            Q.a0_2 unitState,
            Q.a0_2 typeState,
            Q.a0_2 textKindState,
            Q.a0_2 intKindState,
            Q.a0_2 doubleState,
            Q.a0_2 booleanState,
            Q.a0_2 flagState) {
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
    public final Object a() {
        U0_2 unitState1 = this.unitState;
        int unitMode = ((Number) unitState1.getValue()).intValue();
        ExposureMode exposureMode = null;
        // n picks ExposureMode.all at n-1; for example, 2 picks entry 1. An index past the list
        // end throws from get.
        if (unitMode != 0) {
            exposureMode = (ExposureMode) ExposureMode.all.get(((Number) unitState1.getValue()).intValue() - 1);
        }

        U0_2 typeState1 = this.typeState;
        int typeModeIndex = ((Number) typeState1.getValue()).intValue();
        ApertureRequest apertureMode = null;

        // 1 means HighestAperture and 2 LowestAperture. n of 3 or more wraps values at n-3, so 4
        // uses values[1].
        if (typeModeIndex != 0) {
            if (typeModeIndex != 1) {
                if (typeModeIndex == 2) {
                    apertureMode = LowestAperture.a;
                } else {
                    int index = ((Number) typeState1.getValue()).intValue() - 3;
                    Object valObj = values.get(index);
                    double value = ((Number) valObj).doubleValue();
                    apertureMode = new ApertureRange(value);
                }
            } else {
                apertureMode = HighestAperture.a;
            }
        }

        U0_2 textKindState1 = this.textKindState;
        int textKindIndex = ((Number) textKindState1.getValue()).intValue();
        FocusMode lensMode = null;

        // 1 means AutoFocus. A value equal to optionCount picks customOption and is checked before
        // the list lookup, so the custom entry needs no element in texts. Other values parse texts
        // at n-2.
        if (textKindIndex != 0) {
            if (textKindIndex == 1) {
                lensMode = AutoFocus.a;
            } else {
                ShutterSpeed intOptionRef = this.customOption;
                int intCount = this.optionCount;
                if (textKindIndex == intCount) {
                    lensMode = intOptionRef;
                } else {
                    int textIndex = ((Number) textKindState1.getValue()).intValue() - 2;
                    Object textList = this.texts.get(textIndex);
                    String text = (String) textList;
                    K2.j_2.f(text, "text");
                    lensMode = ShutterSpeedParser.parse(text);
                }
            }
        }

        U0_2 intKindState1 = this.intKindState;
        int intKindIndex = ((Number) intKindState1.getValue()).intValue();
        IsoSetting isoMode = null;

        // 1 means AutoIso. n of 2 or more fixes the ISO to ints at n-2; for example, 3 uses
        // ints[1].
        if (intKindIndex != 0) {
            if (intKindIndex != 1) {
                int index = ((Number) intKindState1.getValue()).intValue() - 2;
                Object listEntry = this.ints.get(index);
                int isoValue = ((Number) listEntry).intValue();
                isoMode = new FixedIso(isoValue);
            } else {
                isoMode = AutoIso.a;
            }
        }

        U0_2 doubleState1 = this.doubleState;
        int doubleIndex = ((Number) doubleState1.getValue()).intValue();
        Double doubleValue = null;

        // n picks doubles at n-1, so 1 gives the first entry.
        if (doubleIndex != 0) {
            int index = ((Number) doubleState1.getValue()).intValue() - 1;
            Object doubleItem = this.doubles.get(index);
            doubleValue = (Double) doubleItem;
        }

        Integer defIndex = this.defaultIndex;
        // When no defaultIndex is given, the Leg gets 1.
        int defaultIndexFinal = 1;
        if (defIndex != null) {
            defaultIndexFinal = defIndex.intValue();
        }

        // Both states must hold non-null Booleans; a null value throws NullPointerException when
        // unboxed.
        boolean boolVal1 = (Boolean) booleanState.getValue();
        boolean boolVal2 = (Boolean) flagState.getValue();

        Leg builderState = new Leg(
                isoMode,
                lensMode,
                apertureMode,
                exposureMode,
                doubleValue,
                defaultIndexFinal,
                boolVal1,
                boolVal2);
        J2.c_2 onComplete = this.callback;
        onComplete.g(builderState);

        return w2.y_2.a;
    }
}
