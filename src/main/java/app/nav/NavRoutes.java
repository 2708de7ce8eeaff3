package app.nav;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.internal.ComposableLambdaKt;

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
    public final NavHostController navController;

    public NavRoutes(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                {
                    NavGraphBuilder navHost = (NavGraphBuilder) argument;
                    // Checking the receiver first fails at once on null, before any route is
                    // registered.
                    Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");
                    NavHostController navController = this.navController;
                    ComposableDestinations connection = new ComposableDestinations(navController, 0);
                    // Each route gets its own ComposableDestinations kind, 0 to 8 in registration
                    // order. That class maps each kind to a screen, so a new route needs a
                    // matching kind there.
                    NavGraphs.composable(navHost, "connection", ComposableLambdaKt.composableLambdaInstance(-109989722, true, connection));
                    ComposableDestinations liveView = new ComposableDestinations(navController, 1);
                    NavGraphs.composable(navHost, "liveview", ComposableLambdaKt.composableLambdaInstance(-17108707, true, liveView));
                    ComposableDestinations focusControl = new ComposableDestinations(navController, 2);
                    NavGraphs.composable(navHost, "focuscontrol", ComposableLambdaKt.composableLambdaInstance(2126375454, true, focusControl));
                    ComposableDestinations settings = new ComposableDestinations(navController, 3);
                    NavGraphs.composable(navHost, "settings", ComposableLambdaKt.composableLambdaInstance(-25107681, true, settings));
                    ComposableDestinations debug = new ComposableDestinations(navController, 4);
                    NavGraphs.composable(navHost, "debug", ComposableLambdaKt.composableLambdaInstance(2118376480, true, debug));
                    ComposableDestinations license = new ComposableDestinations(navController, 5);
                    NavGraphs.composable(navHost, "license", ComposableLambdaKt.composableLambdaInstance(-33106655, true, license));
                    ComposableDestinations templates = new ComposableDestinations(navController, 6);
                    NavGraphs.composable(navHost, "templates", ComposableLambdaKt.composableLambdaInstance(2110377506, true, templates));
                    ComposableDestinations editor = new ComposableDestinations(navController, 7);
                    // The {templateId} placeholder is what kinds 1 and 2 below fill in.
                    NavGraphs.composable(navHost, "editor/{templateId}", ComposableLambdaKt.composableLambdaInstance(-41105629, true, editor));
                    ComposableDestinations run = new ComposableDestinations(navController, 8);
                    NavGraphs.composable(navHost, "run/{templateId}", ComposableLambdaKt.composableLambdaInstance(2102378532, true, run));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String it = (String) argument;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The id is appended after the slash. For example, "42" gives "editor/42",
                    // which matches "editor/{templateId}".
                    this.navController.navigate("editor/" + it, null, null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String it = (String) argument;
                    Intrinsics.checkNotNullParameter(it, "it");
                    this.navController.navigate("run/" + it, null, null);
                    return Unit.INSTANCE;
                }
        }
    }
}
