/*
 * Emits the entries of a dropdown menu on each composition, reading only the holders and view
 * model given to the constructor. Every entry follows one pattern: pick an icon, open a replace
 * group under a fixed key, take the remembered click handler or build and store a new one, close
 * the group, then emit the entry. Four handlers are CommandAction objects over the settings view
 * model and the shared selectedTheme holder, with codes 0 to 3. The other five are
 * StateResetAction objects pairing selectedTheme with one further holder, with codes 1 to 5. The
 * groups must be opened in the same order on every pass, because Compose matches remembered slots
 * by that position and key.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.autofocus.ComposeAdapters;
import app.feature.state.StateResetAction;
import R.StepBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Menu body: eight StepBase.ActionButton entries, a divider, then a final DropdownMenuItem entry,
 * always in that order.
 */
public final class DropdownMenuContent implements Function3 {
    /**
     * Read only by the four CommandAction entries, which use changedInstance on it so their
     * handlers are rebuilt when a different view model instance arrives.
     */
    public final TemplateEditorViewModel settings;
    /**
     * Goes into every handler as its first argument. TopBarContent passes its menuExpanded holder
     * here, so each entry works on the same holder that opens and closes this menu.
     */
    public final MutableState selectedTheme;
    /**
     * Each of this and the next four holders reaches exactly one StateResetAction: label with code
     * 1, focus with 2, preset with 3, repeat with 4 and pause with 5.
     */
    public final MutableState onSelectLabel;
    public final MutableState onSelectFocus;
    public final MutableState onSelectPreset;
    public final MutableState onSelectRepeat;
    public final MutableState onSelectPause;

    /**
     * Only stores the references; no argument is checked for null here.
     */
    public DropdownMenuContent(TemplateEditorViewModel settings, MutableState selectedTheme,
                              MutableState onSelectLabel, MutableState onSelectFocus,
                              MutableState onSelectPreset, MutableState onSelectRepeat,
                              MutableState onSelectPause) {
        this.settings = settings;
        this.selectedTheme = selectedTheme;
        this.onSelectLabel = onSelectLabel;
        this.onSelectFocus = onSelectFocus;
        this.onSelectPreset = onSelectPreset;
        this.onSelectRepeat = onSelectRepeat;
        this.onSelectPause = onSelectPause;
    }

    /**
     * The casts throw ClassCastException for arguments of other types; the result is always
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object $this$DropdownMenu$iv, Object $composer, Object $changed) {
        invoke((ColumnScope) $this$DropdownMenu$iv, (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Both groups and emitted entries must keep this order on every recomposition, or the
     * remembered handlers would be matched to the wrong slots.
     */
    public void invoke(ColumnScope $this$DropdownMenu, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
        // When bits 0x11 of $changed equal exactly 16 and $composer.getSkipping() is true, no entry is built
        // and skipToGroupEnd() is called instead.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ImageVector icon = androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
            // Each entry has its own group key, so the handler remembered for one entry is never
            // handed to another.
            $composer.startReplaceGroup(-880968352);
            // changedInstance compares by identity with the instance seen on the previous pass and
            // records the new one, so this is true on the first pass and whenever the view model
            // object is swapped.
            boolean changed$iv = $composer.changedInstance(this.settings);
            Object value$iv = $composer.rememberedValue();
            // rememberedValue returns this sentinel when the slot has never been filled, which is
            // what triggers building a handler on first composition.
            Object emptyMarker = Composer.Companion.getEmpty();
            // The handler is rebuilt if either condition holds; otherwise the same CommandAction
            // object is reused, which keeps the lambda argument stable across recompositions.
            if (changed$iv || value$iv == emptyMarker) {
                value$iv = new CommandAction(this.settings, this.selectedTheme, 0);
                $composer.updateRememberedValue(value$iv);
            }
            $composer.endReplaceGroup();
            StepBase.ActionButton(icon, com.deesy.nikonautomator.R.string.step_shoot, (Function0) value$iv, $composer, 0);

            ImageVector icon2 = androidx.compose.material.icons.filled.DateRangeKt.getDateRange(Icons.Filled.INSTANCE);
            $composer.startReplaceGroup(-880964195);
            boolean changed$iv2 = $composer.changedInstance(this.settings);
            Object value$iv2 = $composer.rememberedValue();
            if (changed$iv2 || value$iv2 == emptyMarker) {
                // Same pattern as the first entry with code 1; the pause entry shares the settings
                // check.
                value$iv2 = new CommandAction(this.settings, this.selectedTheme, 1);
                $composer.updateRememberedValue(value$iv2);
            }
            $composer.endReplaceGroup();
            StepBase.ActionButton(icon2, com.deesy.nikonautomator.R.string.step_pause, (Function0) value$iv2, $composer, 0);

            ImageVector icon3 = androidx.compose.material.icons.filled.NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
            $composer.startReplaceGroup(-880959783);
            // This group has no changedInstance check. The StateResetAction built on first
            // composition is kept for as long as the slot lives, along with the holders it
            // captured then.
            Object value$iv3 = $composer.rememberedValue();
            if (value$iv3 == emptyMarker) {
                value$iv3 = new StateResetAction(this.selectedTheme, this.onSelectLabel, 1);
                $composer.updateRememberedValue(value$iv3);
            }
            $composer.endReplaceGroup();
            StepBase.ActionButton(icon3, com.deesy.nikonautomator.R.string.step_speech, (Function0) value$iv3, $composer, 384);

            ImageVector icon4 = androidx.compose.material.icons.filled.RefreshKt.getRefresh(Icons.Filled.INSTANCE);
            $composer.startReplaceGroup(-880955778);
            boolean changed$iv3 = $composer.changedInstance(this.settings);
            Object value$iv4 = $composer.rememberedValue();
            if (changed$iv3 || value$iv4 == emptyMarker) {
                // Code 2 for the repeat entry.
                value$iv4 = new CommandAction(this.settings, this.selectedTheme, 2);
                $composer.updateRememberedValue(value$iv4);
            }
            $composer.endReplaceGroup();
            StepBase.ActionButton(icon4, com.deesy.nikonautomator.R.string.step_repeat, (Function0) value$iv4, $composer, 0);

            ImageVector icon5 = androidx.compose.material.icons.filled.PlaceKt.getPlace(Icons.Filled.INSTANCE);
            $composer.startReplaceGroup(-880951208);
            Object value$iv5 = $composer.rememberedValue();
            if (value$iv5 == emptyMarker) {
                // Code 2 here belongs to the StateResetAction family and is unrelated to
                // CommandAction code 2 above.
                value$iv5 = new StateResetAction(this.selectedTheme, this.onSelectFocus, 2);
                $composer.updateRememberedValue(value$iv5);
            }
            $composer.endReplaceGroup();
            StepBase.ActionButton(icon5, com.deesy.nikonautomator.R.string.step_af_point, (Function0) value$iv5, $composer, 384);

            ImageVector icon6 = androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE);
            $composer.startReplaceGroup(-880947331);
            boolean changed$iv4 = $composer.changedInstance(this.settings);
            Object value$iv6 = $composer.rememberedValue();
            if (changed$iv4 || value$iv6 == emptyMarker) {
                // Code 3 is the last CommandAction; the remaining handlers are all
                // StateResetAction.
                value$iv6 = new CommandAction(this.settings, this.selectedTheme, 3);
                $composer.updateRememberedValue(value$iv6);
            }
            $composer.endReplaceGroup();
            StepBase.ActionButton(icon6, com.deesy.nikonautomator.R.string.step_focus, (Function0) value$iv6, $composer, 0);

            ImageVector icon7 = androidx.compose.material.icons.filled.StarKt.getStar(Icons.Filled.INSTANCE);
            $composer.startReplaceGroup(-880942885);
            Object value$iv7 = $composer.rememberedValue();
            if (value$iv7 == emptyMarker) {
                value$iv7 = new StateResetAction(this.selectedTheme, this.onSelectPreset, 3);
                $composer.updateRememberedValue(value$iv7);
            }
            $composer.endReplaceGroup();
            StepBase.ActionButton(icon7, com.deesy.nikonautomator.R.string.step_focus_preset, (Function0) value$iv7, $composer, 384);

            ImageVector icon8 = androidx.compose.material.icons.filled.ArrowForwardKt.getArrowForward(Icons.Filled.INSTANCE);
            $composer.startReplaceGroup(-880938566);
            Object value$iv8 = $composer.rememberedValue();
            if (value$iv8 == emptyMarker) {
                // The entry labelled with step_call is wired to the onSelectRepeat holder with
                // code 4.
                value$iv8 = new StateResetAction(this.selectedTheme, this.onSelectRepeat, 4);
                $composer.updateRememberedValue(value$iv8);
            }
            $composer.endReplaceGroup();
            StepBase.ActionButton(icon8, com.deesy.nikonautomator.R.string.step_call, (Function0) value$iv8, $composer, 384);

            // The divider goes after the eight ActionButton entries so it sits between them and
            // the final entry in the menu column.
            ComposeAdapters.HorizontalDivider(
                    ComposeAdapters.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 8),
                    0.0F, 0L, $composer, 6, 6);

            // The last entry has its own key and handler (StateResetAction 5). It goes through
            // DropdownMenuItem with ScreenLabels content and label instead of StepBase.ActionButton.
            Function2 content = ScreenLabels.content;
            $composer.startReplaceGroup(-880919683);
            Object value$iv9 = $composer.rememberedValue();
            if (value$iv9 == emptyMarker) {
                value$iv9 = new StateResetAction(this.selectedTheme, this.onSelectPause, 5);
                $composer.updateRememberedValue(value$iv9);
            }
            $composer.endReplaceGroup();
            // Uses material3's DropdownMenuItem directly: content fills the text slot first, the
            // remembered handler is the click action, and ScreenLabels.label goes in the fourth
            // position; the remaining arguments are null or false.
            AndroidMenu_androidKt.DropdownMenuItem(
                    content, (Function0) value$iv9, null, ScreenLabels.label,
                    null, false, null, null,
                    null, $composer, 3126, 500);
        }
    }
}
