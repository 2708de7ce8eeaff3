/*
 * Fills a TopAppBar's three slots: cachedLambda0 supplies the title text, and the navigation-icon
 * and actions slots get remembered lambdas around a ScreenContent and an AppBarContent. The stored
 * states and launcher are not read here, only forwarded, and navState ends up as the overflow
 * menu's expanded flag.
 */
package app.feature.state;


import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;

import app.autofocus.ComposeAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/**
 * Builds the app bar: ScreenContent mode 0 supplies the navigation icon and AppBarContent mode 1
 * the actions, each wrapped through ComposableLambdaKt.rememberComposableLambda.
 */
public final class ScaffoldContent implements Function2 {
    public final Function0 content;
    /**
     * Read as a Boolean by AppBarContent mode 1 as the menu's expanded flag.
     */
    public final MutableState navState;
    public final ManagedActivityResultLauncher menuState;
    public final Context context;
    /**
     * Arrives in AppBarContent's dropdown as a List; while it is empty, the export and share
     * entries are disabled.
     */
    public final MutableState titleState;
    public final MutableState actionState;

    public ScaffoldContent(Function0 actionLambda, MutableState mutableState, ManagedActivityResultLauncher menuState, Context context, MutableState mutableState2, MutableState mutableState3) {
        this.content = actionLambda;
        this.navState = mutableState;
        this.menuState = menuState;
        this.context = context;
        this.titleState = mutableState2;
        this.actionState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing is redrawn only when obj2 & 3 is 2 and the composer can skip; 6 & 3 = 2 may
        // skip, while 3 never does.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object composableLambda = SharedComposables.cachedLambda0;
            Function0 actionLambda = this.content;
            Object navigationIconLambda = ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-378478039, true, new ScreenContent(actionLambda, 0), composer, 54));
            MutableState mutableState = this.titleState;
            MutableState mutableState2 = this.actionState;
            MutableState mutableState3 = this.navState;
            ManagedActivityResultLauncher menuState = this.menuState;
            Context context = this.context;
            // navState comes first, which selects AppBarContent's mode 1 constructor; key
            // 1035163026 keeps the actions lambda's identity across recompositions.
            ComposeAdapters.TopAppBar(ComposeAdapters.lambda(composableLambda), null, ComposeAdapters.lambda(navigationIconLambda), ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(1035163026, true, new AppBarContent(mutableState3, menuState, context, mutableState, mutableState2), composer, 54)), 0.0f, null, null, composer, 3462, 242);
        }
        return Unit.INSTANCE;
    }
}
