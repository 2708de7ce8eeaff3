/*
 * Composes a vertical column holding the focus step's title, a direction dropdown and a full-width
 * steps field. The dropdown reads its selected position from textState and writes the picked
 * position back through a remembered StateSetter. The text field reads valueState and writes each
 * edit through a second setter. The column's layout node is built inline: a measure policy,
 * composition locals, a key hash and a modifier are set on a node that is created on the first
 * pass and reused afterwards. The node stays open until endNode at the end.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import R.StepBase;
import app.autofocus.ComposeAdapters;
import app.nav.StateSetter;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Lays out, with 10 spacing, a title, a DropdownField over options bound to textState, and a
 * text field bound to valueState.
 */
public final class NameFieldContent implements Function2 {
    /**
     * Labels for the direction dropdown, in the order of the positions stored in textState.
     */
    public final ArrayList options;
    public final boolean readOnly;
    /**
     * Holds an Int dropdown position despite its name; it is unboxed as a Number.
     */
    public final MutableState textState;
    /**
     * Holds the String typed into the steps field.
     */
    public final MutableState valueState;

    public NameFieldContent(
            ArrayList options,
            boolean readOnly,
            MutableState textState,
            MutableState valueState) {
        this.options = options;
        this.readOnly = readOnly;
        this.textState = textState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        Composer composerInstance = (Composer) composer;
        // When no input changed and the composer is skipping, the whole column is kept from the
        // previous pass.
        if ((((Number) intValue).intValue() & 3) == 2 && composerInstance.getSkipping()) {
            composerInstance.skipToGroupEnd();
        } else {
            int composerCompoundKeyHash;
            CompositionLocalMap applier;
            Function0 composeUiNode;

            Arrangement.HorizontalOrVertical spacing = ComposeAdapters.spacedBy(10);
            Modifier.Companion modifierCompanion = Modifier.Companion;

            // Children stack top to bottom and align to the start edge, with 10 between each
            // child.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composerInstance, 6);
            composerCompoundKeyHash = composerInstance.getCompoundKeyHash();

            applier = composerInstance.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerInstance, modifierCompanion);

            ComposeUiNode.Companion.getClass();
            composeUiNode = ComposeUiNode.Companion.getConstructor();
            // startReusableNode opens the node that endNode closes at the end of this branch. The
            // two calls must pair on every pass.
            composerInstance.startReusableNode();
            // On the first composition a new layout node is built from the constructor. On later
            // passes the existing node is reused, and the setters below update it.
            if (composerInstance.getInserting()) {
                composerInstance.createNode(composeUiNode);
            } else {
                composerInstance.useNode();
            }

            ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composerInstance, measurePolicy);
            ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerInstance, applier);

            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

            // The key-hash step runs on the first pass and whenever the stored value differs from
            // the compound key hash.
            if (composerInstance.getInserting() || !Intrinsics.areEqual(composerInstance.rememberedValue(), composerCompoundKeyHash)) {
                ComposeAdapters.setKey(
                        composerCompoundKeyHash,
                        composerInstance,
                        composerCompoundKeyHash,
                        setCompositeKeyHash);
            }

            ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composerInstance, modifier);

            // The title uses the bodySmall style of the current typography.
            String title = StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.focus_step_title, composerInstance, 0);

            ComposeAdapters.Text(
                    title,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ((Typography) composerInstance.consume(TypographyKt.getLocalTypography())).getBodySmall(),
                    composerInstance,
                    0,
                    0,
                    65534);

            String label = StringResources_androidKt.stringResource(com.deesy.nikonautomator.R.string.focus_step_direction, composerInstance, 0);

            MutableState rememberedTextState = textState;

            // The value is read during composition, so a change to textState recomposes this
            // content.
            int textAlign = ((Number) rememberedTextState.getValue()).intValue();
            composerInstance.startReplaceGroup(-2108921604);
            // The setter is created only when the slot is empty and has no key, so it stays bound
            // to the textState seen on the first pass.
            Object obj2 = composerInstance.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (obj2 == composerEmpty) {
                StateSetter stateSetter = new StateSetter(rememberedTextState, 10);
                composerInstance.updateRememberedValue(stateSetter);
                obj2 = stateSetter;
            }
            Function1 onSelected = (Function1) obj2;
            composerInstance.endReplaceGroup();

            // The dropdown calls onSelected with the picked position, and the setter writes that
            // position to textState.
            StepBase.DropdownField(
                    label,
                    options,
                    textAlign,
                    null,
                    onSelected,
                    composerInstance,
                    24576,
                    8);

            MutableState stateValue = valueState;
            String value = (String) stateValue.getValue();

            // The field itself stays enabled. This flag is its isError: the value is not blank and
            // readOnly, which the caller sets when the value parses, is false.
            boolean filledError = StringsKt.isBlank((String) stateValue.getValue());
            // For example, with "12" and readOnly false the field is marked as an error; with a
            // blank value it never is.
            boolean isError = !filledError && !readOnly;

            KeyboardOptions keyboardOptions = EditorAdapters.KeyboardOptions(3, 123);
            // Gives the field the full width of the column.
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);

            composerInstance.startReplaceGroup(-2108917507);
            obj2 = composerInstance.rememberedValue();
            if (obj2 == composerEmpty) {
                // As with the dropdown setter, this one is created once and stays bound to the
                // first valueState.
                StateSetter stateSetter2 = new StateSetter(stateValue, 11);
                composerInstance.updateRememberedValue(stateSetter2);
                obj2 = stateSetter2;
            }
            Function1 onValueChange = (Function1) obj2;
            composerInstance.endReplaceGroup();

            // Shows valueState's text with ScreenLabels.stepsLabel as its label. Each edit goes
            // through the setter into valueState.
            OutlinedTextFieldKt.OutlinedTextField(
                    value,
                    onValueChange,
                    fillModifier,
                    false,
                    false,
                    null,
                    ScreenLabels.stepsLabel,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    isError,
                    null,
                    keyboardOptions,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composerInstance,
                    1573296,
                    12779520,
                    0,
                    8216504);

            // Closes the node opened by startReusableNode; the children above are attached to it.
            composerInstance.endNode();
        }
        return Unit.INSTANCE;
    }
}
