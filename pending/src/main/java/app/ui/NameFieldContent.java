package app.ui;

import N.A3;
import N.B1_2;
import N.s3;
import N.z3;
import Q.k0_2;
import R.StepBase;
import app.nav.StateSetter;
import androidx.compose.foundation.layout.FillElement;
import java.util.ArrayList;

/**
 * Lays out, with 10 spacing, a title, a DropdownField over options bound to textState, and a
 * B1_2.a field bound to valueState.
 */
public final class NameFieldContent implements J2.e_2 {
    public final ArrayList options;
    public final boolean readOnly;
    public final Q.a0_2 textState;
    public final Q.a0_2 valueState;

    public NameFieldContent(
            ArrayList options,
            boolean readOnly,
            Q.a0_2 textState,
            Q.a0_2 valueState) {
        this.options = options;
        this.readOnly = readOnly;
        this.textState = textState;
        this.valueState = valueState;
    }

    @Override
    public final Object f(Object composer, Object intValue) {
        Q.p_2 composerInstance = (Q.p_2) composer;
        if ((((Number) intValue).intValue() & 3) == 2 && composerInstance.C()) {
            composerInstance.Q();
        } else {
            int composerCompoundKeyHash;
            k0_2 applier;
            z0.n_2 composeUiNode;

            y.j_2 spacing = y.m_2.g(10);
            c0.n_2 modifierCompanion = c0.n_2.a;

            y.w_2 measurePolicy = y.v_2.a(spacing, c0.b_2.p, composerInstance, 6);
            composerCompoundKeyHash = composerInstance.P;

            applier = composerInstance.m();
            c0.q_2 modifier = c0.a_2.d(composerInstance, modifierCompanion);

            z0.j_2.c.getClass();
            composeUiNode = z0.i_2.b;
            composerInstance.Z();
            if (composerInstance.O) {
                composerInstance.l(composeUiNode);
            } else {
                composerInstance.i0();
            }

            Q.d_2.T(z0.i_2.e, composerInstance, measurePolicy);
            Q.d_2.T(z0.i_2.d, composerInstance, applier);

            z0.h_2 setCompositeKeyHash = z0.i_2.f;

            // The key-hash step runs on the first pass and whenever the stored value differs from
            // P.
            if (composerInstance.O || !K2.j_2.a(composerInstance.L(), composerCompoundKeyHash)) {
                A.s_2.q(
                        composerCompoundKeyHash,
                        composerInstance,
                        composerCompoundKeyHash,
                        setCompositeKeyHash);
            }

            Q.d_2.T(z0.i_2.c, composerInstance, modifier);

            String title = M2.a_2.R(2131689677, composerInstance);

            s3.b(
                    title,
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
                    0,
                    false,
                    0,
                    0,
                    null,
                    ((z3) composerInstance.k(A3.a)).l,
                    composerInstance,
                    0,
                    0,
                    65534);

            String label = M2.a_2.R(2131689662, composerInstance);

            Q.a0_2 rememberedTextState = textState;

            // textState holds the index handed to DropdownField. Its setter is created once and
            // never rebuilt, because no input is compared.
            int textAlign = ((Number) rememberedTextState.getValue()).intValue();
            composerInstance.V(-2108921604);
            Object obj2 = composerInstance.L();
            Q.U_2 composerEmpty = Q.l_2.a;
            if (obj2 == composerEmpty) {
                StateSetter stateSetter = new StateSetter(rememberedTextState, 10);
                composerInstance.f0(stateSetter);
                obj2 = stateSetter;
            }
            J2.c_2 onSelected = (J2.c_2) obj2;
            composerInstance.p(false);

            StepBase.DropdownField(
                    label,
                    options,
                    textAlign,
                    null,
                    onSelected,
                    composerInstance,
                    24576,
                    8);

            Q.a0_2 stateValue = valueState;
            String value = (String) stateValue.getValue();

            // The field is passed enabled=false when readOnly is set or when S2.j_2.O0 returns
            // true for the current value.
            boolean filledError = S2.j_2.O0((String) stateValue.getValue());
            boolean enabled = !filledError && !readOnly;

            E.W_2 keyboardOptions = new E.W_2(3, 123);
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;

            composerInstance.V(-2108917507);
            obj2 = composerInstance.L();
            // This setter is also created only once. It writes into valueState, which is read
            // again on each pass.
            if (obj2 == composerEmpty) {
                StateSetter stateSetter2 = new StateSetter(stateValue, 11);
                composerInstance.f0(stateSetter2);
                obj2 = stateSetter2;
            }
            J2.c_2 onValueChange = (J2.c_2) obj2;
            composerInstance.p(false);

            B1_2.a(
                    value,
                    onValueChange,
                    fillModifier,
                    false,
                    false,
                    null,
                    Keys.actionKeyAD,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    enabled,
                    null,
                    keyboardOptions,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composerInstance,
                    1573296,
                    12779520,
                    0,
                    8216504);

            composerInstance.p(true);
        }
        return w2.y_2.a;
    }
}
