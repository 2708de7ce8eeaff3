package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CollectorProducer private constructor(
    private val source: Any,
    private val kind: Int,
) : Flow<Any?> {
    /**
     * Pass kind 0 or 1 here; any other kind makes collect treat the source as a block.
     */
    constructor(source: Flow<Any?>, kind: Int) : this(source as Any, kind)

    /**
     * Kind 2 routes collection to the else branch, so the block is never cast to Flow.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0, 1 -> (source as Flow<Any?>).collect(FilterMapCollector(collector, kind))
            // any other kind runs the block through a safe collector, as flow {} does
            else -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
        }
    }
}
