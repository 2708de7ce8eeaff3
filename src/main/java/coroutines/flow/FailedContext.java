/*
 * Coroutine context that acts exactly like the wrapped context for lookup, removal and folding,
 * while also keeping the throwable that caused the failure. Adding another context returns the
 * plain sum from the wrapped context, so the result no longer carries the cause.
 */
package coroutines.flow;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FailedContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable cause;

    public FailedContext(CoroutineContext coroutineContext, Throwable th) {
        this.context = coroutineContext;
        this.cause = th;
    }

    @Override
    public final CoroutineContext minusKey(Key contextKey) {
        return this.context.minusKey(contextKey);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return this.context.fold(obj, function2);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.context.plus(coroutineContext);
    }

    @Override
    public final Element get(Key contextKey) {
        return this.context.get(contextKey);
    }
}
