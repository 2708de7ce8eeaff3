package app.nav;

import D1.B_2;
import D1.D_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 registers the navigation graph; the other kinds open a template by id.
public final class NavRoutes implements Function1 {
    /**
     * Kind 0 expects the graph builder as its argument. Kind 1 opens the editor and every other
     * kind opens the run screen, both with a template id string.
     */
    public final int kind;
    public final D_2 navController;

    public NavRoutes(D_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                {
                    B_2 navHost = (B_2) argument;
                    // Checking the receiver first fails at once on null, before any route is
                    // registered.
                    Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");
                    D_2 navController = this.navController;
                    ComposableDestinations connection = new ComposableDestinations(navController, 0);
                    // Each route gets its own ComposableDestinations kind, 0 to 8 in registration
                    // order. That class maps each kind to a screen, so a new route needs a
                    // matching kind there.
                    M2.a_2.t(navHost, "connection", new Y.a_2(-109989722, connection, true));
                    ComposableDestinations liveView = new ComposableDestinations(navController, 1);
                    M2.a_2.t(navHost, "liveview", new Y.a_2(-17108707, liveView, true));
                    ComposableDestinations focusControl = new ComposableDestinations(navController, 2);
                    M2.a_2.t(navHost, "focuscontrol", new Y.a_2(2126375454, focusControl, true));
                    ComposableDestinations settings = new ComposableDestinations(navController, 3);
                    M2.a_2.t(navHost, "settings", new Y.a_2(-25107681, settings, true));
                    ComposableDestinations debug = new ComposableDestinations(navController, 4);
                    M2.a_2.t(navHost, "debug", new Y.a_2(2118376480, debug, true));
                    ComposableDestinations license = new ComposableDestinations(navController, 5);
                    M2.a_2.t(navHost, "license", new Y.a_2(-33106655, license, true));
                    ComposableDestinations templates = new ComposableDestinations(navController, 6);
                    M2.a_2.t(navHost, "templates", new Y.a_2(2110377506, templates, true));
                    ComposableDestinations editor = new ComposableDestinations(navController, 7);
                    // The {templateId} placeholder is what kinds 1 and 2 below fill in.
                    M2.a_2.t(navHost, "editor/{templateId}", new Y.a_2(-41105629, editor, true));
                    ComposableDestinations run = new ComposableDestinations(navController, 8);
                    M2.a_2.t(navHost, "run/{templateId}", new Y.a_2(2102378532, run, true));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String it = (String) argument;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The id is appended after the slash. For example, "42" gives "editor/42",
                    // which matches "editor/{templateId}".
                    D_2.l(this.navController, "editor/" + it, null, 6);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String it = (String) argument;
                    Intrinsics.checkNotNullParameter(it, "it");
                    D_2.l(this.navController, "run/" + it, null, 6);
                    return Unit.INSTANCE;
                }
        }
    }
}
