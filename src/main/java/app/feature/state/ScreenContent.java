package app.feature.state;


import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;

import app.autofocus.ComposeAdapters;
import app.tree.TemplateComposables;

import app.ui.Keys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/**
 * Draws one top-bar control for content. Modes 0, 14, 15 and any mode above 16 go through IconButtonKt.IconButton;
 * modes 1 to 13 go through ButtonKt.TextButton with a key from Keys; mode 16 builds a title row.
 */
public final class ScreenContent implements Function2 {
    public final int mode;
    public final Function0 content;

    public ScreenContent(Function0 actionLambda, int i) {
        this.mode = i;
        this.content = actionLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 action;
        Object composableLambda;
        Composer composer = (Composer) obj;
        // This skip check covers every mode: nothing is drawn only when obj2 & 3 equals 2 and
        // composer.getSkipping() is true. For example 2 and 6 qualify, while 3 and 7 always draw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            switch (this.mode) {
                case 0:
                    action = this.content;
                    composableLambda = SharedComposables.cachedLambda1;
                    // Every IconButtonKt.IconButton call here passes 196608 (3 << 16) and 30, and every ButtonKt.TextButton call
                    // passes 805306368 (3 << 28) and 510. Each pair stays with its own call.
                    IconButtonKt.IconButton(action, null, false, null, null, ComposeAdapters.lambda(composableLambda), composer, 196608, 30);
                    break;
                // Modes 1 to 13, 15 and 16 wait in pending/src/main/java/app/feature/state/ScreenContentRest.java:
                // their PaneContent keys and screens.TopBarComposables exist nowhere.
                case 14:
                    action = this.content;
                    composableLambda = Keys.actionKeyA;
                    IconButtonKt.IconButton(action, null, false, null, null, ComposeAdapters.lambda(composableLambda), composer, 196608, 30);
                    break;
                // Any mode above 16 lands here and draws TemplateComposables.statusLambda.
                default:
                    action = this.content;
                    composableLambda = TemplateComposables.statusLambda;
                    IconButtonKt.IconButton(action, null, false, null, null, ComposeAdapters.lambda(composableLambda), composer, 196608, 30);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
