/*
 * Base for flows that run their source in a producer coroutine writing to a channel, carrying the
 * requested context, buffer capacity and overflow policy. fuse folds settings from a later
 * operator into these three values and asks the subclass for a copy through copyWith. produceImpl
 * starts a ProducerCoroutine running a CollectToLambda, the same type subclasses receive in
 * collectTo. toString reports only the settings that differ from their defaults.
 */
package coroutines.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import app.channels.Channel;
import app.channels.ProducerCoroutine;
import kotlinx.coroutines.channels.ProducerScope;
import app.channels.ReceiveChannel;
import kotlin.jvm.internal.Intrinsics;
import app.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import app.context.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import app.coroutine.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.CoroutineStart;
import app.coroutine.Dispatchers;
import app.factory.ChannelFactory;
import kotlinx.coroutines.flow.Flow;
import app.scheduling.DefaultDispatcher;

import java.util.ArrayList;

public abstract class ChannelFlow implements FusibleFlow {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        this.context = coroutineContext;
        this.capacity = i;
        this.onBufferOverflow = bufferOverflow;
    }

    /**
     * The incoming settings come from the operator applied after this one. When its overflow is
     * SUSPEND, the two capacities combine and this flow's overflow is kept; otherwise the incoming
     * capacity and overflow replace this flow's own.
     */
    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        CoroutineContext ownContext = this.context;
        // Elements of this flow's own context win over incoming ones with the same key.
        CoroutineContext merged = coroutineContext.plus(ownContext);
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow ownOverflow = this.onBufferOverflow;
        int ownCapacity = this.capacity;
        if (bufferOverflow == suspend) {
            // -3 and -2 are sentinel capacities that give way to the other side's value
            if (ownCapacity != -3) {
                if (i != -3) {
                    if (ownCapacity != -2) {
                        if (i != -2) {
                            // Two explicit capacities add up, so 16 and 64 give 80. A sum that
                            // overflows int turns negative and is clamped to Integer.MAX_VALUE.
                            i += ownCapacity;
                            if (i < 0) {
                                i = Integer.MAX_VALUE;
                            }
                        } else {
                            i = ownCapacity;
                        }
                    }
                } else {
                    i = ownCapacity;
                }
            }
            bufferOverflow = ownOverflow;
        }
        // Returning this when nothing changed avoids allocating an identical flow.
        if (Intrinsics.areEqual(merged, ownContext) && i == ownCapacity && bufferOverflow == ownOverflow) {
            return this;
        }
        return copyWith(merged, i, bufferOverflow);
    }

    public abstract Object collectTo(ProducerScope producerScope, CollectToLambda collectToLambda);

    public abstract ChannelFlow copyWith(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);

    public String describeName() {
        return null;
    }

    public Flow getFusedFlow() {
        return null;
    }

    public ReceiveChannel produceImpl(CoroutineScope coroutineScope) {
        int i = this.capacity;
        // The -3 sentinel can't size a real channel, so it falls back to -2 here.
        if (i == -3) {
            i = -2;
        }
        CoroutineStart start = CoroutineStart.ATOMIC;
        CollectToLambda collectToLambda = new CollectToLambda(this, null);
        Channel channel = ChannelFactory.create(i, 4, this.onBufferOverflow);
        CoroutineContext newContext = BuildersKt.foldCopies(coroutineScope.getCoroutineContext(), this.context, true);
        DefaultDispatcher dispatcher = Dispatchers.DEFAULT;
        // Without an interceptor the merged context would give the producer no dispatcher, so
        // Dispatchers.DEFAULT is added.
        if (newContext != dispatcher && newContext.get(ContinuationInterceptor.INSTANCE) == null) {
            newContext = newContext.plus(dispatcher);
        }
        ProducerCoroutine producerCoroutine = new ProducerCoroutine(newContext, channel);
        producerCoroutine.start(start, producerCoroutine, collectToLambda);
        return producerCoroutine;
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        String describeName = describeName();
        if (describeName != null) {
            arrayList.add(describeName);
        }
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        CoroutineContext coroutineContext = this.context;
        if (coroutineContext != empty) {
            arrayList.add("context=" + coroutineContext);
        }
        int i = this.capacity;
        if (i != -3) {
            arrayList.add("capacity=" + i);
        }
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow bufferOverflow = this.onBufferOverflow;
        if (bufferOverflow != suspend) {
            arrayList.add("onBufferOverflow=" + bufferOverflow);
        }
        // For example, capacity 64 with DROP_OLDEST and an empty context prints as
        // Name[capacity=64, onBufferOverflow=DROP_OLDEST].
        return getClass().getSimpleName() + "[" + CollectionsKt.joinToString(arrayList, ", ", null, null, null, 62) + "]";
    }
}
