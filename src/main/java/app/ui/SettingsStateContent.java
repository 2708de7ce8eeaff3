/*
 * Draws the confirm button for a leg of settings. On each composition it keeps a remembered
 * StateBuilderAction. When the button is tapped, that action turns the positions held in the state
 * fields into a Leg, using the captured option lists, and passes the Leg to callback. The button
 * is skipped entirely when Compose reports that no input changed.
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

import app.steps.ShutterSpeed;
import java.util.ArrayList;
import java.util.List;

/**
 * Renders ButtonKt.TextButton with a StateBuilderAction as its action. The third argument is true only when
 * both flags are true.
 */
public final class SettingsStateContent implements Function2 {
    /**
     * Together with secondaryFlag, decides whether the button is enabled.
     */
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    /**
     * Receives the Leg built on click.
     */
    public final Function1 callback;
    /**
     * Aperture values, indexed by the aperture position minus 3.
     */
    public final List items;
    /**
     * Passed to the builder as optionCount: the focus position that selects customOption instead
     * of an entry from texts.
     */
    public final int index;
    public final ShutterSpeed customOption;
    public final TemplateEditorViewModel kindOptions;
    /**
     * Shutter speed texts, indexed by the focus position minus 2.
     */
    public final List texts;
    /**
     * ISO values, indexed by the ISO position minus 2.
     */
    public final List ints;
    /**
     * Double values, indexed by their position minus 1.
     */
    public final ArrayList doubles;
    /**
     * A null value makes the builder use 1.
     */
    public final Integer defaultIndex;
    /**
     * unitState through doubleState each hold an Int position, where 0 means no selection.
     * boolState and flagState hold Booleans.
     */
    public final MutableState unitState;
    public final MutableState typeState;
    public final MutableState textState;
    public final MutableState intState;
    public final MutableState doubleState;
    public final MutableState boolState;
    public final MutableState flagState;

    public SettingsStateContent(
            boolean primaryFlag,
            boolean secondaryFlag,
            Function1 callback,
            List items,
            int index,
            ShutterSpeed customOption,
            TemplateEditorViewModel kindOptions,
            List texts,
            List ints,
            ArrayList doubles,
            Integer defaultIndex,
            MutableState unitState,
            MutableState typeState,
            MutableState textState,
            MutableState intState,
            MutableState doubleState,
            MutableState boolState,
            MutableState flagState) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.callback = callback;
        this.items = items;
        this.index = index;
        this.customOption = customOption;
        this.kindOptions = kindOptions;
        this.texts = texts;
        this.ints = ints;
        this.doubles = doubles;
        this.defaultIndex = defaultIndex;
        this.unitState = unitState;
        this.typeState = typeState;
        this.textState = textState;
        this.intState = intState;
        this.doubleState = doubleState;
        this.boolState = boolState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int decision = ((Number) o2).intValue();
        if ((decision & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // For example, true with false gives a disabled button.
            boolean isIntegration = primaryFlag && secondaryFlag;
            composer.startReplaceGroup(-276363696);
            // The builder is rebuilt when any captured list, option or callback changes, or when
            // the slot holds Composer.Companion.getEmpty(). The eight state holders are not compared, because the
            // builder reads them only when run.
            boolean customChanged = composer.changed(callback) | composer.changedInstance(items) | composer.changed(index) | composer.changed(customOption) | composer.changedInstance(kindOptions) | composer.changedInstance(texts) | composer.changedInstance(ints) | composer.changedInstance(doubles) | composer.changed(defaultIndex);
            Object cachedLambda = composer.rememberedValue();
            if (customChanged || cachedLambda == Composer.Companion.getEmpty()) {
                StateBuilderAction action = new StateBuilderAction(
                        callback,
                        items,
                        index,
                        customOption,
                        kindOptions,
                        texts,
                        ints,
                        doubles,
                        defaultIndex,
                        unitState,
                        typeState,
                        textState,
                        intState,
                        doubleState,
                        boolState,
                        flagState);
                composer.updateRememberedValue(action);
                cachedLambda = action;
            }
            Function0 lambda = (Function0) cachedLambda;
            composer.endReplaceGroup();
            // A disabled button never runs the builder, so the positions are read only when both
            // flags are true.
            ButtonKt.TextButton(lambda, null, isIntegration, null, null, null, null, null, null, ScreenLabels.okLabel, composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
