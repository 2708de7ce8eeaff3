/*
 * Collector that turns each emitted value into a send on the producer's channel, so the channel's
 * capacity and overflow policy govern emission.
 */
package coroutines.flow;

import kotlinx.coroutines.channels.ProducerScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmitToChannel implements FlowCollector {
    public final ProducerScope sink;

    public EmitToChannel(ProducerScope producerScope) {
        this.sink = producerScope;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result = this.sink.getChannel().send(obj, continuation);
        // A suspended send is passed up as COROUTINE_SUSPENDED; otherwise emit completes with
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
