/*
 * Draws the body of one settings card: a padded column with a title, a row that pairs two lines of
 * text with a switch, and a full-width outlined button. The caller supplies the button's click
 * action, a context, a flag that both enables the switch and picks the subtitle, and the mutable
 * state the switch reads. Each layout node is opened with startReusableNode and closed with
 * endNode in strict nesting, so the outer column, the row and the inner column close in reverse
 * order. Toggling the switch runs a remembered SettingsAction built from the context and that same
 * state.
 */
package app.loading;

import com.deesy.nikonautomator.R;

import android.content.Context;
import app.autofocus.ComposeAdapters;
import app.feature.state.SettingsAction;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card content invoked with the card's ColumnScope, the composer and change flags. Its inputs are
 * final fields, and SettingsScreenLambda builds a new instance on each of its runs.
 */
public final class CardContentLambda implements Function3 {
    public final Function0 onClick;
    public final Context context;
    /**
     * Used twice: as the switch's enabled argument and to choose between the available and
     * unavailable subtitle strings. It does not set the switch's position.
     */
    public final boolean checked;
    /**
     * Must hold a Boolean. Its value is the switch position, and it is handed to the
     * SettingsAction that handles toggles.
     */
    public final MutableState checkedState;

    public CardContentLambda(Function0 onClick, Context context, boolean z, MutableState mutableState) {
        this.onClick = onClick;
        this.context = context;
        this.checked = z;
        this.checkedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope cardScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // When the masked change flags equal 16 and the composer reports that it may skip, nothing
        // is emitted and the earlier output for this group is kept. Otherwise the whole card body
        // is rebuilt.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            Modifier paddedModifier = ComposeAdapters.padding(companion, 12);
            Arrangement.Vertical spacing = ComposeAdapters.spacedBy(8);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Outer column: 12 of padding on every side via the modifier, 8 between children, and
            // children aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, start, composer, 6);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // One node factory is fetched here and reused for all three nodes this body creates.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new node is made on first composition and the existing node is reused on later
            // ones. Either branch is followed by the same setter calls, so the node always gets
            // the current policy, locals and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setter functions are read once and applied again for the row and the inner
            // column below.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeAdapters.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeAdapters.set(setLocalMap, composer, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only when the node is new or the hash stored in the
            // slot differs, so an unchanged hash is not rewritten on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                ComposeAdapters.setKey(i, composer, i, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeAdapters.set(setModifier, composer, materialize);
            // The title uses the theme's titleMedium style, read from the typography composition
            // local.
            String title = StringResources_androidKt.stringResource(R.string.settings_security_title, composer, 0);
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            ComposeAdapters.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 0, 0, 65534);
            // Row holding the label column and the switch
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row centers its two children vertically: the weighted text column and the
            // switch.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeAdapters.set(setMeasurePolicy, composer, rowMeasurePolicy);
            ComposeAdapters.set(setLocalMap, composer, localMap2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                ComposeAdapters.setKey(i2, composer, i2, setKeyHash);
            }
            ComposeAdapters.set(setModifier, composer, materialize2);
            // Weight 1 with fill true makes the text column take all the width the switch leaves,
            // which pushes the switch to the row's end.
            Modifier weighted = RowScopeInstance.INSTANCE.weight(companion, 1.0F, true);
            MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int i3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeAdapters.set(setMeasurePolicy, composer, columnPolicy2);
            ComposeAdapters.set(setLocalMap, composer, localMap3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                ComposeAdapters.setKey(i3, composer, i3, setKeyHash);
            }
            ComposeAdapters.set(setModifier, composer, materialize3);
            ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.settings_biometric, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            boolean enabled = this.checked;
            // The subtitle string depends on the checked flag: true gives biometric_available,
            // false gives biometric_unavailable.
            String subtitle = StringResources_androidKt.stringResource(enabled ? R.string.biometric_available : R.string.biometric_unavailable, composer, 0);
            TextStyle bodySmall = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            // The subtitle is drawn in bodySmall and in the color scheme's onSurfaceVariant, which
            // sets it apart from the label above it.
            ComposeAdapters.Text(subtitle, null, ComposeAdapters.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 65530);
            // Closes the inner text column. The next endNode closes the row and the last one
            // closes the outer column.
            composer.endNode();
            MutableState checkedState = this.checkedState;
            // Reading the state's value here subscribes this body to it, so a change to
            // checkedState recomposes the card and moves the switch.
            boolean booleanValue = ((Boolean) checkedState.getValue()).booleanValue();
            // The fixed group key keeps the remembered callback in its own slot.
            composer.startReplaceGroup(-2112040949);
            Context context = this.context;
            boolean changed = composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            // The callback object is rebuilt only on first composition or when a different Context
            // instance arrives. A new checkedState alone does not replace it.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SettingsAction(context, checkedState, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // Switch: its position comes from the state, toggles go to the remembered callback,
            // and it is enabled by the checked flag.
            SwitchKt.Switch(booleanValue, function1, null, null, enabled, null, null, composer, 24576, 108);
            composer.endNode();
            Modifier fill = ComposeAdapters.fillMaxWidth(Modifier.Companion);
            // The button fills the width and runs onClick. Its label is the cached composable
            // lambda built from OutlinedButtonLambda kind 0.
            ButtonKt.OutlinedButton(this.onClick, fill, false, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableLambdaCache.thirdLambda), composer, 805306416, 508);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
