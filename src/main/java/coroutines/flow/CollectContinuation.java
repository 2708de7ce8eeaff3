/*
 * Lets a collector's emit call resume after it suspends.
 */
package coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Keeps the item and target of FlowCollector.emit between suspensions.
 */
public final class CollectContinuation extends ContinuationImpl {
    public FlowCollector target;
    public Object item;
    public Object result;
    public int label;
    public final FlowCollector owner;

    public CollectContinuation(FlowCollector responseEvent, Continuation continuation) {
        super(continuation);
        this.owner = responseEvent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // emit is re-entered with a null item; the high label bit tells it to take its item and
        // target from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
