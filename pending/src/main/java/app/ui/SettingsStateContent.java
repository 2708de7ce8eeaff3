package app.ui;

import N.R1_2;
import app.steps.ShutterSpeed;
import java.util.ArrayList;
import java.util.List;

/**
 * Renders R1_2.k with a StateBuilderAction as its action. The third argument is true only when
 * both flags are true.
 */
public final class SettingsStateContent implements J2.e_2 {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final J2.c_2 callback;
    public final List items;
    public final int index;
    public final ShutterSpeed customOption;
    public final CameraViewModel kindOptions;
    public final List texts;
    public final List ints;
    public final ArrayList doubles;
    public final Integer defaultIndex;
    public final Q.a0_2 unitState;
    public final Q.a0_2 typeState;
    public final Q.a0_2 textState;
    public final Q.a0_2 intState;
    public final Q.a0_2 doubleState;
    public final Q.a0_2 boolState;
    public final Q.a0_2 flagState;

    public SettingsStateContent(
            boolean primaryFlag,
            boolean secondaryFlag,
            J2.c_2 callback,
            List items,
            int index,
            ShutterSpeed customOption,
            CameraViewModel kindOptions,
            List texts,
            List ints,
            ArrayList doubles,
            Integer defaultIndex,
            Q.a0_2 unitState,
            Q.a0_2 typeState,
            Q.a0_2 textState,
            Q.a0_2 intState,
            Q.a0_2 doubleState,
            Q.a0_2 boolState,
            Q.a0_2 flagState) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.callback = callback;
        this.items = items;
        this.index = index;
        this.customOption = customOption;
        this.kindOptions = kindOptions;
        this.texts = texts;
        this.ints = ints;
        this.doubles = doubles;
        this.defaultIndex = defaultIndex;
        this.unitState = unitState;
        this.typeState = typeState;
        this.textState = textState;
        this.intState = intState;
        this.doubleState = doubleState;
        this.boolState = boolState;
        this.flagState = flagState;
    }

    @Override
    public final Object f(Object o1, Object o2) {
        Q.p_2 composer = (Q.p_2) o1;
        int decision = ((Number) o2).intValue();
        if ((decision & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            boolean isIntegration = primaryFlag && secondaryFlag;
            composer.V(-276363696);
            // The builder is rebuilt when any captured list, option or callback changes, or when
            // the slot holds Q.l_2.a. The eight state holders are not compared, because the
            // builder reads them only when run.
            boolean customChanged = composer.f(callback) | composer.h(items) | composer.d(index) | composer.f(customOption) | composer.h(kindOptions) | composer.h(texts) | composer.h(ints) | composer.h(doubles) | composer.f(defaultIndex);
            Object cachedLambda = composer.L();
            if (customChanged || cachedLambda == Q.l_2.a) {
                // index becomes the builder's optionCount, the selection value that picks
                // customOption.
                StateBuilderAction action = new StateBuilderAction(
                        callback,
                        items,
                        index,
                        customOption,
                        kindOptions,
                        texts,
                        ints,
                        doubles,
                        defaultIndex,
                        unitState,
                        typeState,
                        textState,
                        intState,
                        doubleState,
                        boolState,
                        flagState);
                composer.f0(action);
                cachedLambda = action;
            }
            J2.a_2 lambda = (J2.a_2) cachedLambda;
            composer.p(false);
            R1_2.k(lambda, null, isIntegration, null, null, null, null, null, null, Keys.actionKeyV, composer, 805306368, 506);
        }
        return w2.y_2.a;
    }
}
