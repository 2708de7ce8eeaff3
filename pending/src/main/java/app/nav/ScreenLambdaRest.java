package app.nav;

import N.B1_2;
import N.R1_2;
import N.W_2;

import Q.a0_2;
import Q.k0_2;

import editor.EditorComposables;
import app.ui.NameTextAction;
import app.ui.TemplateEditorViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import R.StepBase;

import app.steps.AfPointStep;
import steps.CameraStep;
import app.steps.FocusPresetStep;
import app.steps.LabelStep;

import y.O_2;
import y.T_2;

/**
 * ScreenLambda's kinds 1-6 and its default, moved aside: their buttons' and fields' labels are
 * editor.EditorComposables, which exists nowhere in the tree. Not compiled.
 */
final class ScreenLambdaRest {
    public final Object invoke(Object composerObject, Object changedFlags) {
        switch (this.kind) {
            case 1:
                {
                    Q.p_2 composer = (Q.p_2) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        composer.V(-756109544);
                        Function1 callback = (Function1) first;
                        boolean callbackChanged = composer.f(callback);
                        AfPointStep step = (AfPointStep) second;
                        // The non-short-circuit | makes both f calls run on every pass, so the
                        // calls always happen in the same number and order. With || the second
                        // call would be skipped whenever the callback changed.
                        boolean invalid = callbackChanged | composer.f(step);
                        Object remembered = composer.L();
                        // third is not part of this check. A different state object alone does not
                        // rebuild the lambda, and the stored one keeps whatever it captured when
                        // it was last built.
                        if (invalid || remembered == empty) {
                            remembered = new CameraActionLambda(callback, step, (a0_2) third, 3);
                            composer.f0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        // This passes the constant false in the third position, where kinds 3, 4
                        // and 6 pass a computed enabled flag.
                        R1_2.k(onClick, null, false, null, null, null, null, null, null, EditorComposables.spacer,
                                composer, 805306368, 510);
                    }
                    return unit;
                }
            case 2:
                {
                    Q.p_2 composer = (Q.p_2) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        composer.V(203151976);
                        Function1 callback = (Function1) first;
                        boolean callbackChanged = composer.f(callback);
                        FocusPresetStep step = (FocusPresetStep) second;
                        boolean invalid = callbackChanged | composer.f(step);
                        Object remembered = composer.L();
                        if (invalid || remembered == empty) {
                            remembered = new CameraActionLambda(callback, step, (a0_2) third, 4);
                            composer.f0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        R1_2.k(onClick, null, false, null, null, null, null, null, null,
                                EditorComposables.focusPresetLabel, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 3:
                {
                    Q.p_2 composer = (Q.p_2) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        a0_2 nameState = (a0_2) third;
                        // enabled comes from the name state's current string on every pass and is
                        // not stored. Only the click lambda is stored.
                        boolean enabled = !S2.j_2.O0((String) nameState.getValue());
                        composer.V(1894948849);
                        Function1 callback = (Function1) first;
                        boolean callbackChanged = composer.f(callback);
                        LabelStep step = (LabelStep) second;
                        boolean invalid = callbackChanged | composer.f(step);
                        Object remembered = composer.L();
                        // The name state is left out of the check, so editing the name changes
                        // only enabled. The stored lambda stays the same.
                        if (invalid || remembered == empty) {
                            remembered = new NameTextAction(callback, step, nameState, 0);
                            composer.f0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        R1_2.k(onClick, null, enabled, null, null, null, null, null, null, EditorComposables.expand,
                                composer, 805306368, 506);
                    }
                    return unit;
                }
            case 4:
                {
                    Q.p_2 composer = (Q.p_2) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        Long value = (Long) first;
                        // A null or non-positive value disables the button. For example, null, 0
                        // and -5 give false, and 12 gives true. Null is tested first so the
                        // comparison never unboxes null.
                        boolean enabled = value != null && value > 0L;
                        composer.V(-742372113);
                        Function1 callback = (Function1) second;
                        // Here value takes the place of the step in the check, so a new value
                        // rebuilds the click lambda.
                        boolean invalid = composer.f(callback) | composer.f(value);
                        Object remembered = composer.L();
                        if (invalid || remembered == empty) {
                            remembered = new CameraActionLambda(callback, value, (a0_2) third, 5);
                            composer.f0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        R1_2.k(onClick, null, enabled, null, null, null, null, null, null, EditorComposables.selectAll,
                                composer, 805306368, 506);
                    }
                    return unit;
                }
            case 5:
                {
                    Q.p_2 composer = (Q.p_2) composerObject;
                    if ((3 & ((Number) changedFlags).intValue()) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // The column and the row below share this spacing value.
                        float spacing = 8;
                        y.j_2 arrangement = y.m_2.g(spacing);
                        c0.n_2 emptyModifier = c0.n_2.a;
                        // Column holding the text field, the toggle row and the switch row
                        y.w_2 columnPolicy = y.v_2.a(arrangement, c0.b_2.p, composer, 6);
                        // The row below repeats this exact sequence of steps with its own policy,
                        // key hash and local map. Both copies must keep the same order.
                        int keyHash = composer.P;
                        k0_2 localMap = composer.m();
                        c0.q_2 materialized = c0.a_2.d(composer, emptyModifier);
                        z0.n_2 factory = z0.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        z0.h_2 setPolicy = z0.i_2.e;
                        Q.d_2.T(setPolicy, composer, columnPolicy);
                        z0.h_2 setLocalMap = z0.i_2.d;
                        Q.d_2.T(setLocalMap, composer, localMap);
                        z0.h_2 setKeyHash = z0.i_2.f;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            A.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        z0.h_2 setModifier = z0.i_2.c;
                        Q.d_2.T(setModifier, composer, materialized);
                        a0_2 textState = (a0_2) first;
                        String text = (String) textState.getValue();
                        composer.V(-1993158858);
                        Object rememberedTextChange = composer.L();
                        // These stored callbacks have no inputs to check. They are built on the
                        // first pass only and reused after that. The state objects must stay the
                        // same on later passes, or the callbacks keep writing to the first ones.
                        if (rememberedTextChange == empty) {
                            rememberedTextChange = new Function1Lambda(textState, 13);
                            composer.f0(rememberedTextChange);
                        }
                        Function1 onValueChange = (Function1) rememberedTextChange;
                        composer.p(false);
                        B1_2.a(text, onValueChange, null, false, false, null, EditorComposables.textFieldLabel, null,
                                null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                                composer, 1572912, 12582912, 0, 8257468);
                        // Row with the two mutually exclusive options
                        y.U_2 rowPolicy = T_2.a(y.m_2.g(spacing), c0.b_2.m, composer, 6);
                        int rowKeyHash = composer.P;
                        k0_2 rowLocalMap = composer.m();
                        c0.q_2 rowMaterialized = c0.a_2.d(composer, emptyModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        Q.d_2.T(setPolicy, composer, rowPolicy);
                        Q.d_2.T(setLocalMap, composer, rowLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                            A.s_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Q.d_2.T(setModifier, composer, rowMaterialized);
                        a0_2 optionState = (a0_2) second;
                        // Unboxing throws NullPointerException if the option state holds null.
                        boolean selected = (Boolean) optionState.getValue();
                        composer.V(-471446179);
                        Object rememberedSelect = composer.L();
                        if (rememberedSelect == empty) {
                            rememberedSelect = new Function0Lambda(optionState, 24);
                            composer.f0(rememberedSelect);
                        }
                        Function0 onSelect = (Function0) rememberedSelect;
                        composer.p(false);
                        N.T_2.a(selected, onSelect, EditorComposables.appBarLayout, null, false, null, null, null,
                                null, null, null, null, composer, 432, 0, 4088);
                        // Both options read the same Boolean and show opposite values, so exactly
                        // one of them is selected at any time.
                        boolean otherSelected = !(Boolean) optionState.getValue();
                        composer.V(-471441538);
                        Object rememberedSelectOther = composer.L();
                        if (rememberedSelectOther == empty) {
                            rememberedSelectOther = new Function0Lambda(optionState, 25);
                            composer.f0(rememberedSelectOther);
                        }
                        Function0 onSelectOther = (Function0) rememberedSelectOther;
                        composer.p(false);
                        N.T_2.a(otherSelected, onSelectOther, EditorComposables.materialSkipButton, null, false, null,
                                null, null, null, null, null, null, composer, 432, 0, 4088);
                        composer.p(true);
                        String label = M2.a_2.R(2131689895, composer);
                        a0_2 switchState = (a0_2) third;
                        boolean checked = (Boolean) switchState.getValue();
                        composer.V(-1993139657);
                        Object rememberedCheckedChange = composer.L();
                        if (rememberedCheckedChange == empty) {
                            rememberedCheckedChange = new Function1Lambda(switchState, 14);
                            composer.f0(rememberedCheckedChange);
                        }
                        Function1 onCheckedChange = (Function1) rememberedCheckedChange;
                        composer.p(false);
                        StepBase.SwitchRow(label, checked, onCheckedChange, composer, 384);
                        composer.p(true);
                    }
                    return unit;
                }
            case 6:
                {
                    Q.p_2 composer = (Q.p_2) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        a0_2 nameState = (a0_2) third;
                        boolean enabled = !S2.j_2.O0((String) nameState.getValue());
                        composer.V(-995085347);
                        Function1 callback = (Function1) first;
                        boolean callbackChanged = composer.f(callback);
                        CameraStep step = (CameraStep) second;
                        boolean invalid = callbackChanged | composer.f(step);
                        Object remembered = composer.L();
                        if (invalid || remembered == empty) {
                            remembered = new NameTextAction(callback, step, nameState, 1);
                            composer.f0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        R1_2.k(onClick, null, enabled, null, null, null, null, null, null, EditorComposables.camera,
                                composer, 805306368, 506);
                    }
                    return unit;
                }
            default:
                {
                    Q.p_2 composer = (Q.p_2) composerObject;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        composer.V(1918421183);
                        TemplateEditorViewModel viewModel = (TemplateEditorViewModel) first;
                        // Here first is the view model, checked with h, and second is the done
                        // callback. Kinds 1 to 3 and 6 use other roles for these positions.
                        boolean viewModelChanged = composer.h(viewModel);
                        Function0 onDone = (Function0) second;
                        boolean invalid = viewModelChanged | composer.f(onDone);
                        Object remembered = composer.L();
                        if (invalid || remembered == empty) {
                            remembered = new CameraActionLambda(viewModel, onDone, (a0_2) third, 6);
                            composer.f0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        O_2 buttonDefaults = N.x_2.a;
                        R1_2.k(onClick, null, false, null, N.x_2.b(((N.U_2) composer.k(W_2.a)).w, composer), null,
                                null, null, null, EditorComposables.buttonLabel, composer, 805306368, 494);
                    }
                    return unit;
                }
        }
    }
}
