package app.ui;

import androidx.compose.foundation.layout.FillElement;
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
        Q.p_2 composer = (Q.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            switch (kind) {
                case 0: {
                    // With the flag true the value is editable. With it false, a label shows the
                    // value and hands flagState to StateReset when clicked.
                    if ((Boolean) flagState.getValue()) {
                        composer.V(-76372648);
                        String v = (String) valueState.getValue();
                        FillElement wrapContentSize = androidx.compose.foundation.layout.c_2.a;
                        composer.V(-141006910);
                        // Unlike the other handlers here, this setter is also rebuilt when
                        // composer.f(valueState) is true, not only when the slot is empty.
                        boolean changed = composer.f(valueState);
                        Object rememberedValue = composer.L();
                        if (changed || rememberedValue == Q.l_2.a) {
                            rememberedValue = new StateSetter(valueState, 27);
                            composer.f0(rememberedValue);
                        }
                        Function1 onValueChange = (Function1) rememberedValue;
                        composer.p(false);
                        N.B1_2.a(v, onValueChange, wrapContentSize, false, false, null, null, null, null, null,
                                null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                                384, 12582912, 0, 8257528);
                        composer.p(false);
                    } else {
                        composer.V(-76056851);
                        composer.V(-140998740);
                        String v3 = (String) valueState.getValue();
                        // Blank values are shown with a placeholder text.
                        String actual = StringsKt.isBlank(v3)
                                ? M2.a_2.R(2131690025, composer)
                                : v3;
                        composer.p(false);
                        Modifier.Companion companion = Modifier.Companion;
                        composer.V(-140994938);
                        Object rememberedValue2 = composer.L();
                        if (rememberedValue2 == Q.l_2.a) {
                            // Built once, so it keeps the flagState captured at first composition.
                            rememberedValue2 = new StateReset(flagState, 26);
                            composer.f0(rememberedValue2);
                        }
                        Function0 onClick = (Function0) rememberedValue2;
                        composer.p(false);
                        // The placeholder is display only. A blank value stays blank in
                        // valueState, and clicking still goes to onClick.
                        N.s3.b(actual, androidx.compose.foundation.a_2.d(companion, false, null, onClick, 7),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 131068);
                        composer.p(false);
                    }
                    break;
                }
                default: {
                    composer.V(551034404);
                    Object rememberedValue3 = composer.L();
                    if (rememberedValue3 == Q.l_2.a) {
                        // Every kind other than 0 shows this button, bound to both states.
                        rememberedValue3 = new StateResetAction(valueState, flagState, 6);
                        composer.f0(rememberedValue3);
                    }
                    Function0 clickHandler = (Function0) rememberedValue3;
                    composer.p(false);
                    N.R1_2.k(clickHandler, null, false, null, null, null, null, null, null,
                            ComposableSingletons.buttonContent, composer, 805306374, 510);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
