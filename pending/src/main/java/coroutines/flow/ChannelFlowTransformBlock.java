/*
 * Channel flow whose items come from running a suspend transform block against the upstream flow
 * inside its own coroutineScope, through TransformScopeLambda.
 */
package coroutines.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.coroutine.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelFlowTransformBlock extends ChannelFlowTransform {
    public final SuspendLambda transform;

    public ChannelFlowTransformBlock(Function3 function3, Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(flow, coroutineContext, i, bufferOverflow);
        // The block must be a SuspendLambda instance; anything else fails this cast at
        // construction.
        this.transform = (SuspendLambda) function3;
    }

    @Override
    public final ChannelFlow copyWith(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // fuse calls this with merged settings. The block and upstream are kept, so only context,
        // capacity and overflow change.
        return new ChannelFlowTransformBlock((Function3) this.transform, this.upstream, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object collectImpl(FlowCollector flowCollector, Continuation continuation) {
        Object result = BuildersKt.coroutineScope(new TransformScopeLambda(this, flowCollector, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
