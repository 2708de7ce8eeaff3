/*
 * Suspension frame for emit on owner, holding only the label and the resumed result.
 */
package coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Keeps the state of FlowCollector.emit between suspensions.
 */
public final class ProduceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public ProduceContinuation(FlowCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.owner = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high label bit makes emit resume from this frame instead of treating its null item
        // as new input.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
