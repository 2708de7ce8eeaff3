/*
 * Lazy-list item content that draws one step as a full-width card. Its four arguments are the item
 * scope, the item index, the Composer and the change flags. It looks up the step by index and
 * compares the index with the selection state to pick the primary or surface container colour. It
 * then gives the card a StepCard built from the same index, step and selection flag.
 */
package app.tree;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import app.autofocus.ComposeAdapters;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.routing.SelectedItemState;
import app.routing.SelectionState;

import androidx.compose.runtime.Composer;

import app.steps.Step;

import java.util.List;

/**
 * Item content of the step list; the selected step gets a highlighted card.
 */
public final class StepListContent extends Lambda implements Function4 {

    public final List steps;
    public final SelectionState selectionState;

    public StepListContent(List list, SelectionState selectionState) {
        super(4);
        this.steps = list;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Skips the item when neither the scope nor the index changed.
        int dirty;
        if ((changed & 6) == 0) {
            // Asks the composer about the scope only when the caller left these bits unset. It
            // records 4 when the scope changed and 2 when it did not.
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index is checked the same way, recording 32 or 16. Worked case: changed = 146 skips
        // both lookups, and 146 & 0x93 = 146, so the item skips if the composer allows it.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie within steps; List.get throws otherwise.
            Step step = (Step) steps.get(index);
            composer.startReplaceGroup(-794088578);
            SelectionState selectionState = this.selectionState;
            // Any selection state other than SelectedItemState, including null, leaves every step
            // unselected.
            SelectedItemState selectedItemState = selectionState instanceof SelectedItemState ? (SelectedItemState) selectionState : null;
            boolean selected = (selectedItemState != null && selectedItemState.index == index);
            long containerColor;
            // Each colour branch opens its own replace group, so the two paths stay separate in
            // the composition.
            if (selected) {
                composer.startReplaceGroup(1775506141);
                containerColor = RunAdapters.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1775508564);
                containerColor = RunAdapters.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            }
            // Only the container colour varies; both cases pass the same value on through
            // RunAdapters.cardColors.
            CardColors cardColors = RunAdapters.cardColors(containerColor, composer, 0);
            // rememberComposableLambda keeps one lambda across recompositions and updates its
            // block, so the card content follows the current index and selection.
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, cardColors, null, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(585190163, true, new StepCard(index, step, selected), composer, 54)), composer, 196614, 26);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
