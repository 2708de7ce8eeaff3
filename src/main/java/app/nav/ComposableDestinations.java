/*
 * Supplies the composable body for each route of the navigation graph. NavRoutes kind 0 builds one
 * instance per route, with a kind from 0 to 8, and registers it. The navigation host then calls it
 * with the animation scope, the back-stack entry, the composer and the change flags. Every branch
 * has the same shape: it null-checks the scope and the entry, builds each click callback as a
 * NavAction or NavRoutes over the shared NavHostController, caches that callback in the
 * composition, and passes the callbacks to one screen composable. Callbacks are rebuilt only when
 * the controller instance changes, so a screen gets the same callback objects across
 * recompositions.
 */
package app.nav;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;


import screens.AppScreens;

import accessibility.HostAddresses;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import R.AppUtils;
import R.StepBase;

import state.ComposeStateKt;

// Screen content for each navigation destination; kind selects the screen.
public final class ComposableDestinations implements Function4 {
    /**
     * Selects the branch in invoke. NavRoutes passes 0 to 8, and any value outside 0 to 7,
     * including 8, runs the default branch.
     */
    public final int kind;
    /**
     * Controller captured by every callback this class builds, so all screens navigate through the
     * same host and its single back stack.
     */
    public final NavHostController navController;

    public ComposableDestinations(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    /**
     * The host passes the AnimatedContentScope receiver, the NavBackStackEntry, the Composer and
     * the changed flags. The flags are never read, so no branch ever skips its body. Each branch
     * returns Unit.INSTANCE, the result the Kotlin function type expects.
     */
    @Override
    public final Object invoke(Object receiver, Object entryObject, Object composerObject, Object changed) {
        // Kind to route, as registered by NavRoutes: 0 connection, 1 liveview, 2 focuscontrol, 3
        // settings, 4 debug, 5 license, 6 templates, 7 editor/{templateId}, and default
        // run/{templateId}.
        switch (this.kind) {
            case 0:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) receiver;
                    NavBackStackEntry it = (NavBackStackEntry) entryObject;
                    Composer composer = (Composer) composerObject;
                    // Receiver and entry must both be non-null. checkNotNullParameter throws
                    // before anything is written to the composition, and the quoted name only
                    // appears in its message.
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Each cached callback sits in its own replace group with a fixed key, so its
                    // slot is found at the same position on every recomposition even if other
                    // groups change.
                    composer.startReplaceGroup(1815991786);
                    NavHostController navController = this.navController;
                    // changedInstance compares by identity and uses a slot of its own, so it must
                    // run before rememberedValue, in the same order on every pass. A different
                    // controller instance makes the cached callback stale and forces a rebuild.
                    boolean invalid = composer.changedInstance(navController);
                    Object remembered = composer.rememberedValue();
                    // Empty is the value a slot holds before anything was remembered, so the first
                    // composition always builds the callback. It is read once here and reused by
                    // all three groups of this branch.
                    Object empty = Composer.Companion.getEmpty();
                    if (invalid || remembered == empty) {
                        // NavAction kind 0 navigates to the debug route.
                        remembered = new NavAction(navController, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onDebug = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Second group, same pattern: NavAction kind 1 navigates to liveview. Its key
                    // differs from the first group, so the two cached callbacks never share a
                    // slot.
                    composer.startReplaceGroup(1815994318);
                    boolean invalidLiveView = composer.changedInstance(navController);
                    Object rememberedLiveView = composer.rememberedValue();
                    if (invalidLiveView || rememberedLiveView == empty) {
                        rememberedLiveView = new NavAction(navController, 1);
                        composer.updateRememberedValue(rememberedLiveView);
                    }
                    Function0 onLiveView = (Function0) rememberedLiveView;
                    composer.endReplaceGroup();
                    // Third group: NavAction kind 2 navigates to focuscontrol.
                    composer.startReplaceGroup(1815997106);
                    boolean invalidFocusControl = composer.changedInstance(navController);
                    Object rememberedFocusControl = composer.rememberedValue();
                    if (invalidFocusControl || rememberedFocusControl == empty) {
                        rememberedFocusControl = new NavAction(navController, 2);
                        composer.updateRememberedValue(rememberedFocusControl);
                    }
                    Function0 onFocusControl = (Function0) rememberedFocusControl;
                    composer.endReplaceGroup();
                    // ConnectionScreen takes the debug, liveview and focuscontrol callbacks in
                    // that order. Swapping two of them would send each button to the other's
                    // route.
                    AppUtils.ConnectionScreen(onDebug, onLiveView, onFocusControl, null, composer, 0);
                    return Unit.INSTANCE;
                }
            // liveview route. Its only callback is NavAction kind 3, which pops the back stack.
            case 1:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) receiver;
                    NavBackStackEntry it = (NavBackStackEntry) entryObject;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.startReplaceGroup(1816003586);
                    NavHostController navController = this.navController;
                    boolean invalid = composer.changedInstance(navController);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavAction(navController, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The argument order here differs from the other screens: the int comes first
                    // and the composer third.
                    app.autofocus.DiagnosticsScreens.CameraScreen(0, onBack, composer, null);
                    return Unit.INSTANCE;
                }
            // focuscontrol route. Its back callback, NavAction kind 4, also pops the back stack.
            case 2:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) receiver;
                    NavBackStackEntry it = (NavBackStackEntry) entryObject;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.startReplaceGroup(1816009090);
                    NavHostController navController = this.navController;
                    boolean invalid = composer.changedInstance(navController);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavAction(navController, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Same argument order as CameraScreen above, with the int first and the
                    // composer third.
                    app.autofocus.DiagnosticsScreens.AutofocusScreen(0, onBack, composer, null);
                    return Unit.INSTANCE;
                }
            // settings route, with two callbacks: NavAction kind 5 navigates to license and kind 6
            // navigates to debug. Both groups share the Empty value read once below.
            case 3:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) receiver;
                    NavBackStackEntry it = (NavBackStackEntry) entryObject;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.startReplaceGroup(1816014156);
                    NavHostController navController = this.navController;
                    boolean invalid = composer.changedInstance(navController);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (invalid || remembered == empty) {
                        remembered = new NavAction(navController, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onLicense = (Function0) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1816016650);
                    boolean invalidDebug = composer.changedInstance(navController);
                    Object rememberedDebug = composer.rememberedValue();
                    if (invalidDebug || rememberedDebug == empty) {
                        rememberedDebug = new NavAction(navController, 6);
                        composer.updateRememberedValue(rememberedDebug);
                    }
                    Function0 onDebug = (Function0) rememberedDebug;
                    composer.endReplaceGroup();
                    // HostScreen takes the license callback first and the debug callback second.
                    HostAddresses.HostScreen(onLicense, onDebug, composer, 0);
                    return Unit.INSTANCE;
                }
            // debug route. It shows ShareDialog with a callback that pops the back stack
            // (NavAction kind 7).
            case 4:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) receiver;
                    NavBackStackEntry it = (NavBackStackEntry) entryObject;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.startReplaceGroup(1816021442);
                    NavHostController navController = this.navController;
                    boolean invalid = composer.changedInstance(navController);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavAction(navController, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    composer.endReplaceGroup();
                    AppUtils.ShareDialog(onBack, composer, 0);
                    return Unit.INSTANCE;
                }
            // license route. It shows ComposeStateScreen with a pop-back callback (NavAction kind
            // 8).
            case 5:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) receiver;
                    NavBackStackEntry it = (NavBackStackEntry) entryObject;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.startReplaceGroup(1816025794);
                    NavHostController navController = this.navController;
                    boolean invalid = composer.changedInstance(navController);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavAction(navController, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    composer.endReplaceGroup();
                    ComposeStateKt.ComposeStateScreen(onBack, composer, 0);
                    return Unit.INSTANCE;
                }
            // templates route. Both callbacks here are Function1 values that take a template id,
            // so the panel can open a route built from that id instead of a fixed one.
            case 6:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) receiver;
                    NavBackStackEntry it = (NavBackStackEntry) entryObject;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.startReplaceGroup(1816030991);
                    NavHostController navController = this.navController;
                    boolean invalid = composer.changedInstance(navController);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (invalid || remembered == empty) {
                        // NavRoutes kind 1 builds editor/<id>. For example, id 42 navigates to
                        // editor/42, which matches the editor/{templateId} destination that
                        // NavRoutes registers.
                        remembered = new NavRoutes(navController, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onEdit = (Function1) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1816033388);
                    boolean invalidRun = composer.changedInstance(navController);
                    Object rememberedRun = composer.rememberedValue();
                    if (invalidRun || rememberedRun == empty) {
                        // NavRoutes kind 2 builds run/<id> the same way, so id 42 gives run/42.
                        rememberedRun = new NavRoutes(navController, 2);
                        composer.updateRememberedValue(rememberedRun);
                    }
                    Function1 onRun = (Function1) rememberedRun;
                    composer.endReplaceGroup();
                    // The edit callback goes first and the run callback second. The third argument
                    // is passed as null.
                    HostAddresses.HostAddressesPanel(onEdit, onRun, null, composer, 0);
                    return Unit.INSTANCE;
                }
            // editor/{templateId} route. It shows SequenceScreen with a pop-back callback
            // (NavAction kind 9).
            case 7:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) receiver;
                    NavBackStackEntry it = (NavBackStackEntry) entryObject;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.startReplaceGroup(1816038562);
                    NavHostController navController = this.navController;
                    boolean invalid = composer.changedInstance(navController);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavAction(navController, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    composer.endReplaceGroup();
                    StepBase.SequenceScreen(onBack, null, composer, 0);
                    return Unit.INSTANCE;
                }
            // Reached by kind 8, the run/{templateId} route, and by any unknown kind. It shows
            // ComposeStateList with NavAction kind 10, which lands in NavAction's default pop.
            default:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) receiver;
                    NavBackStackEntry it = (NavBackStackEntry) entryObject;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.startReplaceGroup(1816042402);
                    NavHostController navController = this.navController;
                    boolean invalid = composer.changedInstance(navController);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavAction(navController, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    composer.endReplaceGroup();
                    ComposeStateKt.ComposeStateList(onBack, null, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
