/*
 * Runs a suspending block with a given context installed both on the thread and on the
 * continuation the block sees. collectSafely swaps in the thread-context elements and calls the
 * block with a ContextContinuation that reports that context. It restores the previous thread
 * state in finally, so the swap is undone even when the block throws or suspends early.
 */
package coroutines.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.continuation.BaseContinuationImpl;
import kotlin.jvm.functions.Function2;
import app.launch.CoroutineStarter;
import app.markers.Marker;
import app.scope.ThreadContextKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SafeCollectorKt {
    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];
    public static final Marker NULL_MARKER = new Marker("NULL", 1);
    public static final Marker UNINITIALIZED_MARKER = new Marker("UNINITIALIZED", 1);

    public static final Object collectSafely(CoroutineContext context, Object value, Object threadMarker, Function2 function2, Continuation continuation) {
        Object result;
        Object previousState = ThreadContextKt.updateThreadContext(context, threadMarker);
        try {
            ContextContinuation contextContinuation = new ContextContinuation(continuation, context);
            // Only BaseContinuationImpl blocks are called directly as two-argument functions; any
            // other function object is handed to CoroutineStarter.startUnintercepted.
            if (function2 instanceof BaseContinuationImpl) {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2);
                result = function2.invoke(value, contextContinuation);
            } else {
                result = CoroutineStarter.startUnintercepted(function2, value, contextContinuation);
            }
        } finally {
            ThreadContextKt.restoreThreadContext(context, previousState);
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }
}
