/*
 * Holds the locals of a suspended PtpIpCamera.setProp$app call, including code, type, flag, index,
 * count, offset and length. On resume it saves the result, sets the sign bit of label and
 * re-enters setProp$app with itself.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for PtpIpCamera.setPropertyValue.
 */
public final class ResumeStepS extends ContinuationImpl {
    public boolean flag;
    public int code;
    public int type;
    public int index;
    public int count;
    public long offset;
    public long length;
    public Object result;
    public int label;
    public PtpIpCamera owner;
    public final PtpIpCamera owner2;

    public ResumeStepS(PtpIpCamera owner, ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner2.setProp$app(0, 0, 0L, false, this);
    }
}
