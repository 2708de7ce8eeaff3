/*
 * Adds an upstream flow to ChannelFlow and chooses how each collection runs. With capacity -3 it
 * tries to avoid a channel. If the merged context equals the caller's, it calls collectImpl
 * directly; if only the dispatcher matches, it swaps the context in place through collectSafely.
 * Every other case collects inside a new coroutineScope via CollectScopeLambda. collectTo reuses
 * collectImpl with an EmitToChannel, so on the producer path each value goes to the channel.
 */
package coroutines.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.jvm.internal.Intrinsics;
import app.collectors.ContextBoundCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.Unit;
import app.coroutine.BuildersKt;
import app.coroutine.ContextLambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.scope.ThreadContextKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ChannelFlowTransform extends ChannelFlow {
    public final Flow upstream;

    public ChannelFlowTransform(Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.upstream = flow;
    }

    public abstract Object collectImpl(FlowCollector flowCollector, Continuation continuation);

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        FlowCollector collector;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (this.capacity == -3) {
            CoroutineContext callerContext = continuation.getContext();
            CoroutineContext newContext;
            // The ContextLambda(2) fold decides how the contexts merge: false means plain
            // addition, and true means BuildersKt.foldCopies.
            if (!((Boolean) this.context.fold(Boolean.FALSE, new ContextLambda(2)))) {
                newContext = callerContext.plus(this.context);
            } else {
                newContext = BuildersKt.foldCopies(callerContext, this.context, false);
            }
            // same context: collect directly in the caller
            if (Intrinsics.areEqual(newContext, callerContext)) {
                Object collectImpl = collectImpl(flowCollector, continuation);
                return collectImpl == coroutineSingletons ? collectImpl : unit;
            }
            // same dispatcher: switch the context without dispatching
            ContinuationInterceptor interceptorKey = ContinuationInterceptor.INSTANCE;
            if (Intrinsics.areEqual(newContext.get(interceptorKey), callerContext.get(interceptorKey))) {
                CoroutineContext currentContext = continuation.getContext();
                // EmitToChannel and NoOpCollector are handed on as they are; any other collector
                // is wrapped in a ContextBoundCollector bound to the caller's context.
                if ((flowCollector instanceof EmitToChannel) || (flowCollector instanceof NoOpCollector)) {
                    collector = flowCollector;
                } else {
                    collector = new ContextBoundCollector(flowCollector, currentContext);
                }
                ForwardLambda forwardLambda = new ForwardLambda(this, null);
                Object threadMarker = ThreadContextKt.threadContextElements(newContext);
                // The thread-context elements of newContext are installed only while collectSafely
                // runs ForwardLambda, and collectSafely restores them afterwards.
                Object collectSafely = SafeCollectorKt.collectSafely(newContext, collector, threadMarker, forwardLambda, continuation);
                return collectSafely == coroutineSingletons ? collectSafely : unit;
            }
        }
        // This path is reached when a capacity was requested or the dispatchers differ;
        // COROUTINE_SUSPENDED is passed up unchanged, and any other result becomes Unit.
        Object scoped = BuildersKt.coroutineScope(new CollectScopeLambda(flowCollector, this, null), continuation);
        return scoped == coroutineSingletons ? scoped : unit;
    }

    @Override
    public final Object collectTo(ProducerScope producerScope, CollectToLambda collectToLambda) {
        Object collectImpl = collectImpl(new EmitToChannel(producerScope), collectToLambda);
        return collectImpl == CoroutineSingletons.COROUTINE_SUSPENDED ? collectImpl : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }
}
