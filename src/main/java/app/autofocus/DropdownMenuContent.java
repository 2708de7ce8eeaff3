/*
 * Builds the content of an exposed dropdown box for instances made with kind 0. It is an outlined
 * text field showing text, with a label built from hint and a trailing icon built from the
 * expanded state, anchored full width as the menu anchor, and a menu built from options. The
 * shared expanded MutableState drives the menu: its value decides visibility, and the dismiss
 * action, the trailing icon and the option list content all receive it, with onSelect passed along
 * to OptionListContent. Remembered slots keep the text-change and dismiss callbacks the same
 * objects across recompositions.
 */
package app.autofocus;

import app.camera2.SettingsContent2;
import app.nav.ItemLabel;
import app.nav.OptionListContent;
import app.ui.ListItemMapper;
import app.ui.StateSetterAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class DropdownMenuContent implements Function3 {
    public final MutableState state;
    public final Function1 onSelect;
    public final Object text;
    public final Object hint;
    public final Object options;
    /**
     * Selects the branch in invoke and fixes how the Object fields text, hint and options are
     * typed; only the kind 0 branch reads them.
     */
    public final int kind;

    /**
     * Kind 0 form: text is the field's value, hint feeds its label, and options is the list handed
     * to the menu.
     */
    public DropdownMenuContent(String str, String str2, MutableState mutableState, List list, Function1 function1) {
        this.kind = 0;
        this.text = str;
        this.hint = str2;
        this.state = mutableState;
        this.options = list;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope = (ExposedDropdownMenuBoxScope) obj;
                Composer composer_0 = (Composer) obj2;
                int dirtyFlags_1 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(exposedDropdownMenuBoxScope, "$this$ExposedDropdownMenuBox");
                // When the caller has not yet recorded whether the scope changed, compares it with
                // the previous composition, by equality or by instance depending on bit 8, and
                // records 4 for changed or 2 for unchanged.
                if ((dirtyFlags_1 & 6) == 0) {
                    boolean scopeChanged;
                    if ((dirtyFlags_1 & 8) == 0) {
                        scopeChanged = composer_0.changed(exposedDropdownMenuBoxScope);
                    } else {
                        scopeChanged = composer_0.changedInstance(exposedDropdownMenuBoxScope);
                    }
                    dirtyFlags_1 |= scopeChanged ? 4 : 2;
                }
                // Unchanged inputs while the composer is skipping leave the previous output in
                // place instead of rebuilding the field and menu.
                if ((dirtyFlags_1 & 19) == 18 && composer_0.getSkipping()) {
                    composer_0.skipToGroupEnd();
                } else {
                    Modifier menuModifier_0 = exposedDropdownMenuBoxScope.menuAnchor(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
                    composer_0.startReplaceGroup(1181046902);
                    // The first composition finds the Empty marker and stores a new
                    // ListItemMapper; later passes return the stored one, so the field's change
                    // callback keeps its identity.
                    Object slot = composer_0.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (slot == emptyMarker) {
                        slot = new ListItemMapper(3);
                        composer_0.updateRememberedValue(slot);
                    }
                    Function1 labelContent_0 = (Function1) slot;
                    composer_0.endReplaceGroup();
                    String hint_0 = (String) this.hint;
                    // Label and trailing icon are remembered composable lambdas under fixed keys,
                    // so their identity also survives recomposition.
                    Function2 label_0 = ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-2036645071, true, new ItemLabel(hint_0, 5), composer_0, 54));
                    MutableState expanded_0 = this.state;
                    Function2 trailingIcon_0 = ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-885149900, true, new SettingsContent2(expanded_0, 9), composer_0, 54));
                    OutlinedTextFieldKt.OutlinedTextField((String) this.text, labelContent_0, menuModifier_0, false, true, null, label_0, null, null, trailingIcon_0, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer_0, 806903856, 0, 0, 8388008);
                    // Read after the text field is composed; reading the state during composition
                    // makes this scope recompose when expansion toggles.
                    boolean expandedValue = (Boolean) expanded_0.getValue();
                    composer_0.startReplaceGroup(1181057672);
                    Object dismissSlot = composer_0.rememberedValue();
                    // Reuses the marker fetched above; the dismiss action wrapping expanded_0 is
                    // created once and stays the same object afterwards.
                    if (dismissSlot == emptyMarker) {
                        dismissSlot = new StateSetterAction(expanded_0, 2);
                        composer_0.updateRememberedValue(dismissSlot);
                    }
                    Function0 onDismissRequest_0 = (Function0) dismissSlot;
                    composer_0.endReplaceGroup();
                    List options_0 = (List) this.options;
                    Function1 onSelect_0 = this.onSelect;
                    ComposeAdapters.ExposedDropdownMenu(exposedDropdownMenuBoxScope, expandedValue, onDismissRequest_0, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(926865933, true, new OptionListContent(options_0, onSelect_0, expanded_0, 4), composer_0, 54)), composer_0, 0);
                }
                return Unit.INSTANCE;
            }
            default:
                // Kind 1 (the option list of another screen) waits in pending/.../DropdownMenuContentList.java:
                // DropdownOptions, SelectionCallback and DropdownSelection exist nowhere.
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 form stores values of other types in the same fields: text holds a Function1 and hint
     * and options hold arbitrary objects, so these instances must never reach the kind 0 casts.
     */
    public DropdownMenuContent(MutableState mutableState, Function1 function1_0, Function1 function1_1, Object dropdownOptions, Object selectionCallback) {
        this.kind = 1;
        this.state = mutableState;
        this.onSelect = function1_0;
        this.text = function1_1;
        this.hint = dropdownOptions;
        this.options = selectionCallback;
    }
}
