package coroutines.flow;

import app.channels.BufferOverflow;
import app.context.Continuation;
import app.context.CoroutineContext;
import app.core.Unit;
import app.flow.Flow;
import app.flow.FlowCollector;
import app.suspension.CoroutineSingletons;

/**
 * Applies context, buffer and policy to the upstream with no transform.
 */
public final class ChannelFlowProxy extends ChannelFlowTransform {
    public ChannelFlowProxy(Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(flow, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final ChannelFlow copyWith(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new ChannelFlowProxy(this.upstream, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Flow getFusedFlow() {
        // Fusion can reach the upstream directly, because this proxy changes no elements.
        return this.upstream;
    }

    @Override
    public final Object collectImpl(FlowCollector flowCollector, Continuation continuation) {
        // The upstream emits straight to the collector.
        Object result = this.upstream.collect(flowCollector, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
