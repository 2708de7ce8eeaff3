package coroutines.flow;

import app.channels.ProducerCoroutine;
import app.channels.ProducerScope;
import app.context.Continuation;
import app.core.Unit;
import app.flow.FlowCollector;
import app.suspension.CoroutineSingletons;

/**
 * Sends each emitted value into the producer's channel.
 */
public final class EmitToChannel implements FlowCollector {
    public final ProducerScope sink;

    public EmitToChannel(ProducerScope producerScope) {
        this.sink = producerScope;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result = ((ProducerCoroutine) this.sink).channel.send(continuation, obj);
        // When the channel is full, send suspends and the marker is passed on. Otherwise the emit
        // is done.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
