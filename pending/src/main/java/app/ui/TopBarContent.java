package app.ui;

import N.R1_2;
import app.compose.StepBaseKt;
import app.nav.StateReset;

/**
 * Top bar body: an optional navigation button, an R1_2.f call, and the dropdown whose entries come
 * from DropdownMenuContent.
 */
public final class TopBarContent implements J2.f_2 {
    public final boolean showNavigation;
    public final J2.a_2 onNavigate;
    public final Q.a0_2 menuExpanded;
    public final CameraViewModel settings;
    public final Q.a0_2 titleState;
    public final Q.a0_2 subtitleState;
    public final Q.a0_2 actionState;
    public final Q.a0_2 extraState;
    public final Q.a0_2 dismissState;

    /**
     * ScaffoldContent feeds fabEnabled into showNavigation and onDrawerOpen into onNavigate.
     * menuExpanded is handed on to DropdownMenuContent as its selectedTheme.
     */
    public TopBarContent(boolean showNavigation, J2.a_2 onNavigate,
                        Q.a0_2 menuExpanded, CameraViewModel settings,
                        Q.a0_2 titleState, Q.a0_2 subtitleState,
                        Q.a0_2 actionState, Q.a0_2 extraState,
                        Q.a0_2 dismissState) {
        this.showNavigation = showNavigation;
        this.onNavigate = onNavigate;
        this.menuExpanded = menuExpanded;
        this.settings = settings;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.actionState = actionState;
        this.extraState = extraState;
        this.dismissState = dismissState;
    }

    /**
     * $changed must be a Number; the other casts throw for arguments of other types.
     */
    @Override
    public Object e(Object $this$TopAppBar, Object $composer, Object $changed) {
        invoke((y.V_2) $this$TopAppBar, (Q.p_2) $composer, ((Number) $changed).intValue());
        return w2.y_2.a;
    }

    public void invoke(y.V_2 $this$TopAppBar, Q.p_2 $composer, int $changed) {
        K2.j_2.f($this$TopAppBar, "$this$TopAppBar");
        if (($changed & 0x11) == 16 && $composer.C()) {
            $composer.Q();
        } else {
            $composer.V(-140990380);
            // When this is false, nothing is emitted for navigation and onNavigate is never passed
            // on.
            if (this.showNavigation) {
                Y.a_2 navigationIcon = ScreenLabels.navigationIcon;
                R1_2.k(this.onNavigate, null, false, null, null,
                        null, null, null, null, navigationIcon, $composer, 0x30000000, 510);
            }

            Object value$iv = StepBaseKt.rememberSaved($composer, false, -140980733);
            Q.U_2 emptyMarker = Q.l_2.a;
            // Handler 27 is stored the first time the slot is empty and reused after that.
            if (value$iv == emptyMarker) {
                value$iv = new StateReset(this.menuExpanded, 27);
                $composer.f0(value$iv);
            }
            $composer.p(false);
            R1_2.f(
                    (J2.a_2) value$iv, androidx.compose.foundation.layout.a_2.m(c0.n_2.a, 0.0F, 0.0F, 4, 0.0F, 11), false,
                    null, null, null,
                    ScreenLabels.title, $composer, 1572918);

            // The holder must contain a Boolean; a null value fails here on unboxing.
            boolean expanded = (Boolean) this.menuExpanded.getValue();
            $composer.V(-140970588);
            Object value$iv2 = $composer.L();
            if (value$iv2 == emptyMarker) {
                value$iv2 = new StateReset(this.menuExpanded, 28);
                $composer.f0(value$iv2);
            }
            $composer.p(false);
            // DropdownMenuContent is created anew on every pass, so it always sees the current
            // fields. Only the dismiss handler (28) is stored.
            N.n_2.a(
                    expanded, (J2.a_2) value$iv2, null, 0L, null,
                    null, null, 0L, 0.0F, 0.0F,
                    null, Y.f_2.b(
                            203449800,
                            new DropdownMenuContent(
                                    this.settings,
                                    this.menuExpanded, this.titleState, this.subtitleState,
                                    this.actionState, this.extraState, this.dismissState),
                            $composer), $composer, 48, 48);
        }
    }
}
