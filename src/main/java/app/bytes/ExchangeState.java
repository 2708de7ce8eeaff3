package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps connectCommand's transport, connection and label across suspensions. k re-enters
 * connectCommand with this object.
 */
public final class ExchangeState extends ContinuationImpl {
    public PtpIpCamera savedTransport;
    public PtpTransport savedConnection;
    public Object result;
    public int state;
    public final PtpIpCamera transport;

    public ExchangeState(PtpIpCamera ptpIpCamera, ContinuationImpl continuation) {
        super(continuation);
        this.transport = ptpIpCamera;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the label so the suspended call resumes instead of starting over
        this.state |= Integer.MIN_VALUE;
        return ConnectCommandKt.connectCommand(this.transport, 0, this);
    }
}
