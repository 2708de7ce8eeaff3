/*
 * Builds the overflow part of a top app bar in two stages that share the same states and launcher.
 * In mode 1 it draws an icon button and a DropdownMenu; the button's click and the menu's dismiss
 * both run a StateReset on menuExpanded, and the menu reads it as its expanded flag. The menu's
 * body is a second instance in mode 0 that draws three entries: export, share and clear. That
 * instance is built with titleState and menuExpanded swapped, so inside mode 0 menuExpanded holds
 * the list that enables the entries, and titleState holds the Boolean flag passed to the entry
 * actions.
 */
package app.feature.state;

import app.autofocus.ComposeAdapters;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.RowScope;



import actions.ContextAction;

import android.content.Context;

import app.nav.AsyncActions;
import app.nav.StateReset;

import java.util.List;



/**
 * The constructor picks the mode by parameter order. (MutableState, ManagedActivityResultLauncher, ...) gives mode 1, the top-bar
 * actions, and (ManagedActivityResultLauncher, Context, ...) gives mode 0, the dropdown entries. Swapping argument types
 * silently changes the mode.
 */
public final class AppBarContent implements Function3 {
    /**
     * Fixed per instance by which constructor ran; 0 draws the dropdown entries, and anything else
     * draws the bar actions.
     */
    public final int mode;
    /**
     * In mode 1 a Boolean state read as the menu's expanded flag; in mode 0 it holds a List whose
     * emptiness disables the export and share entries.
     */
    public final MutableState menuExpanded;
    public final ManagedActivityResultLauncher menuState;
    public final Context context;
    /**
     * Passed through unchanged in mode 1; in mode 0 it is the expanded flag, handed to each
     * entry's click action.
     */
    public final MutableState titleState;
    /**
     * Only forwarded: to AsyncActions, to StateResetAction (which sets it to null) and to the
     * nested mode 0 instance.
     */
    public final MutableState actionState;

    public AppBarContent(MutableState mutableState, ManagedActivityResultLauncher menuState, Context context, MutableState mutableState2, MutableState mutableState3) {
        this.mode = 1;
        this.menuExpanded = mutableState;
        this.menuState = menuState;
        this.context = context;
        this.titleState = mutableState2;
        this.actionState = mutableState3;
    }

    public AppBarContent(ManagedActivityResultLauncher menuState, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.mode = 0;
        this.menuState = menuState;
        this.context = context;
        this.menuExpanded = mutableState;
        this.titleState = mutableState2;
        this.actionState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // obj is the receiver scope of the calling layout: a ColumnScope from DropdownMenu in mode
        // 0 and a RowScope from TopAppBar otherwise. The cast throws if the caller passes the
        // other kind.
        switch (this.mode) {
            case 0:
                ColumnScope dropdownMenuScope = (ColumnScope) obj;
                Intrinsics.checkNotNullParameter(dropdownMenuScope, "$this$DropdownMenu");
                // Skipping requires intValue & 17 to equal 16, and composer.getSkipping() to be true. For
                // example 16 and 48 qualify, 17 does not.
                if ((intValue & 17) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
                MutableState mutableState2 = this.menuExpanded;
                // Read again before the second entry; both entries are enabled only while the list
                // has at least one element.
                boolean hasEntries = !((List) mutableState2.getValue()).isEmpty();
                Function2 cachedLambda3 = ComposeAdapters.lambda(SharedComposables.cachedLambda3);
                // Each remembered action sits in its own replace group with a fixed key, so its
                // slot stays at the same position whatever else changes in the menu.
                composer.startReplaceGroup(2133955836);
                ManagedActivityResultLauncher launcher = this.menuState;
                boolean launcherChanged = composer.changedInstance(launcher);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The export action is rebuilt when the launcher instance differs from the last
                // composition or the slot is new; titleState and actionState are captured at that
                // moment.
                if (launcherChanged || remembered == empty) {
                    remembered = new AsyncActions(launcher, this.titleState, this.actionState, 2);
                    composer.updateRememberedValue(remembered);
                }
                Function0 actionLambda = (Function0) remembered;
                composer.endReplaceGroup();
                // Mask 476 is bits 2, 3, 4, 6, 7 and 8, covering the null slots, while bit 5 stays
                // clear where hasEntries is passed.
                AndroidMenu_androidKt.DropdownMenuItem(cachedLambda3, actionLambda, null, null, null, hasEntries, null, null, null, composer, 6, 476);
                Function2 composableLambda = ComposeAdapters.lambda(SharedComposables.cachedLambda4);
                boolean hasEntriesNow = !((List) mutableState2.getValue()).isEmpty();
                composer.startReplaceGroup(2133977088);
                Context context = this.context;
                boolean contextChanged = composer.changedInstance(context);
                Object remembered2 = composer.rememberedValue();
                MutableState mutableState = this.titleState;
                // Same rebuild rule as the export action, keyed on the Context instance instead of
                // the launcher.
                if (contextChanged || remembered2 == empty) {
                    remembered2 = new ContextAction(context, 5, mutableState);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 actionLambda2 = (Function0) remembered2;
                composer.endReplaceGroup();
                AndroidMenu_androidKt.DropdownMenuItem(composableLambda, actionLambda2, null, null, null, hasEntriesNow, null, null, null, composer, 6, 476);
                Function2 composableLambda2 = ComposeAdapters.lambda(SharedComposables.cachedLambda5);
                composer.startReplaceGroup(2133996302);
                Object remembered3 = composer.rememberedValue();
                // Rebuilt only when the slot is empty, so the states captured on first composition
                // stay in use afterwards. The StateResetAction in mode 0 sets the expanded flag
                // false, clears the debug log and sets actionState to null.
                if (remembered3 == empty) {
                    remembered3 = new StateResetAction(mutableState, this.actionState, 0);
                    composer.updateRememberedValue(remembered3);
                }
                Function0 actionLambda3 = (Function0) remembered3;
                composer.endReplaceGroup();
                // Mask 508 equals 476 plus 32, which adds bit 5, the bit that lines up with the
                // enabled slot where the two entries above pass hasEntries.
                AndroidMenu_androidKt.DropdownMenuItem(composableLambda2, actionLambda3, null, null, null, false, null, null, null, composer, 54, 508);
                break;
            default:
                RowScope topAppBarScope = (RowScope) obj;
                Intrinsics.checkNotNullParameter(topAppBarScope, "$this$TopAppBar");
                if ((intValue & 17) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
                composer.startReplaceGroup(248834675);
                Object remembered4 = composer.rememberedValue();
                Object emptyValue = Composer.Companion.getEmpty();
                MutableState mutableState3 = this.menuExpanded;
                if (remembered4 == emptyValue) {
                    // StateReset mode 2 runs on the icon button's click, and mode 3, remembered
                    // below, runs on the menu's dismiss request; both act on menuExpanded.
                    remembered4 = new StateReset(mutableState3, 2);
                    composer.updateRememberedValue(remembered4);
                }
                Function0 actionLambda4 = (Function0) remembered4;
                composer.endReplaceGroup();
                ComposeAdapters.IconButton(actionLambda4, ComposeAdapters.padding(Modifier.Companion, 0.0f, 0.0f, 4, 0.0f, 11), false, null, null, null, ComposeAdapters.lambda(SharedComposables.cachedLambda2), composer, 1572918);
                // Read as a Boolean here, so menuExpanded must hold one in this mode.
                boolean expanded = ((Boolean) mutableState3.getValue()).booleanValue();
                composer.startReplaceGroup(248844820);
                Object remembered5 = composer.rememberedValue();
                if (remembered5 == emptyValue) {
                    remembered5 = new StateReset(mutableState3, 3);
                    composer.updateRememberedValue(remembered5);
                }
                Function0 actionLambda5 = (Function0) remembered5;
                composer.endReplaceGroup();
                MutableState mutableState4 = this.titleState;
                // Arguments follow the mode 0 constructor's order, so this.titleState lands in the
                // nested menuExpanded field and this.menuExpanded in its titleState field.
                ComposeAdapters.DropdownMenu(expanded, actionLambda5, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-2112529267, true, new AppBarContent(this.menuState, this.context, mutableState4, this.menuExpanded, this.actionState), composer, 54)), composer, 48, 48);
                break;
        }
        return Unit.INSTANCE;
    }
}
