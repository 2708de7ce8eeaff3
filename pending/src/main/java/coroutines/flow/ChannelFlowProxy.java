package coroutines.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
