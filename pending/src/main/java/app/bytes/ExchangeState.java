package app.bytes;

/**
 * Keeps connectCamera's transport, connection and label across suspensions. k re-enters
 * connectCamera with this object.
 */
public final class ExchangeState extends C2.c_2 {
    public PtpIpCamera savedTransport;
    public PtpConnection savedConnection;
    public Object result;
    public int state;
    public final PtpIpCamera transport;

    public ExchangeState(PtpIpCamera ptpIpCamera, C2.c_2 continuation) {
        super(continuation);
        this.transport = ptpIpCamera;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // mark the label so the suspended call resumes instead of starting over
        this.state |= Integer.MIN_VALUE;
        return PtpIpCamera.connectCamera(this.transport, this);
    }
}
