package app.data.persistence;

public final class StoreContinuationB extends C2.c_2 {
    public Object input;
    public int stateBits;
    public final TemplateRepository store;
    public TemplateRepository owner;

    public StoreContinuationB(TemplateRepository templateStore, C2.c_2 continuation) {
        this.store = templateStore;
        super(continuation);
    }

    /**
     * Saves the resumed value, sets the sign bit of stateBits to mark a resume, and re-enters
     * getTemplate with this object.
     */
    @Override
    public final Object k(Object output) {
        this.input = output;
        this.stateBits |= Integer.MIN_VALUE;
        return store.getTemplate(null, this);
    }
}
