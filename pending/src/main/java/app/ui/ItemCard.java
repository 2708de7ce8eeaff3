package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;

import R.StepBase;
import app.steps.AfPointStep;
import app.steps.CallTemplateStep;
import app.steps.FocusPresetStep;
import app.steps.FocusStep;
import app.steps.GenericStep;
import app.steps.LabelStep;
import app.steps.Leg;
import app.steps.PauseStep;
import app.steps.RetryStep;
import app.steps.Step;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card content for one step: its number, type icon, label and description,
 * followed by edit and delete buttons.
 */
public final class ItemCard implements Function3 {

    public final Step item;
    public final int index;
    public final Modifier resId;
    public final Function0 edit_action;
    public final Function0 delete_action;

    public ItemCard(int index,
                    Modifier resId,
                    Step item,
                    Function0 edit_action,
                    Function0 delete_action) {
        this.index = index;
        this.resId = resId;
        this.item = item;
        this.edit_action = edit_action;
        this.delete_action = delete_action;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        y.x_2 columnScope = (y.x_2) scope;
        Q.p_2 composer = (Q.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The Card receiver must be non-null before anything is emitted.
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // Same skip test as the two-argument forms, but with this callback's own mask and expected
        // value.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            // These two sizes are reused. startPadding also separates the icon from the text
            // column, and padding sets the text column's vertical spacing.
            float startPadding = 8;
            float padding = 2;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, startPadding, padding, padding, padding);
            c0.h_2 verticalAlignment = c0.b_2.n;
            y.U_2 rowPolicy = y.T_2.a(y.m_2.a, verticalAlignment, composer, 48);
            int rowHash = composer.P;
            Q.k0_2 rowLocals = composer.m();
            Modifier rowMaterialized = c0.a_2.d(composer, rowModifier);
            z0.n_2 factory = z0.i_2.b;
            // Emit the row layout node.
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            z0.h_2 setMeasurePolicy = z0.i_2.e;
            Q.d_2.T(setMeasurePolicy, composer, rowPolicy);
            z0.h_2 setLocals = z0.i_2.d;
            Q.d_2.T(setLocals, composer, rowLocals);
            z0.h_2 setHash = z0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                A.s_2.q(rowHash, composer, rowHash, setHash);
            }
            z0.h_2 setModifier = z0.i_2.c;
            Q.d_2.T(setModifier, composer, rowMaterialized);
            y.V_2 row = y.V_2.a;
            // Numbers shown are one-based: the step at index 0 is shown as 1.
            StepBase.StepIndex(this.index + 1, 0, composer, this.resId);

            final Step field = this.item;
            o0.e_2 imageVector;
            // The icon follows the concrete step type, checked in this order. A step matching an
            // earlier test gets that icon even if a later test would also match.
            if (field instanceof PauseStep) {
                imageVector = a.a_2.A();
            } else if (field instanceof Leg) {
                imageVector = r0.c_2.C();
            } else if (field instanceof RetryStep) {
                imageVector = M2.a_2.G();
            } else if (field instanceof LabelStep) {
                imageVector = r0.c_2.x();
            } else if (field instanceof AfPointStep) {
                imageVector = a.a_2.r();
            } else if (field instanceof FocusStep) {
                imageVector = r0.c_2.G();
            } else if (field instanceof FocusPresetStep) {
                imageVector = M2.a_2.H();
            } else if (field instanceof CallTemplateStep) {
                imageVector = M2.a_2.E();
            } else {
                // Every Step subtype needs a branch above. Any type not listed, including a newly
                // added one, makes the card throw NoWhenBranchMatchedException.
                if (!(field instanceof GenericStep)) {
                    throw new NoWhenBranchMatchedException();
                }
                imageVector = a.a_2.y();
            }

            N.T0_2.a(imageVector, null,
                    androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 0.0F,
                    startPadding, 0.0F, 11), 20), 0L, composer, 432, 8);
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.k(y.V_2.a(row, companion, 1.0F), 0.0F, padding, 1);
            y.w_2 columnPolicy = y.v_2.a(y.m_2.c, c0.b_2.p, composer, 0);
            int columnHash = composer.P;
            Q.k0_2 columnLocals = composer.m();
            Modifier columnMaterialized = c0.a_2.d(composer, columnModifier);
            // Emit the column layout node holding the two texts.
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            Q.d_2.T(setMeasurePolicy, composer, columnPolicy);
            Q.d_2.T(setLocals, composer, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                A.s_2.q(columnHash, composer, columnHash, setHash);
            }
            Q.d_2.T(setModifier, composer, columnMaterialized);
            // The title and the description read different text styles from the same typography
            // local.
            String typeLabel = StepBase.stepTypeLabel(field, composer);
            Q.V0_2 typographyLocal = N.A3.a;
            I0.J titleStyle = ((N.z3) composer.k(typographyLocal)).i;
            N.s3.b(typeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 0, 0, 65534);
            N.s3.b(StepBase.describeStep(field, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, ((N.z3) composer.k(typographyLocal)).l, composer, 0, 0, 65534);
            composer.p(true);
            // Edit and delete buttons share the 36 size and always appear in that order, after the
            // text column.
            float buttonSize = 36;
            Modifier editModifier = androidx.compose.foundation.layout.c_2.k(companion, buttonSize);
            N.R1_2.h(this.edit_action, editModifier, false, null, null, Keys.editIcon, composer, 196656, 28);
            Modifier deleteModifier = androidx.compose.foundation.layout.c_2.k(companion, buttonSize);
            N.R1_2.h(this.delete_action, deleteModifier, false, null, null, Keys.deleteIcon, composer, 196656, 28);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
