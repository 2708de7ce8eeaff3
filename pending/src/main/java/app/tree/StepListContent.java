package app.tree;

import androidx.compose.foundation.layout.SizeKt;

import app.functions.Function4;

import app.internal.Lambda;

import app.lang.Unit;

import app.lazy.LazyItemScope;

import app.material.CardPalette;
import app.material.Cards;
import app.material.ColorLocals;
import app.material.ColorPalette;

import app.persistentmap.ComposableBlocks;

import app.routing.SelectedItemState;
import app.routing.SelectionState;

import app.runtime.UiComposer;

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
        UiComposer composer = (UiComposer) obj3;
        int changed = ((Number) obj4).intValue();
        // Skips the item when neither the scope nor the index changed.
        int dirty;
        // The scope is compared only when the low bits of changed leave it open; 4 means changed,
        // 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same for the index in bits 0x30: 32 changed, 16 unchanged. Skipping needs 146, which is
        // 2 + 16 + 128 under mask 0x93.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie within steps, or get throws.
            Step step = (Step) steps.get(index);
            composer.startGroup(-794088578);
            SelectionState selectionState = this.selectionState;
            // Only a SelectedItemState carries an index; any other selection state leaves every
            // card unselected.
            SelectedItemState selectedItemState = selectionState instanceof SelectedItemState ? (SelectedItemState) selectionState : null;
            boolean selected = (selectedItemState != null && selectedItemState.index == index);
            long containerColor;
            // Each branch has its own group key, so switching selection replaces the group instead
            // of reusing the other branch's slots.
            if (selected) {
                composer.startGroup(1775506141);
                containerColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).primary;
                composer.endGroup(false);
            } else {
                composer.startGroup(1775508564);
                containerColor = ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).surface;
                composer.endGroup(false);
            }
            CardPalette cardColors = Cards.cardColors(containerColor, composer);
            // The StepCard content is created on every pass and kept under a fixed key for this
            // item.
            Cards.Card(SizeKt.FillWholeMaxWidth, null, cardColors, null, null, ComposableBlocks.remember(585190163, new StepCard(index, step, selected), composer), composer, 196614, 26);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
