/*
 * Holds the state of a suspended PtpIpCamera.setChecked$app call: an offset, a Function1 and the
 * camera. Unlike most of these classes, the resume flag goes on label2 while label holds other
 * saved state.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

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
        // Code reading this continuation must look for the sign bit in label2, not in label.
        label2 |= Integer.MIN_VALUE;
        return this.owner2.setChecked$app(0, 0L, (Function1) null, this);
    }
}
