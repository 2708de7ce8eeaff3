package app.ui;

import N.R1_2;
import app.feature.state.StateResetAction;
import R.StepBase;

/**
 * Menu body: eight StepBase.ActionButton entries, an R1_2.g call, then a final N.n_2.b entry,
 * always in that order.
 */
public final class DropdownMenuContent implements J2.f_2 {
    public final CameraViewModel settings;
    public final Q.a0_2 selectedTheme;
    public final Q.a0_2 onSelectLabel;
    public final Q.a0_2 onSelectFocus;
    public final Q.a0_2 onSelectPreset;
    public final Q.a0_2 onSelectRepeat;
    public final Q.a0_2 onSelectPause;

    /**
     * TopBarContent passes its menuExpanded holder in as selectedTheme, so every handler here
     * receives the menu's own open state.
     */
    public DropdownMenuContent(CameraViewModel settings, Q.a0_2 selectedTheme,
                              Q.a0_2 onSelectLabel, Q.a0_2 onSelectFocus,
                              Q.a0_2 onSelectPreset, Q.a0_2 onSelectRepeat,
                              Q.a0_2 onSelectPause) {
        this.settings = settings;
        this.selectedTheme = selectedTheme;
        this.onSelectLabel = onSelectLabel;
        this.onSelectFocus = onSelectFocus;
        this.onSelectPreset = onSelectPreset;
        this.onSelectRepeat = onSelectRepeat;
        this.onSelectPause = onSelectPause;
    }

    /**
     * The casts throw ClassCastException for arguments of other types; the result is always
     * w2.y_2.a.
     */
    @Override
    public Object e(Object $this$DropdownMenu$iv, Object $composer, Object $changed) {
        invoke((y.x_2) $this$DropdownMenu$iv, (Q.p_2) $composer, ((Number) $changed).intValue());
        return w2.y_2.a;
    }

    public void invoke(y.x_2 $this$DropdownMenu, Q.p_2 $composer, int $changed) {
        K2.j_2.f($this$DropdownMenu, "$this$DropdownMenu");
        // When bits 0x11 of $changed equal exactly 16 and $composer.C() is true, no entry is built
        // and Q() is called instead.
        if (($changed & 0x11) == 16 && $composer.C()) {
            $composer.Q();
        } else {
            o0.e_2 icon = r0.c_2.C();
            $composer.V(-880968352);
            boolean changed$iv = $composer.h(this.settings);
            Object value$iv = $composer.L();
            Q.U_2 emptyMarker = Q.l_2.a;
            // The handler is rebuilt when settings reports a change or the slot still holds
            // emptyMarker. Otherwise the stored instance is reused, so it keeps the same identity
            // between passes.
            if (changed$iv || value$iv == emptyMarker) {
                value$iv = new CommandAction(this.settings, this.selectedTheme, 0);
                $composer.f0(value$iv);
            }
            $composer.p(false);
            StepBase.ActionButton(icon, 2131689512, (J2.a_2) value$iv, $composer, 0);

            o0.e_2 icon2 = a.a_2.A();
            $composer.V(-880964195);
            boolean changed$iv2 = $composer.h(this.settings);
            Object value$iv2 = $composer.L();
            if (changed$iv2 || value$iv2 == emptyMarker) {
                value$iv2 = new CommandAction(this.settings, this.selectedTheme, 1);
                $composer.f0(value$iv2);
            }
            $composer.p(false);
            StepBase.ActionButton(icon2, 2131689510, (J2.a_2) value$iv2, $composer, 0);

            o0.e_2 icon3 = a.a_2.y();
            $composer.V(-880959783);
            Object value$iv3 = $composer.L();
            // There is no settings check here. The handler is built only while the slot is empty,
            // so it keeps the selectedTheme and onSelectLabel it first captured.
            if (value$iv3 == emptyMarker) {
                value$iv3 = new StateResetAction(this.selectedTheme, this.onSelectLabel, 1);
                $composer.f0(value$iv3);
            }
            $composer.p(false);
            StepBase.ActionButton(icon3, 2131689513, (J2.a_2) value$iv3, $composer, 384);

            o0.e_2 icon4 = M2.a_2.G();
            $composer.V(-880955778);
            boolean changed$iv3 = $composer.h(this.settings);
            Object value$iv4 = $composer.L();
            if (changed$iv3 || value$iv4 == emptyMarker) {
                value$iv4 = new CommandAction(this.settings, this.selectedTheme, 2);
                $composer.f0(value$iv4);
            }
            $composer.p(false);
            StepBase.ActionButton(icon4, 2131689511, (J2.a_2) value$iv4, $composer, 0);

            o0.e_2 icon5 = a.a_2.r();
            $composer.V(-880951208);
            Object value$iv5 = $composer.L();
            if (value$iv5 == emptyMarker) {
                value$iv5 = new StateResetAction(this.selectedTheme, this.onSelectFocus, 2);
                $composer.f0(value$iv5);
            }
            $composer.p(false);
            StepBase.ActionButton(icon5, 2131689505, (J2.a_2) value$iv5, $composer, 384);

            o0.e_2 icon6 = r0.c_2.G();
            $composer.V(-880947331);
            boolean changed$iv4 = $composer.h(this.settings);
            Object value$iv6 = $composer.L();
            if (changed$iv4 || value$iv6 == emptyMarker) {
                value$iv6 = new CommandAction(this.settings, this.selectedTheme, 3);
                $composer.f0(value$iv6);
            }
            $composer.p(false);
            StepBase.ActionButton(icon6, 2131689507, (J2.a_2) value$iv6, $composer, 0);

            o0.e_2 icon7 = M2.a_2.H();
            $composer.V(-880942885);
            Object value$iv7 = $composer.L();
            if (value$iv7 == emptyMarker) {
                value$iv7 = new StateResetAction(this.selectedTheme, this.onSelectPreset, 3);
                $composer.f0(value$iv7);
            }
            $composer.p(false);
            StepBase.ActionButton(icon7, 2131689508, (J2.a_2) value$iv7, $composer, 384);

            o0.e_2 icon8 = M2.a_2.E();
            $composer.V(-880938566);
            Object value$iv8 = $composer.L();
            if (value$iv8 == emptyMarker) {
                value$iv8 = new StateResetAction(this.selectedTheme, this.onSelectRepeat, 4);
                $composer.f0(value$iv8);
            }
            $composer.p(false);
            StepBase.ActionButton(icon8, 2131689506, (J2.a_2) value$iv8, $composer, 384);

            R1_2.g(
                    androidx.compose.foundation.layout.a_2.k(c0.n_2.a, 0.0F, 8, 1),
                    0.0F, 0L, $composer, 6, 6);

            // The last entry has its own key and handler (StateResetAction 5). It goes through
            // N.n_2.b with ScreenLabels content and label instead of StepBase.ActionButton.
            Y.a_2 content = ScreenLabels.content;
            $composer.V(-880919683);
            Object value$iv9 = $composer.L();
            if (value$iv9 == emptyMarker) {
                value$iv9 = new StateResetAction(this.selectedTheme, this.onSelectPause, 5);
                $composer.f0(value$iv9);
            }
            $composer.p(false);
            N.n_2.b(
                    content, (J2.a_2) value$iv9, null, ScreenLabels.label,
                    null, false, null, null,
                    null, $composer, 3126, 500);
        }
    }
}
