/*
 * Continuation frame for PtpIpCamera.assertPcControl$app: on resume it stores the result, sets the
 * sign bit of stateBits to flag re-entry, and calls that method again with itself so it continues
 * from the frame's state.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PtpSuspendCallI extends ContinuationImpl {

    public final PtpIpCamera session;

    public Object savedValue;
    public Object resultValue;
    public int stateBits;

    public PtpSuspendCallI(PtpIpCamera ptpIpCamera, ContinuationImpl continuation) {
        super(continuation);
        this.session = ptpIpCamera;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The sign bit is OR-ed in, so the lower bits holding the frame's state are kept.
        this.stateBits |= Integer.MIN_VALUE;
        return this.session.assertPcControl$app(this);
    }
}
