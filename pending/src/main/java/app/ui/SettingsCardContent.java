package app.ui;

import N.A3;
import N.R1_2;
import N.s3;
import N.z3;

import Q.V0_2;
import Q.k0_2;

import androidx.compose.foundation.layout.FillElement;

import app.data.persistence.AppSettingsStore;
import app.loading.PreferenceToggleLambda;
import app.nav.ButtonLabelLambda;
import app.nav.ItemLabelLambda;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Content for three layouts picked by variant. 0 lists dropdown options, 1 is a card with three
 * settings toggles, and any other value is a card with a version line, an action button and an
 * optional message. The Object fields change type with the variant.
 */
public final class SettingsCardContent implements J2.f_2 {

    public final int variant;
    public final Object subject;
    public final Q.a0_2 firstState;
    public final Object secondValue;
    public final Object thirdValue;

    /**
     * With variant 1, subject must be an AppSettingsStore and all three states must hold Booleans.
     * With other non-zero values, subject must be an a3.c_2.
     */
    public SettingsCardContent(Object subject, Q.a0_2 firstState, Q.a0_2 secondState, Q.a0_2 thirdState, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.firstState = firstState;
        this.secondValue = secondState;
        this.thirdValue = thirdState;
    }

    /**
     * Always variant 0. subject is the option list, secondValue the disabled positions, thirdValue
     * the select callback and firstState the expanded flag.
     */
    public SettingsCardContent(List options, Set disabledIndices, J2.c_2 onSelect, Q.a0_2 expanded) {
        this.variant = 0;
        this.subject = options;
        this.secondValue = disabledIndices;
        this.thirdValue = onSelect;
        this.firstState = expanded;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                y.x_2 menuScope = (y.x_2) scope;
                Q.p_2 composer = (Q.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                K2.j_2.f(menuScope, "$this$ExposedDropdownMenu");
                // 17 is 16|1, so the body is skipped only when bit 0 is clear, bit 4 is set and
                // composer.C() is true.
                if ((changed & 17) != 16 || !composer.C()) {
                    Iterator iterator = ((List) this.subject).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after more than Integer.MAX_VALUE items wrap
                        // it. x2.m_2.J() is then called, and throw null raises
                        // NullPointerException if it returns.
                        if (index < 0) {
                            x2.m_2.J();
                            throw null;
                        }
                        String option = (String) next;
                        // Positions are compared as boxed Integer, so a set holding Long or other
                        // number types never matches and every item stays enabled.
                        boolean enabled = !((Set) this.secondValue).contains(Integer.valueOf(index));
                        Y.a_2 text = Y.f_2.b(615061086, new ItemLabelLambda(option, 4), composer);
                        composer.V(606329729);
                        J2.c_2 onSelect = (J2.c_2) this.thirdValue;
                        // Rebuilt when onSelect or index changes. firstState is not compared.
                        boolean selectChanged = composer.f(onSelect) | composer.d(index);
                        Object remembered = composer.L();
                        if (selectChanged || remembered == Q.l_2.a) {
                            // Kind 0 makes a click pass index to onSelect and then set the
                            // expanded state to false, so picking an item also closes the menu.
                            remembered = new DropdownItemSelect(onSelect, index, this.firstState, 0);
                            composer.f0(remembered);
                        }
                        composer.p(false);
                        // Disabled options are still listed, only with enabled set to false.
                        N.n_2.b(text, (J2.a_2) remembered, null, null, null, enabled, null, null, null, composer, 6, 476);
                        index = nextIndex;
                    }
                } else {
                    composer.Q();
                }
                break;
            }
            case 1: {
                y.x_2 cardScope = (y.x_2) scope;
                Q.p_2 composer = (Q.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                K2.j_2.f(cardScope, "$this$Card");
                if ((changed & 17) != 16 || !composer.C()) {
                    c0.n_2 baseModifier = c0.n_2.a;
                    c0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(baseModifier, 12);
                    y.j_2 itemSpacing = y.m_2.g(8);
                    c0.g_2 startAlignment = c0.b_2.p;
                    y.w_2 columnPolicy = y.v_2.a(itemSpacing, startAlignment, composer, 6);
                    // Each layout node here follows the same steps: read composer.P, take the
                    // locals and modifier, call Z(), then set the measure policy, locals, key and
                    // modifier. The rows and text columns below repeat this sequence.
                    int columnKey = composer.P;
                    k0_2 columnLocals = composer.m();
                    c0.q_2 columnModifier = c0.a_2.d(composer, paddedModifier);
                    z0.n_2 nodeFactory = z0.i_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    z0.h_2 setMeasurePolicy = z0.i_2.e;
                    Q.d_2.T(setMeasurePolicy, composer, columnPolicy);
                    z0.h_2 setLocals = z0.i_2.d;
                    Q.d_2.T(setLocals, composer, columnLocals);
                    z0.h_2 setKeyHash = z0.i_2.f;
                    // The key is written only when composer.O is true or the stored value differs
                    // from columnKey, so an unchanged key is not written again.
                    if (composer.O || !K2.j_2.a(composer.L(), columnKey)) {
                        A.s_2.q(columnKey, composer, columnKey, setKeyHash);
                    }
                    z0.h_2 setModifier = z0.i_2.c;
                    Q.d_2.T(setModifier, composer, columnModifier);
                    String title = M2.a_2.R(2131689874, composer);
                    V0_2 typographyLocal = A3.a;
                    s3.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((z3) composer.k(typographyLocal)).h, composer, 0, 0, 65534);
                    c0.h_2 centerVertically = c0.b_2.n;
                    y.d_2 rowArrangement = y.m_2.a;

                    // first toggle row
                    y.U_2 firstRowPolicy = y.T_2.a(rowArrangement, centerVertically, composer, 48);
                    int firstRowKey = composer.P;
                    k0_2 firstRowLocals = composer.m();
                    c0.q_2 firstRowModifier = c0.a_2.d(composer, baseModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    Q.d_2.T(setMeasurePolicy, composer, firstRowPolicy);
                    Q.d_2.T(setLocals, composer, firstRowLocals);
                    if (composer.O || !K2.j_2.a(composer.L(), firstRowKey)) {
                        A.s_2.q(firstRowKey, composer, firstRowKey, setKeyHash);
                    }
                    Q.d_2.T(setModifier, composer, firstRowModifier);
                    y.V_2 rowScope = y.V_2.a;
                    // Among the row's children, only the text column gets the 1.0f value. The
                    // switch is added after it without one.
                    c0.q_2 firstTextWeight = y.V_2.a(rowScope, baseModifier, 1.0f);
                    y.f_2 textArrangement = y.m_2.c;
                    y.w_2 firstTextPolicy = y.v_2.a(textArrangement, startAlignment, composer, 0);
                    int firstTextKey = composer.P;
                    k0_2 firstTextLocals = composer.m();
                    c0.q_2 firstTextModifier = c0.a_2.d(composer, firstTextWeight);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    Q.d_2.T(setMeasurePolicy, composer, firstTextPolicy);
                    Q.d_2.T(setLocals, composer, firstTextLocals);
                    if (composer.O || !K2.j_2.a(composer.L(), firstTextKey)) {
                        A.s_2.q(firstTextKey, composer, firstTextKey, setKeyHash);
                    }
                    Q.d_2.T(setModifier, composer, firstTextModifier);
                    s3.b(M2.a_2.R(2131689518, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    String firstDescription = M2.a_2.R(2131689514, composer);
                    I0.J firstDescriptionStyle = ((z3) composer.k(typographyLocal)).l;
                    V0_2 colorsLocal = N.W_2.a;
                    s3.b(firstDescription, null, ((N.U_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, firstDescriptionStyle, composer, 0, 0, 65530);
                    // Every Z() opened above is closed by one p(true). Here it closes the text
                    // column, after the switch the row, and at the end the outer column. Keep the
                    // count of p(true) equal to the nodes opened.
                    composer.p(true);
                    Q.a0_2 firstToggleState = this.firstState;
                    // The state must hold a non-null Boolean. A null value throws
                    // NullPointerException when unboxed.
                    boolean firstChecked = ((Boolean) firstToggleState.getValue()).booleanValue();
                    composer.V(-2111905653);
                    AppSettingsStore settings = (AppSettingsStore) this.subject;
                    // All three toggles share settings and are rebuilt only when it changes. Each
                    // toggle's state object is captured when that toggle is built.
                    boolean firstSettingsChanged = composer.h(settings);
                    Object firstToggle = composer.L();
                    if (firstSettingsChanged || firstToggle == Q.l_2.a) {
                        // The last argument (0, 1 or 2) follows the row order. Row 0 reads
                        // firstState, row 1 secondValue and row 2 thirdValue.
                        firstToggle = new PreferenceToggleLambda(settings, firstToggleState, 0);
                        composer.f0(firstToggle);
                    }
                    composer.p(false);
                    androidx.compose.material3.a_2.a(firstChecked, (J2.c_2) firstToggle, null, null, false, null, null, composer, 0, 124);
                    composer.p(true);

                    // second toggle row
                    y.U_2 secondRowPolicy = y.T_2.a(rowArrangement, centerVertically, composer, 48);
                    int secondRowKey = composer.P;
                    k0_2 secondRowLocals = composer.m();
                    c0.q_2 secondRowModifier = c0.a_2.d(composer, baseModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    Q.d_2.T(setMeasurePolicy, composer, secondRowPolicy);
                    Q.d_2.T(setLocals, composer, secondRowLocals);
                    if (composer.O || !K2.j_2.a(composer.L(), secondRowKey)) {
                        A.s_2.q(secondRowKey, composer, secondRowKey, setKeyHash);
                    }
                    Q.d_2.T(setModifier, composer, secondRowModifier);
                    c0.q_2 secondTextWeight = y.V_2.a(rowScope, baseModifier, 1.0f);
                    y.w_2 secondTextPolicy = y.v_2.a(textArrangement, startAlignment, composer, 0);
                    int secondTextKey = composer.P;
                    k0_2 secondTextLocals = composer.m();
                    c0.q_2 secondTextModifier = c0.a_2.d(composer, secondTextWeight);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    Q.d_2.T(setMeasurePolicy, composer, secondTextPolicy);
                    Q.d_2.T(setLocals, composer, secondTextLocals);
                    if (composer.O || !K2.j_2.a(composer.L(), secondTextKey)) {
                        A.s_2.q(secondTextKey, composer, secondTextKey, setKeyHash);
                    }
                    Q.d_2.T(setModifier, composer, secondTextModifier);
                    s3.b(M2.a_2.R(2131690051, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    String secondDescription = M2.a_2.R(2131690050, composer);
                    I0.J secondDescriptionStyle = ((z3) composer.k(typographyLocal)).l;
                    s3.b(secondDescription, null, ((N.U_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondDescriptionStyle, composer, 0, 0, 65530);
                    composer.p(true);
                    // In this variant secondValue and thirdValue are Q.a0_2 states, not the set
                    // and callback used by variant 0.
                    Q.a0_2 secondToggleState = (Q.a0_2) this.secondValue;
                    boolean secondChecked = ((Boolean) secondToggleState.getValue()).booleanValue();
                    composer.V(-2111881237);
                    boolean secondSettingsChanged = composer.h(settings);
                    Object secondToggle = composer.L();
                    if (secondSettingsChanged || secondToggle == Q.l_2.a) {
                        secondToggle = new PreferenceToggleLambda(settings, secondToggleState, 1);
                        composer.f0(secondToggle);
                    }
                    composer.p(false);
                    androidx.compose.material3.a_2.a(secondChecked, (J2.c_2) secondToggle, null, null, false, null, null, composer, 0, 124);
                    composer.p(true);

                    // third toggle row
                    y.U_2 thirdRowPolicy = y.T_2.a(rowArrangement, centerVertically, composer, 48);
                    int thirdRowKey = composer.P;
                    k0_2 thirdRowLocals = composer.m();
                    c0.q_2 thirdRowModifier = c0.a_2.d(composer, baseModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    Q.d_2.T(setMeasurePolicy, composer, thirdRowPolicy);
                    Q.d_2.T(setLocals, composer, thirdRowLocals);
                    if (composer.O || !K2.j_2.a(composer.L(), thirdRowKey)) {
                        A.s_2.q(thirdRowKey, composer, thirdRowKey, setKeyHash);
                    }
                    Q.d_2.T(setModifier, composer, thirdRowModifier);
                    c0.q_2 thirdTextWeight = y.V_2.a(rowScope, baseModifier, 1.0f);
                    y.w_2 thirdTextPolicy = y.v_2.a(textArrangement, startAlignment, composer, 0);
                    int thirdTextKey = composer.P;
                    k0_2 thirdTextLocals = composer.m();
                    c0.q_2 thirdTextModifier = c0.a_2.d(composer, thirdTextWeight);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    Q.d_2.T(setMeasurePolicy, composer, thirdTextPolicy);
                    Q.d_2.T(setLocals, composer, thirdTextLocals);
                    if (composer.O || !K2.j_2.a(composer.L(), thirdTextKey)) {
                        A.s_2.q(thirdTextKey, composer, thirdTextKey, setKeyHash);
                    }
                    Q.d_2.T(setModifier, composer, thirdTextModifier);
                    s3.b(M2.a_2.R(2131689902, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    String thirdDescription = M2.a_2.R(2131689901, composer);
                    I0.J thirdDescriptionStyle = ((z3) composer.k(typographyLocal)).l;
                    s3.b(thirdDescription, null, ((N.U_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, thirdDescriptionStyle, composer, 0, 0, 65530);
                    composer.p(true);
                    Q.a0_2 thirdToggleState = (Q.a0_2) this.thirdValue;
                    boolean thirdChecked = ((Boolean) thirdToggleState.getValue()).booleanValue();
                    composer.V(-2111856569);
                    boolean thirdSettingsChanged = composer.h(settings);
                    Object thirdToggle = composer.L();
                    if (thirdSettingsChanged || thirdToggle == Q.l_2.a) {
                        thirdToggle = new PreferenceToggleLambda(settings, thirdToggleState, 2);
                        composer.f0(thirdToggle);
                    }
                    composer.p(false);
                    androidx.compose.material3.a_2.a(thirdChecked, (J2.c_2) thirdToggle, null, null, false, null, null, composer, 0, 124);
                    composer.p(true);
                    // The first p(true) closes the third row, and the second closes the outer
                    // column opened at the top.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            default: {
                y.x_2 cardScope = (y.x_2) scope;
                Q.p_2 composer = (Q.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                K2.j_2.f(cardScope, "$this$Card");
                if ((changed & 17) != 16 || !composer.C()) {
                    c0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(c0.n_2.a, 12);
                    y.w_2 columnPolicy = y.v_2.a(y.m_2.g(8), c0.b_2.p, composer, 6);
                    int columnKey = composer.P;
                    k0_2 columnLocals = composer.m();
                    c0.q_2 columnModifier = c0.a_2.d(composer, paddedModifier);
                    z0.n_2 nodeFactory = z0.i_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    Q.d_2.T(z0.i_2.e, composer, columnPolicy);
                    Q.d_2.T(z0.i_2.d, composer, columnLocals);
                    z0.h_2 setKeyHash = z0.i_2.f;
                    if (composer.O || !K2.j_2.a(composer.L(), columnKey)) {
                        A.s_2.q(columnKey, composer, columnKey, setKeyHash);
                    }
                    Q.d_2.T(z0.i_2.c, composer, columnModifier);
                    // The version text is the literal passed as the format argument of the
                    // resource.
                    String versionText = M2.a_2.S(2131689526, new Object[]{"0.9.97"}, composer);
                    V0_2 typographyLocal = A3.a;
                    s3.b(versionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((z3) composer.k(typographyLocal)).k, composer, 0, 0, 65534);
                    Q.a0_2 busyState = this.firstState;
                    // the button is disabled while the action is running
                    boolean enabled = !((Boolean) busyState.getValue()).booleanValue();
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    composer.V(804693898);
                    // In this variant secondValue holds a nullable resource id, and thirdValue is
                    // a further state handed to ActionRunner.
                    a3.c_2 owner = (a3.c_2) this.subject;
                    boolean ownerChanged = composer.h(owner);
                    Object onClick = composer.L();
                    Q.a0_2 messageState = (Q.a0_2) this.secondValue;
                    // Rebuilt only when owner changes. busyState, messageState and thirdValue are
                    // not compared.
                    if (ownerChanged || onClick == Q.l_2.a) {
                        onClick = new ActionRunner(owner, busyState, messageState, (Q.a0_2) this.thirdValue);
                        composer.f0(onClick);
                    }
                    composer.p(false);
                    R1_2.i((J2.a_2) onClick, fillWidth, enabled, null, null, null, null, null, null, Y.f_2.b(-1751099062, new ButtonLabelLambda(busyState, 4), composer), composer, 805306416, 504);
                    // A null id means no message line. Any other value is looked up as a string
                    // resource.
                    Integer messageRes = (Integer) messageState.getValue();
                    // The V and p(false) pair wraps the optional message, so both calls run
                    // whether or not the text is shown.
                    composer.V(804725440);
                    if (messageRes != null) {
                        s3.b(M2.a_2.R(messageRes.intValue(), composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((z3) composer.k(typographyLocal)).l, composer, 0, 0, 65534);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
        }
        return w2.y_2.a;
    }
}
