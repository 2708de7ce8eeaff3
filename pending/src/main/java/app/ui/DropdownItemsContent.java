package app.ui;

import R.StepBase;
import app.steps.Step;
import java.util.List;

/**
 * Row content for a list of steps. Each row gets a StepCard with three click callbacks and a drag
 * handler, all bound to that row's index.
 */
public final class DropdownItemsContent extends K2.k_2 implements J2.g_2 {
    public final List<Step> steps;
    public final J2.c_2 onFirstAction;
    public final J2.c_2 onSecondAction;
    public final J2.c_2 onThirdAction;
    public final List items;
    public final z.u_2 listState;
    public final J2.e_2 onMove;
    public final Q.a0_2 draggedIndex;
    public final Q.d0_2 dragOffset;

    public DropdownItemsContent(List<Step> steps, J2.c_2 onFirstAction, J2.c_2 onSecondAction, J2.c_2 onThirdAction, List items, z.u_2 listState, J2.e_2 onMove, Q.a0_2 draggedIndex, Q.d0_2 dragOffset) {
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
    public final Object d(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        z.c_2 itemScope = (z.c_2) scope;
        int index = ((Number) indexArg).intValue();
        Q.p_2 composer = (Q.p_2) composerArg;
        int dirty = ((Number) changedArg).intValue();
        // Bits 2 and 4 (mask 6) record itemScope, and bits 16 and 32 (mask 48) record index. Each
        // is filled in only when the caller left that mask at 0.
        if ((dirty & 6) == 0) {
            dirty |= composer.f(itemScope) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 147 is 128|16|2|1, so the test equals 146 only when both arguments read as 2 and 16, bit
        // 128 is set and bit 0 is clear. Only then can composer.C() route control to the else
        // branch.
        if ((dirty & 147) != 146 || !composer.C()) {
            // index must be a valid position in steps, or get throws IndexOutOfBoundsException.
            Step step = this.steps.get(index);
            composer.V(1002351946);
            Integer dragged = (Integer) this.draggedIndex.getValue();
            // A null draggedIndex means no row is dragged, so every other row gets offset 0.
            boolean isDragged = dragged != null && dragged.intValue() == index;
            float offset = isDragged ? this.dragOffset.g() : 0.0f;
            composer.V(-660396217);
            J2.c_2 firstAction = this.onFirstAction;
            // Index counts as changed when (dirty & 48) is 32, or when (dirty & 112) ^ 48 exceeds
            // 32 and composer.d(index) is true. For example, 0 gives 48 and asks, while 16 gives
            // 32 and does not. The non-short-circuit | still calls composer.f on the action.
            boolean firstChanged = composer.f(firstAction) | ((((dirty & 112) ^ 48) > 32 && composer.d(index)) || (dirty & 48) == 32);
            Object firstRemembered = composer.L();
            if (firstChanged || firstRemembered == Q.l_2.a) {
                firstRemembered = new IndexedCallback(firstAction, index, 0);
                composer.f0(firstRemembered);
            }
            J2.a_2 firstClick = (J2.a_2) firstRemembered;
            composer.p(false);
            composer.V(-660394778);
            J2.c_2 secondAction = this.onSecondAction;
            boolean secondChanged = composer.f(secondAction) | ((((dirty & 112) ^ 48) > 32 && composer.d(index)) || (dirty & 48) == 32);
            Object secondRemembered = composer.L();
            if (secondChanged || secondRemembered == Q.l_2.a) {
                secondRemembered = new IndexedCallback(secondAction, index, 1);
                composer.f0(secondRemembered);
            }
            J2.a_2 secondClick = (J2.a_2) secondRemembered;
            composer.p(false);
            composer.V(-660393304);
            J2.c_2 thirdAction = this.onThirdAction;
            boolean thirdChanged = composer.f(thirdAction) | ((((dirty & 112) ^ 48) > 32 && composer.d(index)) || (dirty & 48) == 32);
            Object thirdRemembered = composer.L();
            if (thirdChanged || thirdRemembered == Q.l_2.a) {
                thirdRemembered = new IndexedCallback(thirdAction, index, 2);
                composer.f0(thirdRemembered);
            }
            J2.a_2 thirdClick = (J2.a_2) thirdRemembered;
            composer.p(false);
            c0.n_2 modifier = c0.n_2.a;
            List items = this.items;
            Integer itemCount = Integer.valueOf(items.size());
            composer.V(-660389133);
            boolean indexChanged = (((dirty & 112) ^ 48) > 32 && composer.d(index)) || (dirty & 48) == 32;
            // draggedIndex and dragOffset are not compared, so the handler is rebuilt only for a
            // new listState, index, items or onMove.
            boolean dragChanged = composer.f(this.listState) | indexChanged | composer.h(items) | composer.f(this.onMove);
            Object dragRemembered = composer.L();
            if (dragChanged || dragRemembered == Q.l_2.a) {
                dragRemembered = new StepDragHandler(index, this.draggedIndex, this.dragOffset, this.listState, items, this.onMove, null);
                composer.f0(dragRemembered);
            }
            composer.p(false);
            // (dirty >> 3) & 14 moves the index bits 16 and 32 down to 2 and 4, so 32 becomes 4.
            StepBase.StepCard(index, step, isDragged, offset, firstClick, secondClick, thirdClick, t0.u_2.a(modifier, itemCount, (J2.e_2) dragRemembered), composer, (dirty >> 3) & 14);
            composer.p(false);
        } else {
            composer.Q();
        }
        return w2.y_2.a;
    }
}
