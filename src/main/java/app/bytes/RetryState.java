/*
 * Suspension state for PtpIpCamera.manualFocusDrive$app. It keeps a Direction, a saved camera
 * reference, a saved count, the last result and the label. invokeSuspend re-enters
 * manualFocusDrive$app with null, 0 and this object.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.steps.Direction;

public final class RetryState extends ContinuationImpl {
    public Direction savedDevice;
    public PtpIpCamera savedTransport;
    public int savedCount;
    public Object result;
    public int state;
    public final PtpIpCamera transport;

    public RetryState(PtpIpCamera ptpIpCamera, ContinuationImpl continuation) {
        super(continuation);
        this.transport = ptpIpCamera;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the label so the suspended call resumes instead of starting over
        this.state |= Integer.MIN_VALUE;
        return this.transport.manualFocusDrive$app(null, 0, this);
    }
}
