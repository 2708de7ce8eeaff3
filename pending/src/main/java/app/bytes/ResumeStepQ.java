package app.bytes;

import C2.ContinuationImpl;
import J2.Function1;

/**
 * Suspension state for PtpIpCamera.describeProperty.
 */
public final class ResumeStepQ extends ContinuationImpl {
    public int label;
    public long offset;
    public Object result;
    public Function1 channel;
    public PtpIpCamera owner;
    public final PtpIpCamera owner2;
    public int label2;

    public ResumeStepQ(PtpIpCamera owner, ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resume flag goes on label2, not label. describeProperty is static and receives
        // owner2 explicitly.
        label2 |= Integer.MIN_VALUE;
        return PtpIpCamera.describeProperty(this.owner2, 0, 0L, (Function1) null, this);
    }
}
