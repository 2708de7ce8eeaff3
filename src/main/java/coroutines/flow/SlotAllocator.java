/*
 * Abstract per-owner slot operations: trying to allocate a slot, and taking the continuations
 * waiting on it.
 */
package coroutines.flow;

import kotlin.coroutines.Continuation;

public abstract class SlotAllocator<SlotOwner> {
    public abstract boolean tryAllocate(SlotOwner owner);

    public abstract Continuation[] takeWaiters(SlotOwner owner);
}
