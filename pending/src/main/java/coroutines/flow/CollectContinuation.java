package coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.events.ResponseEvent;

/**
 * Keeps the item and target of ResponseEvent.emit between suspensions.
 */
public final class CollectContinuation extends ContinuationImpl {
    public ResponseEvent target;
    public Object item;
    public Object result;
    public int label;
    public final ResponseEvent owner;

    public CollectContinuation(ResponseEvent responseEvent, Continuation continuation) {
        super(continuation);
        this.owner = responseEvent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The label's high bit is set before re-entry; the null argument means the saved fields
        // carry the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
