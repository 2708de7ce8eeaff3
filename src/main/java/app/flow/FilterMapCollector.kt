package app.flow

import app.routing.SelectedItemState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 1 replaces every value with a Boolean, so downstream never sees the value itself.
 */
class FilterMapCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // kind 0 passes on everything but SelectedItemState; any other kind emits whether a value is present
            0 -> if (value !is SelectedItemState) downstream.emit(value)
            else -> downstream.emit(value != null)
        }
    }
}
