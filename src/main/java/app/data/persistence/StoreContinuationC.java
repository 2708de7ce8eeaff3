/*
 * Resumption state for TemplateRepository.importTemplate. invokeSuspend keeps the resumed value in
 * input, sets the highest bit of stateBits to flag a resume, and re-enters importTemplate with
 * itself and a null first argument.
 */
package app.data.persistence;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.dto.DtoConversionException;
import app.steps.Template;

public final class StoreContinuationC extends ContinuationImpl {
    public Object input;
    public int stateBits;
    public final TemplateRepository store;
    public Template owner;

    public StoreContinuationC(TemplateRepository templateStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = templateStore;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.input = output;
        this.stateBits |= Integer.MIN_VALUE;
        return store.importTemplate(null, this);
    }
}
