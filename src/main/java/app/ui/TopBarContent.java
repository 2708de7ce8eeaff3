/*
 * Emits the action row of a top app bar. It shows an optional text button, then a filled tonal
 * icon button, then a dropdown menu whose entries DropdownMenuContent supplies. menuExpanded is
 * the shared control point: it is read during composition as the dropdown's expanded flag. The
 * icon button handler uses it with code 27, the dismiss handler with code 28, and the same holder
 * goes to DropdownMenuContent as the first state of every entry handler. Reading that state here
 * means a change to it recomposes this body.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.autofocus.ComposeAdapters;
import app.nav.StateReset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Top bar body: an optional navigation button, an icon button, and the dropdown whose entries come
 * from DropdownMenuContent.
 */
public final class TopBarContent implements Function3 {
    /**
     * Only checked at composition time; when false, the navigation button and its icon are not
     * emitted at all.
     */
    public final boolean showNavigation;
    public final Function0 onNavigate;
    /**
     * Unboxed on each composition, so it must hold a non-null Boolean.
     */
    public final MutableState menuExpanded;
    public final TemplateEditorViewModel settings;
    /**
     * This holder and subtitleState, actionState, extraState and dismissState reach
     * DropdownMenuContent, in this order, as its label, focus, preset, repeat and pause holders.
     */
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState actionState;
    public final MutableState extraState;
    public final MutableState dismissState;

    public TopBarContent(boolean showNavigation, Function0 onNavigate,
                        MutableState menuExpanded, TemplateEditorViewModel settings,
                        MutableState titleState, MutableState subtitleState,
                        MutableState actionState, MutableState extraState,
                        MutableState dismissState) {
        this.showNavigation = showNavigation;
        this.onNavigate = onNavigate;
        this.menuExpanded = menuExpanded;
        this.settings = settings;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.actionState = actionState;
        this.extraState = extraState;
        this.dismissState = dismissState;
    }

    @Override
    public Object invoke(Object $this$TopAppBar, Object $composer, Object $changed) {
        invoke((RowScope) $this$TopAppBar, (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(RowScope $this$TopAppBar, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(-140990380);
            // The conditional button sits inside the replace group opened above, so showing or
            // hiding it does not shift the positions of the slots that follow.
            if (this.showNavigation) {
                Function3 navigationIcon = ScreenLabels.navigationIcon;
                androidx.compose.material3.ButtonKt.TextButton(this.onNavigate, null, false, null, null,
                        null, null, null, null, navigationIcon, $composer, 0x30000000, 510);
            }

            Object value$iv = ComposeAdapters.nextGroup($composer, false, -140980733);
            Object emptyMarker = Composer.Companion.getEmpty();
            // The StateReset is built only when the slot is empty and is reused afterwards,
            // keeping the handler object stable.
            if (value$iv == emptyMarker) {
                value$iv = new StateReset(this.menuExpanded, 27);
                $composer.updateRememberedValue(value$iv);
            }
            $composer.endReplaceGroup();
            androidx.compose.material3.IconButtonKt.FilledTonalIconButton(
                    (Function0) value$iv, ComposeAdapters.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, 4, 0.0F, 11), false,
                    null, null, null,
                    ScreenLabels.title, $composer, 1572918, 60);

            // The value read here is fixed for this pass; a later write to menuExpanded schedules
            // a new pass with the new flag.
            boolean expanded = (Boolean) this.menuExpanded.getValue();
            $composer.startReplaceGroup(-140970588);
            Object value$iv2 = $composer.rememberedValue();
            if (value$iv2 == emptyMarker) {
                value$iv2 = new StateReset(this.menuExpanded, 28);
                $composer.updateRememberedValue(value$iv2);
            }
            $composer.endReplaceGroup();
            // The menu content is remembered under key 203449800 and rebuilt around a new
            // DropdownMenuContent each pass, which picks up the current settings and holders.
            ComposeAdapters.DropdownMenu(
                    expanded, (Function0) value$iv2, null, 0L, null,
                    null, null, 0L, 0.0F, 0.0F,
                    null, ComposeAdapters.lambda(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                            203449800, true,
                            new DropdownMenuContent(
                                    this.settings,
                                    this.menuExpanded, this.titleState, this.subtitleState,
                                    this.actionState, this.extraState, this.dismissState),
                            $composer, 54)), $composer, 48, 48);
        }
    }
}
