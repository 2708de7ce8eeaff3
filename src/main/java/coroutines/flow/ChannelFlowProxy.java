/*
 * Channel flow operator that adds no transformation of its own. Collecting it simply collects the
 * upstream flow, so it only carries context, capacity and overflow settings for fusion.
 */
package coroutines.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class ChannelFlowProxy extends ChannelFlowOperator {
    public ChannelFlowProxy(Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(flow, coroutineContext, i, bufferOverflow);
    }

    /**
     * Fusion builds a fresh proxy over the same upstream with the merged settings.
     */
    @Override
    public final ChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new ChannelFlowProxy(this.flow, coroutineContext, i, bufferOverflow);
    }

    /**
     * Once the channel settings are dropped, only the bare upstream flow is left.
     */
    @Override
    public final Flow dropChannelOperators() {
        return this.flow;
    }

    @Override
    public final Object flowCollect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.flow.collect(flowCollector, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
