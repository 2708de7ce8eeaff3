package app.loading;

import android.content.Context;
import androidx.compose.foundation.layout.FillElement;
import app.compose.layout.Arrangement;
import app.compose.layout.CardScope;
import app.compose.layout.ColumnKt;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.RowScopeInstance;
import app.compose.layout.RowScopeKt;
import app.compose.layout.SpacedArrangement;
import app.compose.material.CardKt;
import app.compose.material.ColorScheme;
import app.compose.material.ColorSchemeKt;
import app.compose.material.TextKt;
import app.compose.material.Typography;
import app.compose.material.TypographyKt;
import app.compose.resources.StringResourcesKt;
import app.compose.runtime.ComposeHelpers;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.CompositionLocal;
import app.compose.runtime.CompositionLocalMap;
import app.compose.runtime.MutableState;
import app.compose.text.TextStyle;
import app.compose.ui.AlignmentCompanion;
import app.compose.ui.AlignmentHorizontal;
import app.compose.ui.AlignmentVertical;
import app.compose.ui.BoxKt;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.node.ComposeNode;
import app.compose.ui.node.ComposeNodeCompanion;
import app.compose.ui.node.ComposeNodeSetter;
import app.compose.ui.node.ComposeUiNodeFactory;
import app.compose.update.ComposerUpdateKt;
import app.ui.toggle.SwitchLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card body: a title, a row holding two labels and a switch, and then a full-width button. The
 * constructor flag checked picks the subtitle, and checkedState holds the switch position.
 */
public final class CardContentLambda implements Function3 {
    public final Function0 onClick;
    public final Context context;
    public final boolean checked;
    public final MutableState checkedState;

    public CardContentLambda(Function0 onClick, Context context, boolean z, MutableState mutableState) {
        this.onClick = onClick;
        this.context = context;
        this.checked = z;
        this.checkedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope cardScope = (CardScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Mask 17 tests only bits 0 and 4. With bit 4 set, bit 0 clear and a skipping composer,
        // the whole card body is reused.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.i(companion, 12);
            SpacedArrangement spacing = Arrangement.spacedBy(8);
            AlignmentHorizontal start = AlignmentCompanion.START;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
            // The key hash and local map are read before startNode, so they match the node opened
            // next.
            int i = composer.currentCompoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialize = BoxKt.materialize(composer, paddedModifier);
            ComposeNode.Companion.getClass();
            ComposeUiNodeFactory constructor = ComposeNodeCompanion.Constructor;
            // This outer column is closed by the last end(true). Each nested node below repeats
            // the same steps: start, create or reuse, then set its properties.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy;
            ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter setLocalMap = ComposeNodeCompanion.SetCompositionLocalMap;
            ComposeHelpers.set(setLocalMap, composer, localMap);
            ComposeNodeSetter setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged pass skips the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                ComposerUpdateKt.update(i, composer, i, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeCompanion.SetModifier;
            ComposeHelpers.set(setModifier, composer, materialize);
            String title = StringResourcesKt.stringResource(2131689876, composer);
            CompositionLocal typographyLocal = TypographyKt.LocalTypography;
            // Default mask 65534 is 0xFFFE. Bits 0 and 16 are clear, so only the text and the
            // style at argument 16 are supplied.
            TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).titleMedium, composer, 0, 0, 65534);
            // Row holding the label column and the switch
            AlignmentVertical centerVertically = AlignmentCompanion.CenterVertically;
            RowMeasurePolicy rowMeasurePolicy = RowScopeKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int i2 = composer.currentCompoundKeyHash;
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier materialize2 = BoxKt.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, rowMeasurePolicy);
            ComposeHelpers.set(setLocalMap, composer, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                ComposerUpdateKt.update(i2, composer, i2, setKeyHash);
            }
            ComposeHelpers.set(setModifier, composer, materialize2);
            // Weight 1 lets the label column take the width the switch leaves free.
            Modifier weighted = RowScopeInstance.weight(RowScopeInstance.INSTANCE, companion, 1.0F);
            ColumnMeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, composer, 0);
            int i3 = composer.currentCompoundKeyHash;
            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            Modifier materialize3 = BoxKt.materialize(composer, weighted);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy2);
            ComposeHelpers.set(setLocalMap, composer, localMap3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                ComposerUpdateKt.update(i3, composer, i3, setKeyHash);
            }
            ComposeHelpers.set(setModifier, composer, materialize3);
            TextKt.Text(StringResourcesKt.stringResource(2131689533, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            boolean enabled = this.checked;
            // The subtitle follows the constructor flag, not checkedState. It changes only when a
            // new instance is built with a different flag.
            String subtitle = StringResourcesKt.stringResource(enabled ? 2131689530 : 2131689534, composer);
            TextStyle bodySmall = ((Typography) composer.consume(typographyLocal)).bodySmall;
            // Mask 65530 is 0xFFFA, which leaves bits 0, 2 and 16 clear. The text, the
            // onSurfaceVariant color and the bodySmall style are supplied.
            TextKt.Text(subtitle, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 65530);
            // This closes the label column, so the switch below joins the row.
            composer.end(true);
            MutableState checkedState = this.checkedState;
            boolean booleanValue = ((Boolean) checkedState.getValue()).booleanValue();
            // The callback is rebuilt only when the context instance changes or the slot is still
            // empty. A change in checkedState alone keeps the remembered one. This group must end
            // with end(false) before the switch is emitted.
            composer.startReplaceableGroup(-2112040949);
            Context context = this.context;
            boolean changed = composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new SwitchLambda(context, checkedState, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.end(false);
            // The switch shows the current checkedState value and gets the constructor flag as its
            // fifth argument.
            androidx.compose.material3.a_2.a(booleanValue, function1, null, null, enabled, null, null, composer, 24576, 108);
            // This closes the row, so the button below joins the outer column.
            composer.end(true);
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            // This button fills the width, calls onClick and takes its label from thirdLambda.
            CardKt.OutlinedButton(this.onClick, fill, false, null, null, null, null, null, null, ComposableLambdaCache.thirdLambda, composer, 805306416, 508);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
