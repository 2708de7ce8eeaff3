package app.data.persistence;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import I.F_2;

public final class PresetContinuationD extends ContinuationImpl {
    public Object input;
    public int stateBits;
    public final F_2 store;

    public PresetContinuationD(F_2 owner, A2.d_2 continuation) {
        this.store = owner;
        super(continuation);
    }

    /**
     * Saves the resumed value, marks a resume in the sign bit of stateBits, and re-enters store.c.
     */
    @Override
    public final Object invokeSuspend(Object output) {
        this.input = output;
        this.stateBits |= Integer.MIN_VALUE;
        return this.store.c(null, this);
    }
}
