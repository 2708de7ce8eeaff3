/*
 * Turns a fixed kind into one navigation step on the captured NavHostController. Kinds 0, 1, 2, 5
 * and 6 push a named route. Kinds 3, 4 and 7 to 9, and every other value, pop the back stack.
 * ComposableDestinations builds these as cached click callbacks, one per button.
 */
package app.nav;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Navigates to a fixed route or goes back, depending on kind.
public final class NavAction implements Function0 {
    /**
     * ComposableDestinations uses 0 to 10. Value 10, and any value not listed in the switch, takes
     * the default pop.
     */
    public final int kind;
    public final NavHostController navController;

    public NavAction(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        NavHostController navController = this.navController;
        switch (this.kind) {
            case 0:
                // navigate is called with no options or extras, so each call pushes a new entry; a
                // second tap pushes the same route again.
                navController.navigate("debug", null, null);
                return Unit.INSTANCE;
            case 1:
                navController.navigate("liveview", null, null);
                return Unit.INSTANCE;
            case 2:
                navController.navigate("focuscontrol", null, null);
                return Unit.INSTANCE;
            case 3:
                // The boolean returned by popBackStack is discarded. When nothing can be popped it
                // returns false and nothing happens here.
                navController.popBackStack();
                return Unit.INSTANCE;
            case 4:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                navController.navigate("license", null, null);
                return Unit.INSTANCE;
            case 6:
                navController.navigate("debug", null, null);
                return Unit.INSTANCE;
            case 7:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 8:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 9:
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
