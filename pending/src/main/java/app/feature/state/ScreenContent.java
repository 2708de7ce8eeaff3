package app.feature.state;


import Composer;

import app.tree.TemplateComposables;

import app.ui.Keys;

import screens.TopBarComposables;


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
                    IconButtonKt.IconButton(action, null, false, null, null, composableLambda, composer, 196608, 30);
                    break;
                case 1:
                    action = this.content;
                    composableLambda = Keys.actionKeyL;
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 2:
                    action = this.content;
                    composableLambda = Keys.actionKeyO;
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 3:
                    action = this.content;
                    composableLambda = Keys.actionKeyAO;
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 4:
                    action = this.content;
                    composableLambda = Keys.actionKeyS;
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 5:
                    action = this.content;
                    composableLambda = Keys.actionKeyY;
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 6:
                    action = this.content;
                    composableLambda = Keys.actionKeyV;
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 7:
                    action = this.content;
                    composableLambda = Keys.actionKeyAF;
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 8:
                    action = this.content;
                    composableLambda = Keys.actionKeyAC;
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 9:
                    action = this.content;
                    composableLambda = Keys.actionKeyBH;
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 10:
                    action = this.content;
                    composableLambda = Keys.actionKeyAQ;
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 11:
                    action = this.content;
                    composableLambda = Keys.actionKeyBD;
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 12:
                    action = this.content;
                    composableLambda = Keys.actionKeyAW;
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 13:
                    action = this.content;
                    composableLambda = Keys.actionKeyAI;
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    break;
                case 14:
                    action = this.content;
                    composableLambda = Keys.actionKeyA;
                    IconButtonKt.IconButton(action, null, false, null, null, composableLambda, composer, 196608, 30);
                    break;
                case 15:
                    action = this.content;
                    composableLambda = TopBarComposables.navigationIcon;
                    IconButtonKt.IconButton(action, null, false, null, null, composableLambda, composer, 196608, 30);
                    break;
                case 16:
                    // Mode 16 nests a ScreenContent in mode 15 for the same content, so the icon
                    // inside the title row is TopBarComposables.navigationIcon. Editing mode 15
                    // changes this row too.
                    ComposeAdapters.TopAppBar(TopBarComposables.title, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-2054292107, true, new ScreenContent(this.content, 15), composer, 54)), null, 0.0f, null, null, composer, 390, 250);
                    break;
                // Any mode above 16 lands here and draws TemplateComposables.statusLambda.
                default:
                    action = this.content;
                    composableLambda = TemplateComposables.statusLambda;
                    IconButtonKt.IconButton(action, null, false, null, null, composableLambda, composer, 196608, 30);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
