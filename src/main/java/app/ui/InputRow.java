/*
 * Renders one of two composable bodies chosen by kind. For kind 0, flagState picks between an
 * editable outlined text field bound to valueState and a clickable text showing the same value.
 * Any other kind shows a text button. Each callback handed to a child is remembered in the
 * composer's slot table, so the same instance survives recompositions. The callbacks share
 * valueState and flagState with this row, so edits and clicks come back into it on the next
 * composition.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.feature.state.StateResetAction;
import app.autofocus.ComposableSingletons;
import app.nav.StateReset;
import app.nav.StateSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Composable row selected by {@code kind}: {@code 0} shows an editable text field
 * while the flag is set and a clickable label otherwise; any other value shows a button.
 */
public final class InputRow implements Function2 {

    public final int kind;
    public final MutableState valueState;
    public final MutableState flagState;

    public InputRow(MutableState valueState, MutableState flagState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // When the low two bits of the changed mask equal 2 and the composer allows skipping, the
        // previous output is kept and no groups below are entered.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            switch (kind) {
                case 0: {
                    // The flag is read as a Boolean on every composition. Each branch opens its
                    // own replace group, so switching branches never mixes the slot layout of one
                    // with the other.
                    if ((Boolean) flagState.getValue()) {
                        composer.startReplaceGroup(-76372648);
                        String v = (String) valueState.getValue();
                        Modifier wrapContentSize = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        composer.startReplaceGroup(-141006910);
                        // Unlike the other handlers here, this setter is also rebuilt when
                        // composer.changed(valueState) is true, not only when the slot is empty.
                        boolean changed = composer.changed(valueState);
                        // On first composition, rememberedValue returns Composer.Empty. Storing
                        // the StateSetter at that point lets later compositions reuse the same
                        // instance.
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new StateSetter(valueState, 27);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 onValueChange = (Function1) rememberedValue;
                        composer.endReplaceGroup();
                        // The field fills the width and is single-line. Each edit goes through the
                        // remembered setter into valueState, which supplies v on the next
                        // composition.
                        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(v, onValueChange, wrapContentSize, false, false, null, null, null, null, null,
                                null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                                384, 12582912, 0, 8257528);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-76056851);
                        composer.startReplaceGroup(-140998740);
                        // For example, a value of only spaces counts as blank and is replaced by
                        // the string resource, while "abc" is displayed unchanged.
                        String v3 = (String) valueState.getValue();
                        // Blank values are shown with a placeholder text.
                        String actual = StringsKt.isBlank(v3)
                                ? androidx.compose.ui.res.StringResources_androidKt.stringResource(2131690025, composer, 0)
                                : v3;
                        composer.endReplaceGroup();
                        Modifier.Companion companion = Modifier.Companion;
                        composer.startReplaceGroup(-140994938);
                        // This click handler is built only when the slot is empty, so it keeps the
                        // flagState it captured at first composition.
                        Object rememberedValue2 = composer.rememberedValue();
                        if (rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue2 = new StateReset(flagState, 26);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 onClick = (Function0) rememberedValue2;
                        composer.endReplaceGroup();
                        // The text is wrapped in the clickable adapter, whose handler is the
                        // remembered StateReset built on flagState.
                        app.autofocus.ComposeAdapters.Text(actual, app.autofocus.ComposeAdapters.clickable(companion, false, null, onClick, 7),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 131068);
                        composer.endReplaceGroup();
                    }
                    break;
                }
                default: {
                    // The button's handler is a StateResetAction over both states, remembered once
                    // in its own group. The button content comes from a shared composable
                    // singleton.
                    composer.startReplaceGroup(551034404);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue3 = new StateResetAction(valueState, flagState, 6);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 clickHandler = (Function0) rememberedValue3;
                    composer.endReplaceGroup();
                    androidx.compose.material3.ButtonKt.TextButton(clickHandler, null, false, null, null, null, null, null, null,
                            app.autofocus.ComposeAdapters.lambda(ComposableSingletons.composable10), composer, 805306374, 510);
                    break;
                }
            }
        }
        // Every path, the skipped one included, returns Unit, as Function2 requires.
        return Unit.INSTANCE;
    }
}
