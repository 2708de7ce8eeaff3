/*
 * Holds the state of a suspended PtpIpCamera.guarded$app call, keeping a name string and the
 * camera across the suspension. On resume it sets the sign bit of label and re-enters guarded$app
 * with itself.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for PtpIpCamera.runSessionOp.
 */
public final class ResumeStepP extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public PtpIpCamera owner;
    public final PtpIpCamera owner2;

    public ResumeStepP(PtpIpCamera owner, ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner2.guarded$app((String) null, null, this);
    }
}
