/*
 * Emits the scaffold body by wrapping three content objects in remembered composable lambdas and
 * handing them to ComposeAdapters.TopAppBar. The fields are not read here except to build those
 * objects. The top and bottom visibility holders go to TopBarTitle. onFabClick goes to
 * ScreenContent with code 14. The other nine values go to TopBarContent, whose menu holder is then
 * shared with the dropdown entries. When the skip test passes, nothing is built and the previous
 * output stands.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.autofocus.ComposeAdapters;
import app.feature.state.ScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Scaffold body: builds three content lambdas and passes them to ComposeAdapters.TopAppBar.
 */
public final class ScaffoldContent implements Function2 {
    /**
     * This holder and bottomBarVisible are used only by the TopBarTitle built below.
     */
    public final MutableState topBarVisible;
    public final MutableState bottomBarVisible;
    public final Function0 onFabClick;
    /**
     * Becomes TopBarContent.showNavigation, which decides whether the navigation button is
     * emitted.
     */
    public final boolean fabEnabled;
    /**
     * Becomes the navigation button's click handler in TopBarContent.
     */
    public final Function0 onDrawerOpen;
    /**
     * Becomes TopBarContent.menuExpanded. That holder is read as the dropdown's expanded flag and
     * is also passed to every menu entry handler, so it must hold a non-null Boolean.
     */
    public final MutableState drawerState;
    public final TemplateEditorViewModel settings;
    public final MutableState contentState;
    public final MutableState snackbarState;
    /**
     * This holder and contentState, snackbarState, dialogState and sheetState are not read here.
     * TopBarContent passes them on, in constructor order, as the label, focus, preset, repeat and
     * pause holders of the menu entries.
     */
    public final MutableState fabState;
    public final MutableState dialogState;
    public final MutableState sheetState;

    public ScaffoldContent(MutableState topBarVisible, MutableState bottomBarVisible,
                          Function0 onFabClick, boolean fabEnabled,
                          Function0 onDrawerOpen, MutableState drawerState,
                          TemplateEditorViewModel settings, MutableState contentState,
                          MutableState snackbarState, MutableState fabState,
                          MutableState dialogState, MutableState sheetState) {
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
     * Always returns Unit.INSTANCE; $changed must be a Number.
     */
    @Override
    public Object invoke(Object $composer, Object $changed) {
        invoke((Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer $composer, int $changed) {
        // The skip test differs from the other bodies: bits 3 of $changed must equal 2, with
        // $composer.getSkipping() true.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Each lambda is wrapped by ComposableLambdaKt.rememberComposableLambda under its own fixed, distinct integer key.
            Object topBar = ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(
                    1894315886, true,
                    new TopBarTitle(this.topBarVisible, this.bottomBarVisible, 0),
                    $composer, 54));

            Object fab = ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(
                    1421080236, true,
                    new ScreenContent(this.onFabClick, 14),
                    $composer, 54));

            // The TopBarContent lambda goes fourth in the ComposeAdapters.TopAppBar call, after topBar (first) and
            // fab (third).
            Object topBarComposable = ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(
                    -780215389, true,
                    new TopBarContent(
                            this.fabEnabled, this.onDrawerOpen, this.drawerState,
                            this.settings, this.contentState, this.snackbarState,
                            this.fabState, this.dialogState, this.sheetState),
                    $composer, 54));

            // topBar, fab and topBarComposable fill the first, third and fourth positions; the
            // second is null and the trailing values are the usual change and default flags.
            ComposeAdapters.TopAppBar(ComposeAdapters.lambda(topBar), null, ComposeAdapters.lambda(fab), ComposeAdapters.lambda(topBarComposable),
                    0.0F, null, null, $composer, 3462, 242);
        }
    }
}
