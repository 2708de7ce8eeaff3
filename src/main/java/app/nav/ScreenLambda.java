package app.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import app.autofocus.ComposeAdapters;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content lambdas for the template editor; kind selects which one runs.
public final class ScreenLambda implements Function2 {
    /**
     * kind picks the branch in invoke. Values 0 to 6 each have a case, and any other value runs
     * the default case, so an unexpected kind renders the last button instead of failing.
     */
    public final int kind;
    /**
     * first, second and third are cast differently for each kind. A kind that does not match the
     * argument types throws ClassCastException when invoke runs, not when the object is built. For
     * example, kind 4 needs a nullable Long first and a Function1 second, while kinds 1, 2, 3 and
     * 6 need the Function1 first.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Stored values are compared with empty by identity. A match means nothing is stored yet,
        // so the object is built and stored.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // Skip when the inputs are unchanged and the composer allows skipping
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // For this kind, first must be a List, second a String and third a NavHostController,
                        // passed to LogEvent in that order.
                        NavGraphs.NavigationBar(null, 0L, 0L, 0.0F, null,
                                ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(197770630, true, new LogEvent((List) first, (String) second, (NavHostController) third, 0), composer, 54)),
                                composer, 196608);
                    }
                    return unit;
                }
            default:
                // Kinds 1-6 and the default (the editor's add-step dialog buttons, shooting-options form and
                // delete button, over editor.EditorComposables, which is not in the tree) wait in
                // pending/src/main/java/app/nav/ScreenLambdaRest.java.
                return unit;
        }
    }
}
