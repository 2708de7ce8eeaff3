package app.data.persistence;

import app.dto.DtoConversionException;
import app.steps.Template;

public final class StoreContinuationC extends C2.c_2 {
    public Object input;
    public int stateBits;
    public final TemplateRepository store;
    public Template owner;

    public StoreContinuationC(TemplateRepository templateStore, C2.c_2 continuation) {
        this.store = templateStore;
        super(continuation);
    }

    /**
     * Saves the resumed value, marks a resume in the sign bit, and re-enters importTemplate. A
     * DtoConversionException from that call propagates out of k.
     */
    @Override
    public final Object k(Object output) throws DtoConversionException {
        this.input = output;
        this.stateBits |= Integer.MIN_VALUE;
        return store.importTemplate(null, this);
    }
}
