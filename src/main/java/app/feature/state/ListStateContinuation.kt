package app.feature.state

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Scrolls [owner] to the last entry of [items] with an animation.
 * Does nothing while [items] is empty.
 */
public suspend fun emitLastIndex(
    owner: LazyListState,
    items: MutableState<List<Any>>,
) {
    if (items.value.isNotEmpty()) {
        // Last valid index; with three items it is 2.
        val index = items.value.size - 1
        owner.animateScrollToItem(index)
    }
}
