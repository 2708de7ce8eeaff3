/*
 * Holds the state of a suspended PtpIpCamera.ioOrNull$app call and the camera receiver. On resume
 * it saves the result, sets the sign bit of label and re-enters ioOrNull$app with itself as
 * continuation.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for PtpIpCamera.runCameraOp.
 */
public final class ResumeStepJ extends ContinuationImpl {
    public PtpIpCamera camera;
    public Object result;
    public int label;
    public final PtpIpCamera owner;

    public ResumeStepJ(PtpIpCamera owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.ioOrNull$app(null, this);
    }
}
