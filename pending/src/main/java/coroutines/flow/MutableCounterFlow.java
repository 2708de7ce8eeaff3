/*
 * Shared flow used as an integer counter. The current value is the last stored element in its ring
 * buffer, and increment emits that value plus a delta.
 */
package coroutines.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.internal.Intrinsics;
import app.flow.BufferedSharedFlow;
import app.flow.ValueFlow;

public final class MutableCounterFlow extends BufferedSharedFlow implements ValueFlow {
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] objArr = this.buffer;
            Intrinsics.checkNotNull(objArr);
            int length = objArr.length - 1;
            // Masking by length - 1 needs a non-null buffer whose length is a power of two. For
            // example, head 5, bufferEnd 7, queueSize 2 and length 8 give slot 8 & 7 = 0.
            value = ((Number) objArr[(int) (this.head + (int) (bufferEnd() + this.queueSize - this.head) - 1L) & length]).intValue();
        }
        return value;
    }

    public final void increment(int i) {
        synchronized (this) {
            Object[] objArr = this.buffer;
            Intrinsics.checkNotNull(objArr);
            int length = objArr.length - 1;
            Object obj = objArr[(int) (this.head + (int) (bufferEnd() + this.queueSize - this.head) - 1L) & length];
            // Reading and emitting under the same lock keeps concurrent increments from building
            // on a stale value.
            tryEmit(Integer.valueOf(((Number) obj).intValue() + i));
        }
    }

    public MutableCounterFlow(int replayCount, int extraCapacity, BufferOverflow bufferOverflow) {
        super(replayCount, extraCapacity, bufferOverflow);
    }
}
