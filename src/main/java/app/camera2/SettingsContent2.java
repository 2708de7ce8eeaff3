/*
 * Supplies composable content bound to one MutableState. The index given at construction picks one
 * of twenty-four branches in invoke, and each branch reads the state and builds a button, tab row,
 * text field, counter or formatted label around it. Branches that need a callback cache it in the
 * composition inside a replace group, using rememberedValue and updateRememberedValue, so the same
 * action object is reused across recompositions. The state is shared with those cached callbacks
 * and, in branch 6, with a nested SettingsContent2 of index 5. The value stored in the state must
 * therefore match the type the chosen branch casts it to.
 */
package app.camera2;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;

import R.StepBase;

import app.autofocus.ComposeAdapters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.steps.Template;

import app.nav.ButtonLabelLambda;
import app.nav.StateReset;
import app.nav.StateSetter;

import app.ui.StateSetterAction;

import app.autofocus.ComposableSingletons;

import app.ui.ValueSetter;

import kotlin.Unit;

/**
 * Implements Function2 so an instance can be passed to rememberComposableLambda, as branch 6 does
 * with index 5, and called with a Composer and a flags Number.
 */
public final class SettingsContent2 implements Function2 {
    /**
     * Values 0 through 22 select their matching case. Any other value, negatives included, falls
     * to the default text-field branch rather than failing.
     */
    public final int index;
    /**
     * The expected element type depends on index: String for 4, 5, 6, 12, 14, 16 and the default,
     * Boolean for 1 and 9, a Number for 17, and a Template or null for 8 and 20. A mismatched
     * value throws ClassCastException at the cast. A null String reaches the text fields
     * unchanged, but it throws in branch 5.
     */
    public final MutableState state;

    /**
     * The state comes first and the index second, the reverse of the field order.
     */
    public SettingsContent2(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    /**
     * Every branch returns unit. When the low two bits of flagsArg equal 2 and getSkipping() returns true,
     * skipToGroupEnd() is called and the branch emits nothing else, so each check must stay ahead of the rest
     * of its branch.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Never reassigned, so branches that mask with i test the same low two bits as those that
        // mask with the literal 3.
        int i = 3;
        // Fallback format argument for branches 8 and 20. It is replaced only when a Template with
        // a non-null name is present, and because it is local, no name from an earlier call
        // carries over.
        String str = "";
        Unit unit = Unit.INSTANCE;
        // Captured once so every cached callback and nested lambda built below refers to this
        // instance's state.
        MutableState mutableState = this.state;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & i) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Unlike the later branches, this one rebuilds the action object when
                // f(mutableState) returns true, not only when rememberedValue() yields the Composer.Empty marker. A
                // different state instance therefore gets a new StateReset rather than the one
                // built for the old state.
                composer.startReplaceGroup(1645293558);
                // Compares the state instance with the one recorded at the previous composition
                // and records it for the next comparison.
                boolean changed = composer.changed(mutableState);
                Object remembered2 = composer.rememberedValue();
                Object empty3 = Composer.Companion.getEmpty();
                if (changed || remembered2 == empty3) {
                    remembered2 = new StateReset(mutableState, 1);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 actionLambda = (Function0) remembered2;
                composer.endReplaceGroup();
                // The button's label content is a ButtonLabelLambda over the same state, so the
                // label and the click action both work on one MutableState.
                ButtonKt.TextButton(actionLambda, null, false, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(133661229, true, new ButtonLabelLambda(mutableState, 1), composer, 54)), composer, 805306368, 510);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & i) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // Branches 1 and 9 are identical. The state must hold a Boolean; a null value
                // passes the cast and reaches TrailingIcon unchanged.
                ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) mutableState.getValue(), null, composer2, 0, 2);
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                Object flags = flagsArg;
                // Reads the flags through a local copy; the test is the same as in the other
                // branches.
                if ((((Number) flags).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                composer3.startReplaceGroup(203132158);
                Object remembered3 = composer3.rememberedValue();
                Object empty5 = Composer.Companion.getEmpty();
                // The StateReset is created only when rememberedValue() yields the Composer.Empty marker. Otherwise the
                // object from rememberedValue() is used as it is, so the mutableState captured at creation stays
                // in it.
                if (remembered3 == empty5) {
                    remembered3 = new StateReset(mutableState, 22);
                    composer3.updateRememberedValue(remembered3);
                }
                Function0 actionLambda2 = (Function0) remembered3;
                composer3.endReplaceGroup();
                // ActionHeader receives a fixed string resource id and the cached action.
                StepBase.ActionHeader(2131689675, actionLambda2, composer3, 48);
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                // Branches 2 and 3 follow the same steps. They differ only in group key,
                // StateReset variant and resource id.
                composer4.startReplaceGroup(-1733713697);
                Object remembered4 = composer4.rememberedValue();
                Object empty6 = Composer.Companion.getEmpty();
                if (remembered4 == empty6) {
                    remembered4 = new StateReset(mutableState, 23);
                    composer4.updateRememberedValue(remembered4);
                }
                Function0 actionLambda3 = (Function0) remembered4;
                composer4.endReplaceGroup();
                StepBase.ActionHeader(2131689679, actionLambda3, composer4, 48);
                return unit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return unit;
                }
                // The String cast accepts null, so a null value is handed to the text field as it
                // is.
                String str2 = (String) mutableState.getValue();
                // A fraction of 1.0F makes the field span the whole available width.
                Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                composer5.startReplaceGroup(1894936853);
                Object remembered5 = composer5.rememberedValue();
                Object empty7 = Composer.Companion.getEmpty();
                if (remembered5 == empty7) {
                    // Cached the first time only, so later recompositions hand the text field the
                    // same callback instance.
                    remembered5 = new StateSetter(mutableState, 12);
                    composer5.updateRememberedValue(remembered5);
                }
                Function1 function12 = (Function1) remembered5;
                composer5.endReplaceGroup();
                // The displayed text is read before the callback is fetched. Both refer to this
                // state, so text stored through the callback comes back as the field's value on
                // the next invocation.
                OutlinedTextFieldKt.OutlinedTextField(str2, function12, fillElement, false, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer5, 14156208, 12582912, 0, 8257336);
                return unit;
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return unit;
                }
                // For a 12-character value this builds "12 / 200". The 200 is only text in this
                // branch and no length limit is applied here. A null value throws
                // NullPointerException at length().
                String str3 = ((String) mutableState.getValue()).length() + " / 200";
                Modifier fillElement2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // Text receives the full-width modifier and an alignment obtained from
                // ComposeAdapters.textAlign(6).
                ComposeAdapters.Text(str3, fillElement2, 0L, 0L, null, null, null, 0L, null, ComposeAdapters.textAlign(6), 0L, 0, false, 0, 0, null, null, composer6, 48, 0, 130556);
                return unit;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return unit;
                }
                String str4 = (String) mutableState.getValue();
                Modifier fillElement3 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                composer7.startReplaceGroup(-995108316);
                Object remembered7 = composer7.rememberedValue();
                Object empty9 = Composer.Companion.getEmpty();
                if (remembered7 == empty9) {
                    // Uses StateSetter variant 26, where branch 4 uses 12; otherwise the value and
                    // modifier are prepared the same way.
                    remembered7 = new StateSetter(mutableState, 26);
                    composer7.updateRememberedValue(remembered7);
                }
                Function1 function13 = (Function1) remembered7;
                composer7.endReplaceGroup();
                // The nested SettingsContent2 with index 5 shares this same state. The counter
                // therefore always reads the String that OutlinedTextField receives here.
                OutlinedTextFieldKt.OutlinedTextField(str4, function13, fillElement3, false, false, null, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(1015528377, true, new SettingsContent2(mutableState, 5), composer7, 54)), false, null, null, null, false, 5, 2, null, null, null, composer7, 14156208, 905970048, 0, 7597880);
                return unit;
            case 7:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return unit;
                }
                composer8.startReplaceGroup(1918433966);
                Object remembered8 = composer8.rememberedValue();
                Object empty10 = Composer.Companion.getEmpty();
                if (remembered8 == empty10) {
                    remembered8 = new StateReset(mutableState, 29);
                    composer8.updateRememberedValue(remembered8);
                }
                Function0 actionLambda4 = (Function0) remembered8;
                composer8.endReplaceGroup();
                // TextButton gets null content here, unlike branch 0 and the branches that pass a
                // ComposableSingletons slot.
                ButtonKt.TextButton(actionLambda4, null, false, null, null, null, null, null, null, null, composer8, 805306374, 510);
                return unit;
            case 8:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return unit;
                }
                Object[] objArr = new Object[1];
                // The cast accepts null; a value of any other type throws ClassCastException.
                Template template = (Template) mutableState.getValue();
                // A null Template and a Template with a null name both keep the fallback, so
                // stringResource always gets one non-null argument.
                if (template != null && template.name != null) {
                    str = template.name;
                }
                objArr[0] = str;
                // The resource string is formatted with objArr as its arguments, so the resolved
                // name is inserted into it.
                ComposeAdapters.Text(StringResources_androidKt.stringResource(2131689600, objArr, composer9, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                return unit;
            case 9:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return unit;
                }
                ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) mutableState.getValue(), null, composer10, 0, 2);
                return unit;
            case 10:
                Composer composer11 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & i) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return unit;
                }
                composer11.startReplaceGroup(1216793098);
                Object remembered9 = composer11.rememberedValue();
                Object empty11 = Composer.Companion.getEmpty();
                // Same Empty-only caching as branch 2. An instance that later carries a different
                // state at this position keeps the action built for the first state.
                if (remembered9 == empty11) {
                    remembered9 = new StateSetterAction(mutableState, 16);
                    composer11.updateRememberedValue(remembered9);
                }
                Function0 actionLambda5 = (Function0) remembered9;
                composer11.endReplaceGroup();
                // Branches 10, 11, 13, 15, 18, 19 and 22 share this call shape. They differ only
                // in the StateSetterAction variant and the content object passed to TextButton.
                ButtonKt.TextButton(actionLambda5, null, false, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable25), composer11, 805306374, 510);
                return unit;
            case 11:
                Composer composer12 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    return unit;
                }
                composer12.startReplaceGroup(1216997386);
                Object remembered10 = composer12.rememberedValue();
                Object empty12 = Composer.Companion.getEmpty();
                if (remembered10 == empty12) {
                    remembered10 = new StateSetterAction(mutableState, 17);
                    composer12.updateRememberedValue(remembered10);
                }
                Function0 actionLambda6 = (Function0) remembered10;
                composer12.endReplaceGroup();
                ButtonKt.TextButton(actionLambda6, null, false, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable40), composer12, 805306374, 510);
                return unit;
            case 12:
                Composer composer13 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    return unit;
                }
                String str5 = (String) mutableState.getValue();
                composer13.startReplaceGroup(1216983903);
                Object remembered11 = composer13.rememberedValue();
                Object empty13 = Composer.Companion.getEmpty();
                if (remembered11 == empty13) {
                    remembered11 = new ValueSetter(mutableState, 5);
                    composer13.updateRememberedValue(remembered11);
                }
                Function1 function14 = (Function1) remembered11;
                composer13.endReplaceGroup();
                // Branches 12, 14, 16 and the default share this text-field call. They differ only
                // in group key, ValueSetter variant and the ComposableSingletons slot passed in
                // seventh position.
                OutlinedTextFieldKt.OutlinedTextField(str5, function14, null, false, false, null, ComposeAdapters.lambda(ComposableSingletons.composable42), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer13, 1572912, 12582912, 0, 8257468);
                return unit;
            case 13:
                Composer composer14 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & i) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    return unit;
                }
                composer14.startReplaceGroup(1217094726);
                Object remembered12 = composer14.rememberedValue();
                Object empty14 = Composer.Companion.getEmpty();
                if (remembered12 == empty14) {
                    remembered12 = new StateSetterAction(mutableState, 18);
                    composer14.updateRememberedValue(remembered12);
                }
                Function0 actionLambda7 = (Function0) remembered12;
                composer14.endReplaceGroup();
                ButtonKt.TextButton(actionLambda7, null, false, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable47), composer14, 805306374, 510);
                return unit;
            case 14:
                Composer composer15 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    return unit;
                }
                String str6 = (String) mutableState.getValue();
                composer15.startReplaceGroup(1217081055);
                Object remembered13 = composer15.rememberedValue();
                Object empty15 = Composer.Companion.getEmpty();
                if (remembered13 == empty15) {
                    remembered13 = new ValueSetter(mutableState, 6);
                    composer15.updateRememberedValue(remembered13);
                }
                Function1 function15 = (Function1) remembered13;
                composer15.endReplaceGroup();
                OutlinedTextFieldKt.OutlinedTextField(str6, function15, null, false, false, null, ComposeAdapters.lambda(ComposableSingletons.composable49), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer15, 1572912, 12582912, 0, 8257468);
                return unit;
            case 15:
                Composer composer16 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                    return unit;
                }
                composer16.startReplaceGroup(551068107);
                Object remembered14 = composer16.rememberedValue();
                Object empty16 = Composer.Companion.getEmpty();
                if (remembered14 == empty16) {
                    remembered14 = new StateSetterAction(mutableState, 19);
                    composer16.updateRememberedValue(remembered14);
                }
                Function0 actionLambda8 = (Function0) remembered14;
                composer16.endReplaceGroup();
                ButtonKt.TextButton(actionLambda8, null, false, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable15), composer16, 805306374, 510);
                return unit;
            case 16:
                Composer composer17 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                    return unit;
                }
                String str7 = (String) mutableState.getValue();
                composer17.startReplaceGroup(551054788);
                Object remembered15 = composer17.rememberedValue();
                Object empty17 = Composer.Companion.getEmpty();
                if (remembered15 == empty17) {
                    remembered15 = new ValueSetter(mutableState, 7);
                    composer17.updateRememberedValue(remembered15);
                }
                Function1 function16 = (Function1) remembered15;
                composer17.endReplaceGroup();
                OutlinedTextFieldKt.OutlinedTextField(str7, function16, null, false, false, null, ComposeAdapters.lambda(ComposableSingletons.composable17), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer17, 1572912, 12582912, 0, 8257468);
                return unit;
            case 17:
                Composer composer18 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & i) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                    return unit;
                }
                // The first tab is selected when the state's number is 0 and the second when it is
                // 1, so a value such as 2 selects neither. intValue() truncates, so a Double of
                // 0.7 counts as 0.
                boolean z = ((Number) mutableState.getValue()).intValue() == 0;
                composer18.startReplaceGroup(-763661695);
                Object remembered16 = composer18.rememberedValue();
                Object empty18 = Composer.Companion.getEmpty();
                if (remembered16 == empty18) {
                    remembered16 = new StateSetterAction(mutableState, 20);
                    composer18.updateRememberedValue(remembered16);
                }
                Function0 actionLambda9 = (Function0) remembered16;
                composer18.endReplaceGroup();
                ComposeAdapters.Tab(z, actionLambda9, null, false, ComposeAdapters.lambda(ComposableSingletons.composable0), null, 0L, 0L, null, composer18, 24624);
                // Read again after the first Tab call instead of reusing the earlier read.
                boolean z2 = ((Number) mutableState.getValue()).intValue() == 1;
                composer18.startReplaceGroup(-763658079);
                Object remembered17 = composer18.rememberedValue();
                // The second slot is compared against the same Composer.Empty marker fetched for the first
                // check.
                if (remembered17 == empty18) {
                    // Variant 21 differs from the first tab's 20, so each tab has its own cached
                    // action.
                    remembered17 = new StateSetterAction(mutableState, 21);
                    composer18.updateRememberedValue(remembered17);
                }
                Function0 actionLambda10 = (Function0) remembered17;
                composer18.endReplaceGroup();
                ComposeAdapters.Tab(z2, actionLambda10, null, false, ComposeAdapters.lambda(ComposableSingletons.composable1), null, 0L, 0L, null, composer18, 24624);
                return unit;
            case 18:
                Composer composer19 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                    return unit;
                }
                composer19.startReplaceGroup(551021165);
                Object remembered18 = composer19.rememberedValue();
                Object empty19 = Composer.Companion.getEmpty();
                if (remembered18 == empty19) {
                    remembered18 = new StateSetterAction(mutableState, 22);
                    composer19.updateRememberedValue(remembered18);
                }
                Function0 actionLambda11 = (Function0) remembered18;
                composer19.endReplaceGroup();
                ButtonKt.TextButton(actionLambda11, null, false, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable7), composer19, 805306374, 510);
                return unit;
            case 19:
                Composer composer20 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                    return unit;
                }
                composer20.startReplaceGroup(551041171);
                Object remembered19 = composer20.rememberedValue();
                Object empty20 = Composer.Companion.getEmpty();
                if (remembered19 == empty20) {
                    remembered19 = new StateSetterAction(mutableState, 23);
                    composer20.updateRememberedValue(remembered19);
                }
                Function0 actionLambda12 = (Function0) remembered19;
                composer20.endReplaceGroup();
                ButtonKt.TextButton(actionLambda12, null, false, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable11), composer20, 805306374, 510);
                return unit;
            case 20:
                Composer composer21 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                    return unit;
                }
                Object[] objArr2 = new Object[1];
                // Same steps as branch 8 apart from the resource id, including the fallback when
                // there is no Template or name.
                Template template2 = (Template) mutableState.getValue();
                if (template2 != null && template2.name != null) {
                    str = template2.name;
                }
                objArr2[0] = str;
                ComposeAdapters.Text(StringResources_androidKt.stringResource(2131689864, objArr2, composer21, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                return unit;
            case 21:
                Composer composer22 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                    return unit;
                }
                composer22.startReplaceGroup(-1550238443);
                Object remembered20 = composer22.rememberedValue();
                Object empty21 = Composer.Companion.getEmpty();
                if (remembered20 == empty21) {
                    remembered20 = new StateSetterAction(mutableState, 26);
                    composer22.updateRememberedValue(remembered20);
                }
                Function0 actionLambda13 = (Function0) remembered20;
                composer22.endReplaceGroup();
                Function2 iconContent = ComposeAdapters.lambda(app.autofocus.ComposableSingletons.composable0);
                // FloatingActionButton receives the cached action and the icon content; the
                // remaining slots are left null or zero.
                ComposeAdapters.FloatingActionButton(actionLambda13, null, null, 0L, 0L, null, null, iconContent, composer22, 12582918);
                return unit;
            case 22:
                Composer composer23 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                    return unit;
                }
                composer23.startReplaceGroup(-1550163114);
                Object remembered21 = composer23.rememberedValue();
                Object empty22 = Composer.Companion.getEmpty();
                if (remembered21 == empty22) {
                    remembered21 = new StateSetterAction(mutableState, 27);
                    composer23.updateRememberedValue(remembered21);
                }
                Function0 actionLambda14 = (Function0) remembered21;
                composer23.endReplaceGroup();
                ButtonKt.TextButton(actionLambda14, null, false, null, null, null, null, null, null, ComposeAdapters.lambda(app.autofocus.ComposableSingletons.composable4), composer23, 805306374, 510);
                return unit;
            default:
                Composer composer24 = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                    return unit;
                }
                // Any index outside 0 through 22 lands here and renders a text field.
                String str8 = (String) mutableState.getValue();
                composer24.startReplaceGroup(-1550178617);
                Object remembered22 = composer24.rememberedValue();
                Object empty23 = Composer.Companion.getEmpty();
                if (remembered22 == empty23) {
                    remembered22 = new ValueSetter(mutableState, 9);
                    composer24.updateRememberedValue(remembered22);
                }
                Function1 function17 = (Function1) remembered22;
                composer24.endReplaceGroup();
                OutlinedTextFieldKt.OutlinedTextField(str8, function17, null, false, false, null, ComposeAdapters.lambda(app.autofocus.ComposableSingletons.composable6), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer24, 1572912, 12582912, 0, 8257468);
                return unit;
        }
    }
}
