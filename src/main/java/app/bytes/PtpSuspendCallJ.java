/*
 * Continuation frame for PtpIpCamera.waitDeviceReady$app: on resume it stores the result, sets the
 * sign bit of stateBits, and calls that method again with 0L and itself.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PtpSuspendCallJ extends ContinuationImpl {

    public final PtpIpCamera session;

    public Object value;
    public int stateBits;
    public PtpIpCamera device;
    public long parameter;
    public int phase;

    public PtpSuspendCallJ(PtpIpCamera ptpIpCamera, ContinuationImpl continuation) {
        super(continuation);
        this.session = ptpIpCamera;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // OR-ing in the sign bit keeps whatever state the lower bits already hold.
        this.stateBits |= Integer.MIN_VALUE;
        return this.session.waitDeviceReady$app(0L, this);
    }
}
