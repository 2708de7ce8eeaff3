/*
 * Backs three unrelated Compose callbacks with one class whose untyped fields are read differently
 * per kind. Kind 0 draws a TextButton whose click action is remembered and rebuilt only when its
 * inputs change, labelled by ButtonLabelLambda with the same busy State. Kind 1 handles a drag in
 * a lazy list: it accumulates the pointer offset and calls onSelect to move the dragged index once
 * the offset covers whole item sizes. Any other kind lays out a padded column of title, aperture
 * and throw text read from five States.
 */
package app.nav;

import com.deesy.nikonautomator.R;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.autofocus.ComposeAdapters;

import java.util.Iterator;
import java.util.List;

/**
 * Three bodies are chosen by kind: 0 a button, 1 a drag handler, and any other value a text panel.
 * Field types depend on kind. For kind 0 expandedState is a CoroutineScope, items a Context,
 * onSelect a Latest and scrollState a kotlin.jvm.functions.Function0. For kind 1 expandedState is a LazyListState, items a List,
 * onSelect a kotlin.jvm.functions.Function2 and scrollState a MutableFloatState.
 */
public final class ReadingPanelLambda implements kotlin.jvm.functions.Function2 {
    /**
     * There are two constructors. The five-State one fixes this at 2, and the other takes it from
     * the caller, so kinds 0 and 1 come only from the second.
     */
    public final int kind;
    /**
     * Its content depends on kind. It is a Boolean busy flag for kind 0, the nullable index of the
     * dragged item for kind 1, and the nullable title string for any other kind.
     */
    public final State state;
    public final Object expandedState;
    public final Object items;
    public final Object onSelect;
    public final Object scrollState;

    /**
     * This constructor always selects kind 2, the text panel. Every field then holds a State.
     */
    public ReadingPanelLambda(State state, State expandedState, State items, State onSelect, State scrollState) {
        this.kind = 2;
        this.state = state;
        this.expandedState = expandedState;
        this.items = items;
        this.onSelect = onSelect;
        this.scrollState = scrollState;
    }

    /**
     * The state parameter is typed MutableState, which kind 1 needs because it writes the new
     * index back. Kind 0 only reads it.
     */
    public ReadingPanelLambda(Object expandedState, Object items, Object onSelect, Object scrollState, MutableState state,
            int kind) {
        this.kind = kind;
        this.expandedState = expandedState;
        this.items = items;
        this.onSelect = onSelect;
        this.scrollState = scrollState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Mask 3: the value 2 together with a true getSkipping() selects skipToGroupEnd() instead of the
                    // body.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        State busyState = this.state;
                        // The button is enabled only while the busy flag is false. A null value
                        // would throw NullPointerException on unboxing.
                        boolean enabled = !(Boolean) busyState.getValue();
                        composer.startReplaceGroup(-1483586797);
                        kotlinx.coroutines.CoroutineScope controller = (kotlinx.coroutines.CoroutineScope) this.expandedState;
                        // The non-short-circuit | makes every changed or changedInstance call run
                        // on each pass. Each call records its argument in a slot, so skipping any
                        // of them would shift the slots read on later passes.
                        boolean changed = composer.changedInstance(controller) | composer.changedInstance((android.content.Context) this.items);
                        app.log.Latest latest = (app.log.Latest) this.onSelect;
                        boolean changed2 = changed | composer.changed(latest) | composer.changed((kotlin.jvm.functions.Function0) this.scrollState);
                        Object rememberedValue = composer.rememberedValue();
                        // The action is rebuilt when any of the four inputs changed, or on the
                        // first pass while the slot still holds the empty marker. Otherwise the
                        // same ActionThunk is reused. The busy State is passed too but not
                        // compared, since the field is final.
                        if (changed2 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            composer.updateRememberedValue(rememberedValue = new app.camera.ActionThunk(controller, (android.content.Context) this.items, latest,
                                    (kotlin.jvm.functions.Function0) this.scrollState, this.state, 1));
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer.endReplaceGroup();
                        // The label is ButtonLabelLambda kind 0 wrapped by
                        // rememberComposableLambda under a fixed key. It reads the same busy State
                        // as enabled.
                        androidx.compose.material3.ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null,
                                ComposeAdapters.lambda(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-319415807, true, new ButtonLabelLambda(busyState, 0), composer, 0)), composer,
                                805306368, 506);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    PointerInputChange change = (PointerInputChange) obj;
                    // obj2 is a boxed Offset. ComposeAdapters.unboxOffset returns it as the long
                    // that the Offset value class wraps.
                    long dragAmount = ComposeAdapters.unboxOffset(obj2);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(change, "change");
                    // Consuming marks the change as handled for other pointer input handlers. It
                    // happens even when no item is being dragged.
                    change.consume();
                    MutableFloatState offsetState = (MutableFloatState) this.scrollState;
                    float offset = offsetState.getFloatValue();
                    // The offset accumulates on every drag event, whether or not an index is set.
                    offsetState.setFloatValue(ComposeAdapters.offsetY(dragAmount) + offset);
                    MutableState draggedState = (MutableState) this.state;
                    Integer dragged = (Integer) draggedState.getValue();
                    // A null index means no item is being dragged, so only the offset changes.
                    if (dragged != null) {
                        int draggedIndex = dragged;
                        // Linear search of the visible items for the dragged index. If that item
                        // is out of view, the search ends with null and nothing moves.
                        Iterator iterator = ((Iterable) ((LazyListState) this.expandedState).getLayoutInfo().getVisibleItemsInfo()).iterator();
                        Object item;
                        do {
                            if (!iterator.hasNext()) {
                                item = null;
                                break;
                            }
                            item = iterator.next();
                        } while (((LazyListItemInfo) item).getIndex() != draggedIndex);
                        LazyListItemInfo itemInfo = (LazyListItemInfo) item;
                        if (itemInfo != null) {
                            // Move the dragged item once the accumulated offset covers whole item sizes.
                            float currentOffset = offsetState.getFloatValue();
                            int itemSize = itemInfo.getSize();
                            // For example, item size 100 and offset 160 give 1.6, which rounds to
                            // 2 steps. Offset 40 gives 0.4, which rounds to 0, so there is no move
                            // yet. Offset -60 gives -1.
                            int steps = kotlin.math.MathKt.roundToInt(currentOffset / itemSize);
                            int target = draggedIndex + steps;
                            // The move happens only when at least one step is due and the target
                            // lies between 0 and items.size() - 1. Otherwise the offset keeps
                            // growing.
                            if (steps != 0 && target >= 0 && target < ((List) this.items).size()) {
                                Integer targetIndex = target;
                                ((kotlin.jvm.functions.Function2) this.onSelect).invoke(dragged, targetIndex);
                                draggedState.setValue(target);
                                // Subtracts the distance moved so the remainder carries over.
                                // Continuing the example, index 3 becomes 5 and offset 160 becomes
                                // 160 - 2 * 100 = -40.
                                offsetState.setFloatValue(offsetState.getFloatValue() - steps * itemSize);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Same inline Column form as the Card body in ContentLambda, here with
                        // padding 10 and ComposeAdapters.spacedBy(2).
                        Modifier modifier = ComposeAdapters.padding(androidx.compose.ui.Modifier.Companion, 10);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeAdapters.spacedBy(2), Alignment.Companion.getStart(), composer2, 6);
                        int compositeKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
                        ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, measurePolicy);
                        ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, localMap);
                        kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                            ComposeAdapters.setKey(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer2, materializedModifier);
                        String str = (String) this.state.getValue();
                        // stringResource is composable and runs only on some paths. The fixed
                        // group keys keep the slots aligned whether or not it runs.
                        composer2.startReplaceGroup(779258243);
                        String positionSuffix = null;
                        if (str != null) {
                            composer2.startReplaceGroup(779258427);
                            // expandedState must hold a non-null Boolean here. True wraps the
                            // title in profile_matched, and false shows it bare.
                            if ((Boolean) ((State) this.expandedState).getValue()) {
                                str = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.profile_matched, new Object[]{str}, composer2, 0);
                            }
                            composer2.endReplaceGroup();
                        }
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(779258001);
                        // A null state falls back to resource R.string.no_lens_profile. A non-null one is
                        // wrapped only while expandedState holds true.
                        String title = str == null ? androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.no_lens_profile, composer2, 0) : str;
                        composer2.endReplaceGroup();
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        ComposeAdapters.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer2.consume(typographyLocal)).getTitleSmall(), composer2, 0, 0, 65534);
                        // A null value hides the aperture line. Otherwise both ends are printed as
                        // doubles, so Pair(1.8, 22) shows as "f/1.8-22.0".
                        kotlin.Pair apertureRange = (kotlin.Pair) ((State) this.items).getValue();
                        composer2.startReplaceGroup(779266290);
                        if (apertureRange != null) {
                            String str2 = "f/" + ((Number) apertureRange.getFirst()).doubleValue() + "-"
                                    + ((Number) apertureRange.getSecond()).doubleValue();
                            TextStyle textStyle = ((Typography) composer2.consume(typographyLocal)).getBodySmall();
                            // Drawn in bodySmall, coloured by ComposeAdapters.onSurfaceVariant
                            // from the current ColorScheme.
                            ComposeAdapters.Text(str2, null, ComposeAdapters.onSurfaceVariant((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                        }
                        composer2.endReplaceGroup();
                        State countState = (State) this.onSelect;
                        Number count = (Integer) countState.getValue();
                        composer2.startReplaceGroup(779272434);
                        State totalState = (State) this.scrollState;
                        // The throw line appears only when count is non-null. A total without a
                        // count shows nothing.
                        if (count != null) {
                            int countValue = count.intValue();
                            Number total = (Integer) totalState.getValue();
                            composer2.startReplaceGroup(779273934);
                            if (total != null) {
                                // For example, count 40 and total 120 give the lens_throw text for
                                // 40, then " · " and the measured_step text for 120. A null total
                                // leaves the suffix empty.
                                positionSuffix = " \u00b7 "
                                        + androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.measured_step, new Object[]{total.intValue()}, composer2, 0);
                            }
                            composer2.endReplaceGroup();
                            String str3 = positionSuffix == null ? "" : positionSuffix;
                            ComposeAdapters.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.lens_throw, new Object[]{countValue}, composer2, 0) + str3, null, 0L, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((Typography) composer2.consume(typographyLocal)).getBodySmall(), composer2, 0, 0, 65534);
                        }
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(779281113);
                        // The warning needs a non-null count and a total strictly above 100. A
                        // null total counts as 0, so a total of 100 shows nothing, while 101 shows
                        // throw_large with 101 in the error colour.
                        if ((Integer) countState.getValue() != null) {
                            Integer total = (Integer) totalState.getValue();
                            if ((total != null ? total.intValue() : 0) > 100) {
                                Integer cappedTotal = (Integer) totalState.getValue();
                                String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.throw_large,
                                        new Object[]{cappedTotal != null ? cappedTotal.intValue() : 0}, composer2, 0);
                                TextStyle textStyle2 = ((Typography) composer2.consume(typographyLocal)).getBodySmall();
                                ComposeAdapters.Text(stringResource, null, ComposeAdapters.error((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 65530);
                            }
                        }
                        composer2.endReplaceGroup();
                        // Closes the column node. Every path that is not skipped reaches it.
                        composer2.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
