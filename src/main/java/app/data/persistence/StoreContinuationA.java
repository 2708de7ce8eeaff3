/*
 * Resumption state for TemplateRepository.getAllTemplates. invokeSuspend keeps the resumed value
 * in input, sets the highest bit of stateBits to flag a resume, and calls getAllTemplates again
 * with itself.
 */
package app.data.persistence;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuationA extends ContinuationImpl {
    public Object input;
    public int stateBits;
    public final TemplateRepository store;
    public TemplateRepository owner;

    public StoreContinuationA(TemplateRepository templateStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = templateStore;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.input = output;
        this.stateBits |= Integer.MIN_VALUE;
        return store.getAllTemplates(this);
    }
}
