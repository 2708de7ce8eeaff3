package app.ui;

import app.feature.state.ScreenContent;

/**
 * Scaffold body: builds three content lambdas and passes them to N.v_2.b.
 */
public final class ScaffoldContent implements J2.e_2 {
    public final Q.a0_2 topBarVisible;
    public final Q.a0_2 bottomBarVisible;
    public final J2.a_2 onFabClick;
    public final boolean fabEnabled;
    public final J2.a_2 onDrawerOpen;
    public final Q.a0_2 drawerState;
    public final CameraViewModel settings;
    public final Q.a0_2 contentState;
    public final Q.a0_2 snackbarState;
    public final Q.a0_2 fabState;
    public final Q.a0_2 dialogState;
    public final Q.a0_2 sheetState;

    /**
     * settings and the last six holders go unchanged to TopBarContent. topBarVisible and
     * bottomBarVisible go only to TopBarTitle.
     */
    public ScaffoldContent(Q.a0_2 topBarVisible, Q.a0_2 bottomBarVisible,
                          J2.a_2 onFabClick, boolean fabEnabled,
                          J2.a_2 onDrawerOpen, Q.a0_2 drawerState,
                          CameraViewModel settings, Q.a0_2 contentState,
                          Q.a0_2 snackbarState, Q.a0_2 fabState,
                          Q.a0_2 dialogState, Q.a0_2 sheetState) {
        this.topBarVisible = topBarVisible;
        this.bottomBarVisible = bottomBarVisible;
        this.onFabClick = onFabClick;
        this.fabEnabled = fabEnabled;
        this.onDrawerOpen = onDrawerOpen;
        this.drawerState = drawerState;
        this.settings = settings;
        this.contentState = contentState;
        this.snackbarState = snackbarState;
        this.fabState = fabState;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
    }

    /**
     * Always returns w2.y_2.a; $changed must be a Number.
     */
    @Override
    public Object f(Object $composer, Object $changed) {
        invoke((Q.p_2) $composer, ((Number) $changed).intValue());
        return w2.y_2.a;
    }

    public void invoke(Q.p_2 $composer, int $changed) {
        // The skip test differs from the other bodies: bits 3 of $changed must equal 2, with
        // $composer.C() true.
        if (($changed & 3) == 2 && $composer.C()) {
            $composer.Q();
        } else {
            // Each lambda is wrapped by Y.f_2.b under its own fixed, distinct integer key.
            Y.a_2 topBar = Y.f_2.b(
                    1894315886,
                    new TopBarTitle(this.topBarVisible, this.bottomBarVisible, 0),
                    $composer);

            Y.a_2 fab = Y.f_2.b(
                    1421080236,
                    new ScreenContent(this.onFabClick, 14),
                    $composer);

            // The TopBarContent lambda goes fourth in the N.v_2.b call, after topBar (first) and
            // fab (third).
            Y.a_2 topBarComposable = Y.f_2.b(
                    -780215389,
                    new TopBarContent(
                            this.fabEnabled, this.onDrawerOpen, this.drawerState,
                            this.settings, this.contentState, this.snackbarState,
                            this.fabState, this.dialogState, this.sheetState),
                    $composer);

            N.v_2.b(topBar, null, fab, topBarComposable,
                    0.0F, null, null, $composer, 3462, 242);
        }
    }
}
