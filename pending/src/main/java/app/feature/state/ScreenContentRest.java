/*
 * Each mode draws one top-bar control bound to the stored content action, which is the same for
 * every mode; only the label or icon differs. Thirteen modes share one TextButton call shape and
 * take their label lambda from a Keys field, mode 15 draws an IconButton, and mode 16 draws a
 * whole TopAppBar. Mode 16's navigation icon is a new ScreenContent in mode 15 with the same
 * content, so the bar's icon and this instance run the same function.
 */
package app.feature.state;

import app.ui.Keys;

import screens.TopBarComposables;

// Modes 1 to 13, 15 and 16 of ScreenContent (the two title bars build modes 0 and 14). Not compiled:
// modes 1-13 read Keys entries whose PaneContent.contentForKey* exist nowhere (KeysRest), and modes 15
// and 16 screens.TopBarComposables, which exists nowhere.
final class ScreenContentRest {
    public final Object invoke(Object obj, Object obj2) {
            // Because mode is fixed at construction, an instance takes the same branch on every
            // call; a mode outside 1 to 13, 15 and 16 matches no case in this switch.
            switch (this.mode) {
                case 1:
                    action = this.content;
                    composableLambda = Keys.actionKeyL;
                    // The 510 mask is 2 + 4 + ... + 256, bits 1 to 8, one bit for each of the
                    // eight null or false arguments between action and composableLambda; modes 2
                    // to 13 repeat this call with only the Keys field changed.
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
                case 15:
                    action = this.content;
                    composableLambda = TopBarComposables.navigationIcon;
                    // The mask 30 is 2 + 4 + 8 + 16, bits 1 to 4, matching the four null or false
                    // arguments between action and the icon lambda.
                    IconButtonKt.IconButton(action, null, false, null, null, composableLambda, composer, 196608, 30);
                    break;
                case 16:
                    // The icon lambda is remembered under key -2054292107, so the same wrapper is
                    // reused across recompositions. It captures this.content, so the icon's click
                    // runs exactly the action this instance was built with.
                    ComposeAdapters.TopAppBar(TopBarComposables.title, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-2054292107, true, new ScreenContent(this.content, 15), composer, 54)), null, 0.0f, null, null, composer, 390, 250);
                    break;
            }
    }
}
