package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for PtpIpCamera.fetchState.
 */
public final class ResumeStepM extends ContinuationImpl {
    public Object result;
    public int label;
    public final PtpIpCamera owner;

    public ResumeStepM(PtpIpCamera owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, so fetchState continues from the state
        // saved here.
        label |= Integer.MIN_VALUE;
        return this.owner.fetchState(this);
    }
}
