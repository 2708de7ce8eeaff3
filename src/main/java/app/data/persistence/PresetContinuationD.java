package app.data.persistence;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class PresetContinuationD extends ContinuationImpl {
    public Object input;
    public int stateBits;
    public final TemplateRepository store;

    public PresetContinuationD(TemplateRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.store = owner;
    }

    /**
     * Saves the resumed value, marks a resume in the sign bit of stateBits, and re-enters createTemplate.
     */
    @Override
    public final Object invokeSuspend(Object output) {
        this.input = output;
        this.stateBits |= Integer.MIN_VALUE;
        return this.store.createTemplate(null, this);
    }
}
