/*
 * Holds the state of a suspended PtpIpCamera call and, on resume, re-enters readPropDesc$app with
 * itself as the continuation after saving the result and setting the sign bit of label.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for PtpIpCamera.fetchPropValue.
 */
public final class ResumeInitStepA extends ContinuationImpl {
    public Object result;
    public int label;
    public final PtpIpCamera owner;

    public ResumeInitStepA(PtpIpCamera owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.readPropDesc$app(0, this);
    }
}
