/*
 * Draws the confirm button for a focus step. On each composition it keeps a remembered mode-0
 * ActionRunner, keyed on the callback, step, entries and index, and hands it to TextButton as the
 * click action. When the button is tapped, the runner reads the position in selectedState, looks
 * up that entry in items and passes a new FocusStep to onAction. When Compose reports that no
 * input changed, the whole group is skipped.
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
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.enums.EnumEntries;
import kotlin.ranges.IntRange;

import app.steps.FocusStep;

/**
 * Renders ButtonKt.TextButton with a mode-0 ActionRunner as its action and enabled as the third argument.
 */
public final class ActionContent implements Function2 {
    /**
     * Receives the FocusStep built when the button is tapped.
     */
    public final Function1 onAction;
    public final FocusStep action;
    /**
     * Entries indexed by the value of selectedState when the runner runs. A position outside
     * 0..size-1 throws from get.
     */
    public final EnumEntries items;
    /**
     * Becomes the FocusStep stop count. It must be non-null by the time the button is tapped,
     * because the runner's checkNotNull throws on null.
     */
    public final Integer index;
    public final boolean enabled;
    /**
     * Holds an Int position into items and is read only at click time.
     */
    public final MutableState selectedState;

    public ActionContent(
            Function1 onAction,
            FocusStep action,
            EnumEntries items,
            Integer index,
            boolean enabled,
            MutableState selectedState) {
        this.onAction = onAction;
        this.action = action;
        this.items = items;
        this.index = index;
        this.enabled = enabled;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        Composer composer2 = (Composer) composer;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, no
        // input changed, so the previous button is kept as it is.
        if ((((Number) intValue).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The replace group keeps the remembered runner in a fixed slot, so rememberedValue
            // returns it on later passes.
            composer2.startReplaceGroup(-1733683147);
            // A new runner is stored only when one of these inputs reports a change or the slot
            // holds Composer.Companion.getEmpty(); otherwise the stored one is reused. selectedState is not compared
            // because the runner reads it only when run.
            boolean modifiedEnabled = composer2.changed(onAction) | composer2.changed(this.action) | composer2.changedInstance(items) | composer2.changed(index);
            Object modifier = composer2.rememberedValue();
            if (modifiedEnabled || modifier == Composer.Companion.getEmpty()) {
                ActionRunner lambdaStub = new ActionRunner(onAction, action, items, index, selectedState);
                composer2.updateRememberedValue(lambdaStub);
                modifier = lambdaStub;
            }
            // The cast holds because this group's slot only ever receives an ActionRunner.
            Function0 actionLambda = (Function0) modifier;
            composer2.endReplaceGroup();

            boolean enabledFlag = enabled;

            ButtonKt.TextButton(
                    actionLambda,
                    null,
                    enabledFlag,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ScreenLabels.okLabel,
                    composer2,
                    805306368,
                    506);
        }
        // Both branches return Unit, as the Function2 contract requires.
        return Unit.INSTANCE;
    }
}
