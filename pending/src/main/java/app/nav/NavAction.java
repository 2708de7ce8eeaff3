package app.nav;

import D1.D_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Navigates to a fixed route or goes back, depending on kind.
public final class NavAction implements Function0 {
    /**
     * Kinds 0 and 6 both route to "debug". Kinds 3 and 4, every kind from 7 up, and any unlisted
     * value all end in navController.m(), so an unknown kind never fails.
     */
    public final int kind;
    public final D_2 navController;

    public NavAction(D_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        D_2 navController = this.navController;
        switch (this.kind) {
            case 0:
                D_2.l(navController, "debug", null, 6);
                return Unit.INSTANCE;
            case 1:
                D_2.l(navController, "liveview", null, 6);
                return Unit.INSTANCE;
            case 2:
                D_2.l(navController, "focuscontrol", null, 6);
                return Unit.INSTANCE;
            case 3:
                navController.m();
                return Unit.INSTANCE;
            case 4:
                navController.m();
                return Unit.INSTANCE;
            case 5:
                D_2.l(navController, "license", null, 6);
                return Unit.INSTANCE;
            case 6:
                D_2.l(navController, "debug", null, 6);
                return Unit.INSTANCE;
            case 7:
                navController.m();
                return Unit.INSTANCE;
            case 8:
                navController.m();
                return Unit.INSTANCE;
            case 9:
                navController.m();
                return Unit.INSTANCE;
            default:
                navController.m();
                return Unit.INSTANCE;
        }
    }
}
