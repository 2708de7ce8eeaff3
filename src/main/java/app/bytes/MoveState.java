package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps focusAt's x, y and transport across suspensions. k re-enters it with
 * this object to continue.
 */
public final class MoveState extends ContinuationImpl {
    public double savedLatitude;
    public double savedLongitude;
    public PtpIpCamera savedTransport;
    public Object result;
    public int state;
    public final PtpIpCamera transport;

    public MoveState(PtpIpCamera ptpIpCamera, ContinuationImpl continuation) {
        super(continuation);
        this.transport = ptpIpCamera;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the label so the suspended call resumes instead of starting over
        this.state |= Integer.MIN_VALUE;
        return this.transport.focusAt$app(0.0, 0.0, this);
    }
}
