/*
 * Suspension state for PtpIpCamera.pollEvents. It keeps the camera, a saved camera reference, the
 * last resumed result and the label. invokeSuspend re-enters pollEvents with this object so the
 * call resumes from its label.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollState extends ContinuationImpl {
    public PtpIpCamera savedTransport;
    public Object result;
    public int state;
    public final PtpIpCamera transport;

    public PollState(PtpIpCamera ptpIpCamera, ContinuationImpl continuation) {
        super(continuation);
        this.transport = ptpIpCamera;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the label so the suspended call resumes instead of starting over
        this.state |= Integer.MIN_VALUE;
        return this.transport.pollEvents(this);
    }
}
