package app.ui

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Handles long-press drags on the entry at [position].
 *
 * Starting, ending and cancelling a drag update [items] and
 * [selectedTemplateIndex]; moving the pointer is handled together with the
 * list state, [resourceMap] and [onLoad].
 */
public suspend fun loadTemplate(
    scope: PointerInputScope,
    position: Int,
    items: MutableState<List<Any>>,
    selectedTemplateIndex: Q.d0_2,
    repository: LazyListState,
    resourceMap: List<Any>,
    onLoad: (Any, Any) -> Unit,
) {
    // Handlers are positional: start, end, cancel, then drag. Swapping the two stop handlers would
    // swap how end and cancel are handled.
    scope.detectDragGesturesAfterLongPress(
        DragStartHandler(position, items, selectedTemplateIndex),
        // 0: drag ended, 1: drag cancelled
        DragStopHandler(0, items, selectedTemplateIndex),
        DragStopHandler(1, items, selectedTemplateIndex),
        app.nav.ReadingPanelLambda(repository, resourceMap, onLoad, selectedTemplateIndex, items, 1),
    )
}
