package app.ui;

import A2.Continuation;
import C2.ContinuationImpl;
import I.SuspendBlock;

/**
 * Continuation for outer's suspend call. invokeSuspend stores the resumed value in result, then
 * re-enters outer with this object.
 */
public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final SuspendBlock outer;

    public ResumableContinuation(SuspendBlock suspendBlock, Continuation continuation) {
        super(continuation);
        this.outer = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption of the suspended function
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.invoke(null, this);
    }
}
