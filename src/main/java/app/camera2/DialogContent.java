/*
 * Draws one of four small pieces as a Compose content lambda, picked by kind, and casts content to
 * what that piece needs. Kind 0 takes a WifiViewModel and shows a text button that dismisses
 * camera info. Kind 1 takes an ImageVector and draws a 20-unit icon. Any kind above 2 takes a
 * SnackbarHostState and shows a snackbar host, while kind 2 draws nothing. Each branch first tests
 * the Compose changed bits and skips its group when nothing needs redrawing. A mismatched kind and
 * content fails with a ClassCastException once the drawing path runs.
 */
package app.camera2;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.autofocus.ComposeAdapters;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;



import app.nav.ContentLambda;

import app.focus.ActionTask;


public final class DialogContent implements Function2 {
    /**
     * Payload for the chosen kind. Its runtime type must match the branch, because each branch
     * casts it without checking.
     */
    public final Object content;
    // Selects the composable rendered by this lambda
    public final int kind;

    public DialogContent(int i, Object content) {
        this.kind = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object content = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the second argument equal 2 and composer.getSkipping() holds, the
                // body is skipped through skipToGroupEnd() instead of being drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The remembered dismiss action is read and stored inside this replace group,
                    // and the group is closed before TextButton is called on this path.
                    composer.startReplaceGroup(1213445713);
                    WifiViewModel wifiViewModel = (WifiViewModel) content;
                    // The action is rebuilt only when the view model instance changed or the slot
                    // is still empty. Recomposing with the same view model therefore reuses the
                    // same Function0, and TextButton sees an unchanged onClick.
                    boolean changed = composer.changedInstance(wifiViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Wraps a reference to dismissCameraInfo bound to this view model; the two
                        // strings give the method name and its JVM signature.
                        remembered = new ActionTask(0, wifiViewModel, WifiViewModel.class, "dismissCameraInfo", "dismissCameraInfo()V", 0, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 dismissAction = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Only onClick and the label lambda from ComposableSingletons are supplied;
                    // the other parameter slots are null or false placeholders.
                    ButtonKt.TextButton((Function0) dismissAction, null, false, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composableTextButton), composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Same skip test as kind 0. For example, a flags value of 6 has low bits 2, so the
                // icon is not redrawn while the composer is skipping. A value of 7 has low bits 3,
                // so the icon is always drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The icon gets a null content description and is sized to 20 through
                    // ComposeAdapters.size.
                    ComposeAdapters.Icon((ImageVector) content, null, ComposeAdapters.size(Modifier.Companion, 20), 0L, composer2, 432, 8);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Kind 2 (the debug screen's TopAppBar: a title singleton and ContentLambda's export
                    // action) waits in pending/src/main/java/app/camera2/DialogContentRest.java: the title
                    // o2.c_2.a and that action's ScopedAction exist nowhere.
                }
                return Unit.INSTANCE;
            // Any kind other than 0, 1 and 2 lands here, so content must then be a
            // SnackbarHostState.
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    SnackbarHostKt.SnackbarHost((SnackbarHostState) content, null, null, composer4, 6, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
