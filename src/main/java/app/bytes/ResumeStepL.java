/*
 * Holds the state of a suspended PtpIpCamera.drainEvents$app call and its camera receiver. On
 * resume it stores the result, sets the sign bit of label and re-enters drainEvents$app with
 * itself.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for PtpIpCamera.drainEvents.
 */
public final class ResumeStepL extends ContinuationImpl {
    public PtpIpCamera camera;
    public Object result;
    public int label;
    public final PtpIpCamera owner;

    public ResumeStepL(PtpIpCamera owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.drainEvents$app(this);
    }
}
