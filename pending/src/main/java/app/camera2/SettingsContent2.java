package app.camera2;

import N.B1_2;
import N.N0_2;
import N.R1_2;
import N.f3;
import N.o0_2;
import N.s3;

import Q.a0_2;
import Q.l_2;
import Q.p_2;

import R.StepBase;

import J2.a_2;
import J2.c_2;
import J2.e_2;

import T0.i_2;

import app.steps.Template;

import app.nav.ButtonLabelLambda;
import app.nav.StateReset;
import app.nav.StateSetter;

import app.ui.Keys;
import app.ui.StateSetterAction;

import app.autofocus.ComposableSingletons;

import k2.ValueSetter;

import w2.y_2;

import androidx.compose.foundation.layout.FillElement;

/**
 * Each instance serves one screen part: index picks the branch of f, and state is read by that
 * branch and handed to its action objects. Each branch casts the state's value to its own type
 * (Boolean, String, Template or Number), so an index must be paired with a state of that type or
 * the cast throws.
 */
public final class SettingsContent2 implements e_2 {
    public final int index;
    public final a0_2 state;

    public SettingsContent2(a0_2 mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    /**
     * Every branch returns unit. When the low two bits of flagsArg equal 2 and C() returns true,
     * Q() is called and the branch emits nothing else, so each check must stay ahead of the rest
     * of its branch.
     */
    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        // This is the same mask as the literal 3 used by the other branches; both keep bits 0 and
        // 1 of the flags.
        int i = 3;
        // This is the fallback for the template name in branches 8 and 20. Each call of f starts
        // from it again, so one branch's name never carries into another call.
        String str = "";
        y_2 unit = y_2.a;
        a0_2 mutableState = this.state;
        switch (this.index) {
            case 0:
                p_2 composer = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & i) == 2 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                // Unlike the later branches, this one rebuilds the action object when
                // f(mutableState) returns true, not only when L() yields the l_2.a marker. A
                // different state instance therefore gets a new StateReset rather than the one
                // built for the old state.
                composer.V(1645293558);
                boolean changed = composer.f(mutableState);
                Object remembered2 = composer.L();
                Object empty3 = l_2.a;
                if (changed || remembered2 == empty3) {
                    remembered2 = new StateReset(mutableState, 1);
                    composer.f0(remembered2);
                }
                a_2 actionLambda = (a_2) remembered2;
                composer.p(false);
                R1_2.k(actionLambda, null, false, null, null, null, null, null, null, Y.f_2.b(133661229, new ButtonLabelLambda(mutableState, 1), composer), composer, 805306368, 510);
                return unit;
            case 1:
                p_2 composer2 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & i) == 2 && composer2.C()) {
                    composer2.Q();
                    return unit;
                }
                // Branches 1 and 9 are identical. The state must hold a Boolean; a null value
                // passes the cast and reaches o0_2.a.a unchanged.
                o0_2.a.a((Boolean) mutableState.getValue(), null, composer2, 0);
                return unit;
            case 2:
                p_2 composer3 = (p_2) composerArg;
                Object flags = flagsArg;
                if ((((Number) flags).intValue() & 3) == 2 && composer3.C()) {
                    composer3.Q();
                    return unit;
                }
                composer3.V(203132158);
                Object remembered3 = composer3.L();
                Object empty5 = l_2.a;
                // The StateReset is created only when L() yields the l_2.a marker. Otherwise the
                // object from L() is used as it is, so the mutableState captured at creation stays
                // in it.
                if (remembered3 == empty5) {
                    remembered3 = new StateReset(mutableState, 22);
                    composer3.f0(remembered3);
                }
                a_2 actionLambda2 = (a_2) remembered3;
                composer3.p(false);
                // Branches 2 and 3 differ only in the resource id and in the StateReset variant
                // (22 against 23).
                StepBase.ActionHeader(2131689675, actionLambda2, composer3, 48);
                return unit;
            case 3:
                p_2 composer4 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer4.C()) {
                    composer4.Q();
                    return unit;
                }
                composer4.V(-1733713697);
                Object remembered4 = composer4.L();
                Object empty6 = l_2.a;
                if (remembered4 == empty6) {
                    remembered4 = new StateReset(mutableState, 23);
                    composer4.f0(remembered4);
                }
                a_2 actionLambda3 = (a_2) remembered4;
                composer4.p(false);
                StepBase.ActionHeader(2131689679, actionLambda3, composer4, 48);
                return unit;
            case 4:
                p_2 composer5 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer5.C()) {
                    composer5.Q();
                    return unit;
                }
                // The state must hold a String, shown as the field's value alongside StateSetter
                // variant 12.
                String str2 = (String) mutableState.getValue();
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                composer5.V(1894936853);
                Object remembered5 = composer5.L();
                Object empty7 = l_2.a;
                if (remembered5 == empty7) {
                    remembered5 = new StateSetter(mutableState, 12);
                    composer5.f0(remembered5);
                }
                c_2 function12 = (c_2) remembered5;
                composer5.p(false);
                B1_2.a(str2, function12, fillElement, false, false, null, Keys.actionKeyBJ, Keys.actionKeyBK, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer5, 14156208, 12582912, 0, 8257336);
                return unit;
            case 5:
                p_2 composer6 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer6.C()) {
                    composer6.Q();
                    return unit;
                }
                // The counter text is the current length over a fixed 200. For example, a
                // 37-character value gives "37 / 200". Nothing in this branch rejects or trims
                // text past 200.
                String str3 = ((String) mutableState.getValue()).length() + " / 200";
                FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                s3.b(str3, fillElement2, 0L, 0L, null, null, null, 0L, null, new i_2(6), 0L, 0, false, 0, 0, null, null, composer6, 48, 0, 130556);
                return unit;
            case 6:
                p_2 composer7 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer7.C()) {
                    composer7.Q();
                    return unit;
                }
                String str4 = (String) mutableState.getValue();
                FillElement fillElement3 = androidx.compose.foundation.layout.c_2.a;
                composer7.V(-995108316);
                Object remembered7 = composer7.L();
                Object empty9 = l_2.a;
                if (remembered7 == empty9) {
                    remembered7 = new StateSetter(mutableState, 26);
                    composer7.f0(remembered7);
                }
                c_2 function13 = (c_2) remembered7;
                composer7.p(false);
                // The nested SettingsContent2 with index 5 shares this same state. The counter
                // therefore always reads the String that B1_2.a receives here.
                B1_2.a(str4, function13, fillElement3, false, false, null, Keys.actionKeyAK, Keys.actionKeyAL, null, null, null, null, Y.f_2.b(1015528377, new SettingsContent2(mutableState, 5), composer7), false, null, null, null, false, 5, 2, null, null, null, composer7, 14156208, 905970048, 0, 7597880);
                return unit;
            case 7:
                p_2 composer8 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer8.C()) {
                    composer8.Q();
                    return unit;
                }
                composer8.V(1918433966);
                Object remembered8 = composer8.L();
                Object empty10 = l_2.a;
                if (remembered8 == empty10) {
                    remembered8 = new StateReset(mutableState, 29);
                    composer8.f0(remembered8);
                }
                a_2 actionLambda4 = (a_2) remembered8;
                composer8.p(false);
                R1_2.k(actionLambda4, null, false, null, null, null, null, null, null, Keys.actionKeyI, composer8, 805306374, 510);
                return unit;
            case 8:
                p_2 composer9 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer9.C()) {
                    composer9.Q();
                    return unit;
                }
                Object[] objArr = new Object[1];
                // A null template, or a template with a null name, leaves the empty fallback as
                // the single format argument for resource 2131689600.
                Template template = (Template) mutableState.getValue();
                if (template != null && template.name != null) {
                    str = template.name;
                }
                objArr[0] = str;
                s3.b(M2.a_2.S(2131689600, objArr, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                return unit;
            case 9:
                p_2 composer10 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer10.C()) {
                    composer10.Q();
                    return unit;
                }
                o0_2.a.a((Boolean) mutableState.getValue(), null, composer10, 0);
                return unit;
            case 10:
                p_2 composer11 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & i) == 2 && composer11.C()) {
                    composer11.Q();
                    return unit;
                }
                composer11.V(1216793098);
                Object remembered9 = composer11.L();
                Object empty11 = l_2.a;
                if (remembered9 == empty11) {
                    remembered9 = new StateSetterAction(mutableState, 16);
                    composer11.f0(remembered9);
                }
                a_2 actionLambda5 = (a_2) remembered9;
                composer11.p(false);
                // Branches 10, 11, 13, 15, 18, 19 and 22 share this call shape. They differ only
                // in the StateSetterAction variant and the content object passed to R1_2.k.
                R1_2.k(actionLambda5, null, false, null, null, null, null, null, null, ComposableSingletons.composable25, composer11, 805306374, 510);
                return unit;
            case 11:
                p_2 composer12 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer12.C()) {
                    composer12.Q();
                    return unit;
                }
                composer12.V(1216997386);
                Object remembered10 = composer12.L();
                Object empty12 = l_2.a;
                if (remembered10 == empty12) {
                    remembered10 = new StateSetterAction(mutableState, 17);
                    composer12.f0(remembered10);
                }
                a_2 actionLambda6 = (a_2) remembered10;
                composer12.p(false);
                R1_2.k(actionLambda6, null, false, null, null, null, null, null, null, ComposableSingletons.composable40, composer12, 805306374, 510);
                return unit;
            case 12:
                p_2 composer13 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer13.C()) {
                    composer13.Q();
                    return unit;
                }
                String str5 = (String) mutableState.getValue();
                composer13.V(1216983903);
                Object remembered11 = composer13.L();
                Object empty13 = l_2.a;
                if (remembered11 == empty13) {
                    remembered11 = new ValueSetter(mutableState, 5);
                    composer13.f0(remembered11);
                }
                c_2 function14 = (c_2) remembered11;
                composer13.p(false);
                // Branches 12, 14, 16 and the default share this call shape. They differ only in
                // the ValueSetter variant (5, 6, 7, 9) and the content object passed seventh.
                B1_2.a(str5, function14, null, false, false, null, ComposableSingletons.composable42, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer13, 1572912, 12582912, 0, 8257468);
                return unit;
            case 13:
                p_2 composer14 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & i) == 2 && composer14.C()) {
                    composer14.Q();
                    return unit;
                }
                composer14.V(1217094726);
                Object remembered12 = composer14.L();
                Object empty14 = l_2.a;
                if (remembered12 == empty14) {
                    remembered12 = new StateSetterAction(mutableState, 18);
                    composer14.f0(remembered12);
                }
                a_2 actionLambda7 = (a_2) remembered12;
                composer14.p(false);
                R1_2.k(actionLambda7, null, false, null, null, null, null, null, null, ComposableSingletons.composable47, composer14, 805306374, 510);
                return unit;
            case 14:
                p_2 composer15 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer15.C()) {
                    composer15.Q();
                    return unit;
                }
                String str6 = (String) mutableState.getValue();
                composer15.V(1217081055);
                Object remembered13 = composer15.L();
                Object empty15 = l_2.a;
                if (remembered13 == empty15) {
                    remembered13 = new ValueSetter(mutableState, 6);
                    composer15.f0(remembered13);
                }
                c_2 function15 = (c_2) remembered13;
                composer15.p(false);
                B1_2.a(str6, function15, null, false, false, null, ComposableSingletons.composable49, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer15, 1572912, 12582912, 0, 8257468);
                return unit;
            case 15:
                p_2 composer16 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer16.C()) {
                    composer16.Q();
                    return unit;
                }
                composer16.V(551068107);
                Object remembered14 = composer16.L();
                Object empty16 = l_2.a;
                if (remembered14 == empty16) {
                    remembered14 = new StateSetterAction(mutableState, 19);
                    composer16.f0(remembered14);
                }
                a_2 actionLambda8 = (a_2) remembered14;
                composer16.p(false);
                R1_2.k(actionLambda8, null, false, null, null, null, null, null, null, ComposableSingletons.composable15, composer16, 805306374, 510);
                return unit;
            case 16:
                p_2 composer17 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer17.C()) {
                    composer17.Q();
                    return unit;
                }
                String str7 = (String) mutableState.getValue();
                composer17.V(551054788);
                Object remembered15 = composer17.L();
                Object empty17 = l_2.a;
                if (remembered15 == empty17) {
                    remembered15 = new ValueSetter(mutableState, 7);
                    composer17.f0(remembered15);
                }
                c_2 function16 = (c_2) remembered15;
                composer17.p(false);
                B1_2.a(str7, function16, null, false, false, null, ComposableSingletons.composable17, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer17, 1572912, 12582912, 0, 8257468);
                return unit;
            case 17:
                p_2 composer18 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & i) == 2 && composer18.C()) {
                    composer18.Q();
                    return unit;
                }
                // Both f3.b calls read the same Number. z is true only for 0 and z2 only for 1, so
                // any other value makes both false.
                boolean z = ((Number) mutableState.getValue()).intValue() == 0;
                composer18.V(-763661695);
                Object remembered16 = composer18.L();
                Object empty18 = l_2.a;
                if (remembered16 == empty18) {
                    remembered16 = new StateSetterAction(mutableState, 20);
                    composer18.f0(remembered16);
                }
                a_2 actionLambda9 = (a_2) remembered16;
                composer18.p(false);
                f3.b(z, actionLambda9, null, false, ComposableSingletons.composable0, null, 0L, 0L, null, composer18, 24624);
                boolean z2 = ((Number) mutableState.getValue()).intValue() == 1;
                composer18.V(-763658079);
                Object remembered17 = composer18.L();
                // The second slot is compared against the same l_2.a marker fetched for the first
                // check.
                if (remembered17 == empty18) {
                    remembered17 = new StateSetterAction(mutableState, 21);
                    composer18.f0(remembered17);
                }
                a_2 actionLambda10 = (a_2) remembered17;
                composer18.p(false);
                f3.b(z2, actionLambda10, null, false, ComposableSingletons.composable1, null, 0L, 0L, null, composer18, 24624);
                return unit;
            case 18:
                p_2 composer19 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer19.C()) {
                    composer19.Q();
                    return unit;
                }
                composer19.V(551021165);
                Object remembered18 = composer19.L();
                Object empty19 = l_2.a;
                if (remembered18 == empty19) {
                    remembered18 = new StateSetterAction(mutableState, 22);
                    composer19.f0(remembered18);
                }
                a_2 actionLambda11 = (a_2) remembered18;
                composer19.p(false);
                R1_2.k(actionLambda11, null, false, null, null, null, null, null, null, ComposableSingletons.composable7, composer19, 805306374, 510);
                return unit;
            case 19:
                p_2 composer20 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer20.C()) {
                    composer20.Q();
                    return unit;
                }
                composer20.V(551041171);
                Object remembered19 = composer20.L();
                Object empty20 = l_2.a;
                if (remembered19 == empty20) {
                    remembered19 = new StateSetterAction(mutableState, 23);
                    composer20.f0(remembered19);
                }
                a_2 actionLambda12 = (a_2) remembered19;
                composer20.p(false);
                R1_2.k(actionLambda12, null, false, null, null, null, null, null, null, ComposableSingletons.composable11, composer20, 805306374, 510);
                return unit;
            case 20:
                p_2 composer21 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer21.C()) {
                    composer21.Q();
                    return unit;
                }
                Object[] objArr2 = new Object[1];
                Template template2 = (Template) mutableState.getValue();
                // This is the same fallback as branch 8, but the name is formatted into resource
                // 2131689864.
                if (template2 != null && template2.name != null) {
                    str = template2.name;
                }
                objArr2[0] = str;
                s3.b(M2.a_2.S(2131689864, objArr2, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                return unit;
            case 21:
                p_2 composer22 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer22.C()) {
                    composer22.Q();
                    return unit;
                }
                composer22.V(-1550238443);
                Object remembered20 = composer22.L();
                Object empty21 = l_2.a;
                if (remembered20 == empty21) {
                    remembered20 = new StateSetterAction(mutableState, 26);
                    composer22.f0(remembered20);
                }
                a_2 actionLambda13 = (a_2) remembered20;
                composer22.p(false);
                Y.a_2 iconContent = app.autofocus.ComposableSingletons.composable0;
                N0_2.a(actionLambda13, null, null, 0L, 0L, null, null, composer22, 12582918);
                return unit;
            case 22:
                p_2 composer23 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer23.C()) {
                    composer23.Q();
                    return unit;
                }
                composer23.V(-1550163114);
                Object remembered21 = composer23.L();
                Object empty22 = l_2.a;
                if (remembered21 == empty22) {
                    remembered21 = new StateSetterAction(mutableState, 27);
                    composer23.f0(remembered21);
                }
                a_2 actionLambda14 = (a_2) remembered21;
                composer23.p(false);
                R1_2.k(actionLambda14, null, false, null, null, null, null, null, null, app.autofocus.ComposableSingletons.composable4, composer23, 805306374, 510);
                return unit;
            // This branch handles index 23 and any index not listed above, including negative
            // ones.
            default:
                p_2 composer24 = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer24.C()) {
                    composer24.Q();
                    return unit;
                }
                String str8 = (String) mutableState.getValue();
                composer24.V(-1550178617);
                Object remembered22 = composer24.L();
                Object empty23 = l_2.a;
                if (remembered22 == empty23) {
                    remembered22 = new ValueSetter(mutableState, 9);
                    composer24.f0(remembered22);
                }
                c_2 function17 = (c_2) remembered22;
                composer24.p(false);
                B1_2.a(str8, function17, null, false, false, null, app.autofocus.ComposableSingletons.composable6, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer24, 1572912, 12582912, 0, 8257468);
                return unit;
        }
    }
}
