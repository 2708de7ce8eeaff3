package coroutines.flow;

import app.context.Continuation;
import app.context.CoroutineContext;
import app.scope.ScopeCoroutine;

/**
 * A scope that a CancelledChildException does not cancel.
 */
public final class ChildJobCancellation extends ScopeCoroutine {
    public ChildJobCancellation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        // Such a child cancellation counts as handled; any other cause cancels this scope.
        if (th instanceof CancelledChildException) {
            return true;
        }
        return cancelImpl(th);
    }
}
