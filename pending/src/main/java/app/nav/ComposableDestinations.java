package app.nav;

import D1.D_2;

import Q.U_2;

import app.autofocus.DiagnosticsScreens;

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
     * kind must follow the registration order in NavRoutes: 0 connection, 1 liveview, 2
     * focuscontrol, 3 settings, 4 debug, 5 license, 6 templates, 7 editor, and 8 or anything else
     * run.
     */
    public final int kind;
    public final D_2 navController;

    public ComposableDestinations(D_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object receiver, Object entryObject, Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    s.g_2 composable = (s.g_2) receiver;
                    D1.h_2 it = (D1.h_2) entryObject;
                    Q.p_2 composer = (Q.p_2) composerObject;
                    // The receiver and entry are only null-checked. No branch reads the entry, so
                    // the templateId in the route never reaches these screens through it.
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.V(1815991786);
                    D_2 navController = this.navController;
                    // Each callback is rebuilt only when h reports a changed controller or nothing
                    // is stored yet. Otherwise the earlier NavAction is reused.
                    boolean invalid = composer.h(navController);
                    Object remembered = composer.L();
                    U_2 empty = Q.l_2.a;
                    if (invalid || remembered == empty) {
                        // NavAction kind 0 routes to "debug". It goes in the first callback
                        // position of ConnectionScreen, followed by liveview and focuscontrol.
                        remembered = new NavAction(navController, 0);
                        composer.f0(remembered);
                    }
                    Function0 onDebug = (Function0) remembered;
                    composer.p(false);
                    // Each of the three callbacks is stored on its own, with its own check of the
                    // controller. A change rebuilds all three.
                    composer.V(1815994318);
                    boolean invalidLiveView = composer.h(navController);
                    Object rememberedLiveView = composer.L();
                    if (invalidLiveView || rememberedLiveView == empty) {
                        rememberedLiveView = new NavAction(navController, 1);
                        composer.f0(rememberedLiveView);
                    }
                    Function0 onLiveView = (Function0) rememberedLiveView;
                    composer.p(false);
                    composer.V(1815997106);
                    boolean invalidFocusControl = composer.h(navController);
                    Object rememberedFocusControl = composer.L();
                    if (invalidFocusControl || rememberedFocusControl == empty) {
                        rememberedFocusControl = new NavAction(navController, 2);
                        composer.f0(rememberedFocusControl);
                    }
                    Function0 onFocusControl = (Function0) rememberedFocusControl;
                    composer.p(false);
                    AppUtils.ConnectionScreen(onDebug, onLiveView, onFocusControl, null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    s.g_2 composable = (s.g_2) receiver;
                    D1.h_2 it = (D1.h_2) entryObject;
                    Q.p_2 composer = (Q.p_2) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.V(1816003586);
                    D_2 navController = this.navController;
                    boolean invalid = composer.h(navController);
                    Object remembered = composer.L();
                    if (invalid || remembered == Q.l_2.a) {
                        // NavAction kinds 3, 4, 7, 8, 9 and 10 all call navController.m(). Only
                        // the kind number differs between the back actions of these screens.
                        remembered = new NavAction(navController, 3);
                        composer.f0(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    composer.p(false);
                    DiagnosticsScreens.ViewModelScreen(0, onBack, composer, null);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    s.g_2 composable = (s.g_2) receiver;
                    D1.h_2 it = (D1.h_2) entryObject;
                    Q.p_2 composer = (Q.p_2) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.V(1816009090);
                    D_2 navController = this.navController;
                    boolean invalid = composer.h(navController);
                    Object remembered = composer.L();
                    if (invalid || remembered == Q.l_2.a) {
                        remembered = new NavAction(navController, 4);
                        composer.f0(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    composer.p(false);
                    DiagnosticsScreens.ManagedScreen(0, onBack, composer, null);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    s.g_2 composable = (s.g_2) receiver;
                    D1.h_2 it = (D1.h_2) entryObject;
                    Q.p_2 composer = (Q.p_2) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.V(1816014156);
                    D_2 navController = this.navController;
                    boolean invalid = composer.h(navController);
                    Object remembered = composer.L();
                    U_2 empty = Q.l_2.a;
                    if (invalid || remembered == empty) {
                        // Kind 5 routes to "license" and kind 6 to "debug". HostScreen takes the
                        // license callback first, so swapping them swaps the two targets.
                        remembered = new NavAction(navController, 5);
                        composer.f0(remembered);
                    }
                    Function0 onLicense = (Function0) remembered;
                    composer.p(false);
                    composer.V(1816016650);
                    boolean invalidDebug = composer.h(navController);
                    Object rememberedDebug = composer.L();
                    if (invalidDebug || rememberedDebug == empty) {
                        rememberedDebug = new NavAction(navController, 6);
                        composer.f0(rememberedDebug);
                    }
                    Function0 onDebug = (Function0) rememberedDebug;
                    composer.p(false);
                    HostAddresses.HostScreen(onLicense, onDebug, composer, 0);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    s.g_2 composable = (s.g_2) receiver;
                    D1.h_2 it = (D1.h_2) entryObject;
                    Q.p_2 composer = (Q.p_2) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.V(1816021442);
                    D_2 navController = this.navController;
                    boolean invalid = composer.h(navController);
                    Object remembered = composer.L();
                    if (invalid || remembered == Q.l_2.a) {
                        remembered = new NavAction(navController, 7);
                        composer.f0(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    composer.p(false);
                    AppUtils.ShareDialog(onBack, composer, 0);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    s.g_2 composable = (s.g_2) receiver;
                    D1.h_2 it = (D1.h_2) entryObject;
                    Q.p_2 composer = (Q.p_2) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.V(1816025794);
                    D_2 navController = this.navController;
                    boolean invalid = composer.h(navController);
                    Object remembered = composer.L();
                    if (invalid || remembered == Q.l_2.a) {
                        remembered = new NavAction(navController, 8);
                        composer.f0(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    composer.p(false);
                    ComposeStateKt.ComposeStateScreen(onBack, composer, 0);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    s.g_2 composable = (s.g_2) receiver;
                    D1.h_2 it = (D1.h_2) entryObject;
                    Q.p_2 composer = (Q.p_2) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.V(1816030991);
                    D_2 navController = this.navController;
                    boolean invalid = composer.h(navController);
                    Object remembered = composer.L();
                    U_2 empty = Q.l_2.a;
                    if (invalid || remembered == empty) {
                        // NavRoutes kind 1 builds "editor/" plus the id, and kind 2 builds "run/"
                        // plus the id. Each takes the id string that the panel passes in.
                        remembered = new NavRoutes(navController, 1);
                        composer.f0(remembered);
                    }
                    Function1 onEdit = (Function1) remembered;
                    composer.p(false);
                    composer.V(1816033388);
                    boolean invalidRun = composer.h(navController);
                    Object rememberedRun = composer.L();
                    if (invalidRun || rememberedRun == empty) {
                        rememberedRun = new NavRoutes(navController, 2);
                        composer.f0(rememberedRun);
                    }
                    Function1 onRun = (Function1) rememberedRun;
                    composer.p(false);
                    HostAddresses.HostAddressesPanel(onEdit, onRun, null, composer, 0);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    s.g_2 composable = (s.g_2) receiver;
                    D1.h_2 it = (D1.h_2) entryObject;
                    Q.p_2 composer = (Q.p_2) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.V(1816038562);
                    D_2 navController = this.navController;
                    boolean invalid = composer.h(navController);
                    Object remembered = composer.L();
                    if (invalid || remembered == Q.l_2.a) {
                        remembered = new NavAction(navController, 9);
                        composer.f0(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    composer.p(false);
                    // The editor screen gets only its back action here. The entry's templateId is
                    // not handed on.
                    StepBase.SequenceScreen(onBack, null, composer, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    s.g_2 composable = (s.g_2) receiver;
                    D1.h_2 it = (D1.h_2) entryObject;
                    Q.p_2 composer = (Q.p_2) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(it, "it");
                    composer.V(1816042402);
                    D_2 navController = this.navController;
                    boolean invalid = composer.h(navController);
                    Object remembered = composer.L();
                    if (invalid || remembered == Q.l_2.a) {
                        // Kind 10 has no case of its own in NavAction and runs its default case.
                        remembered = new NavAction(navController, 10);
                        composer.f0(remembered);
                    }
                    Function0 onBack = (Function0) remembered;
                    composer.p(false);
                    ComposeStateKt.ComposeStateList(onBack, null, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
