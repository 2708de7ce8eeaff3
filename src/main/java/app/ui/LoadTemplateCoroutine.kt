package app.ui

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Handles long-press drags on the entry at [position].
 *
 * Starting, ending and cancelling a drag update [draggedIndex] and
 * [dragOffset]; moving the pointer is handled together with the
 * list state, [steps] and [onMove].
 */
public suspend fun loadTemplate(
    scope: PointerInputScope,
    position: Int,
    draggedIndex: MutableState<Int?>,
    dragOffset: MutableFloatState,
    listState: LazyListState,
    steps: List<Any?>,
    onMove: (Any?, Any?) -> Unit,
) {
    // Handlers are positional: start, end, cancel, then drag. Swapping the two stop handlers would
    // swap how end and cancel are handled.
    @Suppress("UNCHECKED_CAST")
    scope.detectDragGesturesAfterLongPress(
        ValueChangeListener(position, draggedIndex, dragOffset) as (Offset) -> Unit,
        // 0: drag ended, 1: drag cancelled
        ResetAction(0, draggedIndex, dragOffset) as () -> Unit,
        ResetAction(1, draggedIndex, dragOffset) as () -> Unit,
        app.nav.ReadingPanelLambda(listState, steps, onMove, dragOffset, draggedIndex, 1) as (PointerInputChange, Offset) -> Unit,
    )
}

/** The pointerInput block of one step card (DropdownItemsContent): [loadTemplate] for the card at [index]. */
class StepDragHandler(
    private val index: Int,
    private val draggedIndex: MutableState<Int?>,
    private val dragOffset: MutableFloatState,
    private val listState: LazyListState,
    private val steps: List<Any?>,
    private val onMove: (Any?, Any?) -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = loadTemplate(scope, index, draggedIndex, dragOffset, listState, steps, onMove)
}
