/*
 * Draws the content of an exposed dropdown menu box. An OutlinedTextField, anchored to the menu,
 * shows the selected option with a label and a trailing element built from the expanded state. It
 * is followed by an ExposedDropdownMenu whose items come from SettingsCardContent variant 0. The
 * expanded MutableState is shared throughout: the menu reads it for visibility, the dismiss
 * callback gets it, and each menu item receives it so that picking an option sets it to false.
 */
package app.ui;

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
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.OutlinedTextFieldKt;

import app.camera2.SettingsContent2;
import app.nav.ItemLabel;
import app.nav.StateReset;

import java.util.List;
import java.util.Set;

/**
 * Captures the options, selected index, label text, expanded state, disabled indices and selection
 * callback. invoke runs inside the box scope.
 */
public final class ExposedDropdownBoxContent implements Function3 {

    public final List options;
    public final int selectedIndex;
    public final String label;
    public final MutableState expanded;
    public final Set disabledIndices;
    public final Function1 onSelect;

    public ExposedDropdownBoxContent(List options, int selectedIndex, String label, MutableState expanded, Set disabledIndices, Function1 onSelect) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.label = label;
        this.expanded = expanded;
        this.disabledIndices = disabledIndices;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ExposedDropdownMenuBoxScope boxScope = (ExposedDropdownMenuBoxScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$ExposedDropdownMenuBox");
        // If the caller left the scope bits (mask 6) unset, they are computed here. Bit 8 picks
        // changedInstance over changed, and the result adds 4 when the scope changed or 2 when it
        // did not.
        int dirty = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.changed(boxScope) : composer.changedInstance(boxScope)) ? 4 : 2) : changed;
        // The body is skipped only when the scope reads as unchanged (2), bit 4 is set, bit 0 is
        // clear and the composer allows skipping.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            List options = this.options;
            int index = this.selectedIndex;
            // an out-of-range index falls back to the last option
            String selected = (String) (index >= 0 && index < options.size() ? options.get(index) : (String) CollectionsKt.last(options));
            Modifier anchorModifier = boxScope.menuAnchor(ComposeAdapters.fillMaxWidth(Modifier.Companion));
            composer.startReplaceGroup(835986209);
            Object valueChange = composer.rememberedValue();
            // Created once and never rebuilt. No inputs are compared, only the stored value
            // against Composer.Companion.getEmpty().
            if (valueChange == Composer.Companion.getEmpty()) {
                valueChange = new ListItemMapper(3);
                composer.updateRememberedValue(valueChange);
            }
            composer.endReplaceGroup();
            MutableState expandedState = this.expanded;
            OutlinedTextFieldKt.OutlinedTextField(selected, (Function1) valueChange, anchorModifier, false, true, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(1283694200, true, new ItemLabel(this.label, 3), composer, 54)), null, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-816333765, true, new SettingsContent2(expandedState, 1), composer, 54)), null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008);
            // The Boolean cast and unboxing require expanded to hold a non-null Boolean.
            boolean isExpanded = ((Boolean) expandedState.getValue()).booleanValue();
            composer.startReplaceGroup(835996979);
            Object dismiss = composer.rememberedValue();
            // The dismiss callback is created only on the first pass and reused afterwards, like
            // the value-change handler above. It wraps the same expanded state the menu reads.
            if (dismiss == Composer.Companion.getEmpty()) {
                dismiss = new StateReset(expandedState, 21);
                composer.updateRememberedValue(dismiss);
            }
            composer.endReplaceGroup();
            // The last argument copies the scope bits into the menu's slot: (dirty << 3) & 112
            // turns 2 into 16 and 4 into 32, then ORs them with 6. The items get the options,
            // disabled set, callback and expanded state through the four-argument
            // SettingsCardContent constructor, which fixes variant 0.
            EditorAdapters.ExposedDropdownMenu(boxScope, isExpanded, (Function0) dismiss, null, null, false, null, 0L, 0.0f, 0.0f, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(326738004, true, new SettingsCardContent(options, this.disabledIndices, this.onSelect, expandedState), composer, 54)), composer, 48, 6 | ((dirty << 3) & 112));
        } else {
            // Skipping keeps the field and menu from the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
