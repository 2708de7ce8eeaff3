package app.nav;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The bottom bar's content (ScreenLambda kind 0): one item per tab, the current route selected. */
public final class LogEvent implements Function3 {
    public final List tabs;
    public final String currentRoute;
    public final NavHostController navController;
    public final int kind;

    public LogEvent(List tabs, String currentRoute, NavHostController navController, int kind) {
        this.tabs = tabs;
        this.currentRoute = currentRoute;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        TopTabs.TabItems((RowScope) scope, this.tabs, this.currentRoute, this.navController, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
