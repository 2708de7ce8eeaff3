package app.ui;

import N.B1_2;
import N.u0_2;

import app.camera2.SettingsContent2;
import app.common.ValueCallback;
import app.nav.ItemLabelLambda;
import app.nav.StateReset;

import java.util.List;
import java.util.Set;

/**
 * Dropdown box: the anchor field shows the selected option, and the menu lists every option
 * through SettingsCardContent variant 0.
 */
public final class ExposedDropdownBoxContent implements J2.f_2 {

    public final List options;
    public final int selectedIndex;
    public final String label;
    public final Q.a0_2 expanded;
    public final Set disabledIndices;
    public final J2.c_2 onSelect;

    public ExposedDropdownBoxContent(List options, int selectedIndex, String label, Q.a0_2 expanded, Set disabledIndices, J2.c_2 onSelect) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.label = label;
        this.expanded = expanded;
        this.disabledIndices = disabledIndices;
        this.onSelect = onSelect;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        u0_2 boxScope = (u0_2) scope;
        Q.p_2 composer = (Q.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K2.j_2.f(boxScope, "$this$ExposedDropdownMenuBox");
        // Fills bits 2 and 4 for boxScope only when the caller left mask 6 at 0. Bit 8 picks
        // composer.h over composer.f for that check.
        int dirty = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.f(boxScope) : composer.h(boxScope)) ? 4 : 2) : changed;
        // 19 is 16|2|1, so 18 means the scope read as unchanged with bit 4 set.
        if ((dirty & 19) != 18 || !composer.C()) {
            List options = this.options;
            int index = this.selectedIndex;
            // an out-of-range index falls back to the last option
            String selected = (String) (index >= 0 && index < options.size() ? options.get(index) : (String) x2.l_2.R(options));
            c0.q_2 anchorModifier = u0_2.b(boxScope, androidx.compose.foundation.layout.c_2.a);
            composer.V(835986209);
            Object valueChange = composer.L();
            // Created once and never rebuilt. No inputs are compared, only the stored value
            // against Q.l_2.a.
            if (valueChange == Q.l_2.a) {
                valueChange = new ValueCallback(26);
                composer.f0(valueChange);
            }
            composer.p(false);
            Q.a0_2 expandedState = this.expanded;
            B1_2.a(selected, (J2.c_2) valueChange, anchorModifier, false, true, null, Y.f_2.b(1283694200, new ItemLabelLambda(this.label, 3), composer), null, null, Y.f_2.b(-816333765, new SettingsContent2(expandedState, 1), composer), null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008);
            boolean isExpanded = ((Boolean) expandedState.getValue()).booleanValue();
            composer.V(835996979);
            Object dismiss = composer.L();
            // Also created once, so it keeps the expanded state seen on the first pass.
            if (dismiss == Q.l_2.a) {
                dismiss = new StateReset(expandedState, 21);
                composer.f0(dismiss);
            }
            composer.p(false);
            // Menu items close the menu themselves through DropdownItemSelect kind 0. (dirty << 3)
            // & 112 moves the scope bits 2 and 4 up to 16 and 32, so 4 becomes 32.
            boxScope.a(isExpanded, (J2.a_2) dismiss, null, null, false, null, 0L, 0.0f, 0.0f, null, Y.f_2.b(326738004, new SettingsCardContent(options, this.disabledIndices, this.onSelect, expandedState), composer), composer, 48, 6 | ((dirty << 3) & 112));
        } else {
            composer.Q();
        }
        return w2.y_2.a;
    }
}
