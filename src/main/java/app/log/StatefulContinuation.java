package app.log;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatefulContinuation extends ContinuationImpl {
    public int spilledInt;
    public Object result;
    public int label;
    public final ReleaseUrls checker;

    public StatefulContinuation(ReleaseUrls checker, ContinuationImpl completion) {
        super(completion);
        this.checker = checker;
    }

    /**
     * Stores the resumed value, then re-enters findNewerRelease with this object so that it
     * continues from label.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.checker.findNewerRelease$app(0, this);
    }
}
