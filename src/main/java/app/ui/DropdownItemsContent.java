/*
 * Supplies the content of each item in a lazy list of steps. For the index it is given, it reads
 * the Step and checks whether draggedIndex names this item, which decides the drag offset. It
 * remembers three click callbacks, ValueAction objects built from one action callback, the index
 * and a slot of 0, 1 or 2, and also a StepDragHandler. StepBase.StepCard then draws the card with
 * those callbacks and a pointerInput modifier that runs the drag handler. The draggedIndex and
 * dragOffset states go to every drag handler this instance builds, so its items share one drag
 * state.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import R.StepBase;
import app.steps.Step;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * invoke receives the item scope, the index, the Composer and the changed flags, in that order.
 */
public final class DropdownItemsContent extends Lambda implements Function4 {
    public final List<Step> steps;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final List items;
    public final LazyListState listState;
    public final Function2 onMove;
    public final MutableState draggedIndex;
    public final MutableFloatState dragOffset;

    public DropdownItemsContent(List<Step> steps, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, List items, LazyListState listState, Function2 onMove, MutableState draggedIndex, MutableFloatState dragOffset) {
        super(4);
        this.steps = steps;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.items = items;
        this.listState = listState;
        this.onMove = onMove;
        this.draggedIndex = draggedIndex;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        // When the caller left the scope bits (mask 6) unset, composer.changed decides them: 4 for
        // changed, 2 for unchanged. The index bits (mask 48) follow the same rule with 32 and 16,
        // so an unchanged index adds 16.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // 147 is 128|16|2|1, so the test equals 146 only when both arguments read as 2 and 16, bit
        // 128 is set and bit 0 is clear. Only then can composer.getSkipping() route control to the else
        // branch.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            // steps.get throws IndexOutOfBoundsException for an index past the end, so steps must
            // hold an entry for every index the caller passes.
            Step step = this.steps.get(index);
            composer.startReplaceGroup(1002351946);
            Integer dragged = (Integer) this.draggedIndex.getValue();
            // A null draggedIndex means no item is being dragged. Otherwise only the matching item
            // reads the live dragOffset and every other item draws at 0.0f. For example, with
            // draggedIndex 3, item 3 reads the offset and item 4 gets 0.
            boolean isDragged = dragged != null && dragged.intValue() == index;
            float offset = isDragged ? this.dragOffset.getFloatValue() : 0.0f;
            composer.startReplaceGroup(-660396217);
            Function1 firstAction = this.onFirstAction;
            // Index counts as changed when (dirty & 48) is 32, or when (dirty & 112) ^ 48 exceeds
            // 32 and composer.changed(index) is true. For example, 0 gives 48 and asks, while 16 gives
            // 32 and does not. The non-short-circuit | still calls composer.f on the action.
            boolean firstChanged = composer.changed(firstAction) | ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32);
            Object firstRemembered = composer.rememberedValue();
            // A new ValueAction is stored when the action or index changed, or on the first pass
            // when the slot is empty. Otherwise the remembered one is reused, so a click calls the
            // current action with this item's index.
            if (firstChanged || firstRemembered == Composer.Companion.getEmpty()) {
                firstRemembered = new ValueAction(firstAction, index, 0);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstClick = (Function0) firstRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-660394778);
            Function1 secondAction = this.onSecondAction;
            boolean secondChanged = composer.changed(secondAction) | ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32);
            Object secondRemembered = composer.rememberedValue();
            if (secondChanged || secondRemembered == Composer.Companion.getEmpty()) {
                secondRemembered = new ValueAction(secondAction, index, 1);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondClick = (Function0) secondRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-660393304);
            Function1 thirdAction = this.onThirdAction;
            boolean thirdChanged = composer.changed(thirdAction) | ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdChanged || thirdRemembered == Composer.Companion.getEmpty()) {
                thirdRemembered = new ValueAction(thirdAction, index, 2);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdClick = (Function0) thirdRemembered;
            composer.endReplaceGroup();
            Modifier.Companion modifier = Modifier.Companion;
            List items = this.items;
            Integer itemCount = Integer.valueOf(items.size());
            composer.startReplaceGroup(-660389133);
            boolean indexChanged = (((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32;
            // The non-short-circuit | runs every check on each pass. The handler is rebuilt when
            // the list state, index, items instance or move callback changes. draggedIndex and
            // dragOffset are not compared, so a new state object on its own keeps the old handler.
            boolean dragChanged = composer.changed(this.listState) | indexChanged | composer.changedInstance(items) | composer.changed(this.onMove);
            Object dragRemembered = composer.rememberedValue();
            if (dragChanged || dragRemembered == Composer.Companion.getEmpty()) {
                dragRemembered = new StepDragHandler(index, this.draggedIndex, this.dragOffset, this.listState, items, this.onMove);
                composer.updateRememberedValue(dragRemembered);
            }
            composer.endReplaceGroup();
            // (dirty >> 3) & 14 moves the index bits down to StepCard's first-parameter slot: an
            // unchanged index (16) becomes 2 and a changed one (32) becomes 4. The item count is
            // passed as the pointerInput key.
            StepBase.StepCard(index, step, isDragged, offset, firstClick, secondClick, thirdClick, SuspendingPointerInputFilterKt.pointerInput(modifier, itemCount, (Function2) dragRemembered), composer, (dirty >> 3) & 14);
            composer.endReplaceGroup();
        } else {
            // Skipping reuses what the previous composition produced for this item.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
