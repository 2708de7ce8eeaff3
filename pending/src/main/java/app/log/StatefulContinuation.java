package app.log;

public final class StatefulContinuation extends C2.c_2 {
    public int spilledInt;
    public Object result;
    public int label;
    public final UpdateChecker checker;

    public StatefulContinuation(UpdateChecker checker, C2.c_2 completion) {
        super(completion);
        this.checker = checker;
    }

    /**
     * Stores the resumed value, then re-enters findNewerRelease with this object so that it
     * continues from label.
     */
    @Override
    public final Object k(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.checker.findNewerRelease(0, this);
    }
}
