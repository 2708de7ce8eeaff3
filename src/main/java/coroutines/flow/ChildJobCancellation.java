/*
 * Scope coroutine that tolerates ChildCancelledException from its children. Such a cause is
 * reported as handled without cancelling the scope, while any other cause cancels it through
 * cancelImpl.
 */
package coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ChildJobCancellation extends ScopeCoroutine {
    public ChildJobCancellation(Continuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, continuation);
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        if (th instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl$kotlinx_coroutines_core(th);
    }
}
