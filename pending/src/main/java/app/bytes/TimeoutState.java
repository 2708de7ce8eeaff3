package app.bytes;

/**
 * Keeps fetchObjectInfo's timeout across suspensions. k re-enters it with this object so it
 * continues from its label.
 */
public final class TimeoutState extends C2.c_2 {
    public long savedTimeout;
    public Object result;
    public int state;
    public final PtpIpCamera transport;

    public TimeoutState(PtpIpCamera ptpIpCamera, C2.c_2 continuation) {
        super(continuation);
        this.transport = ptpIpCamera;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // mark the label so the suspended call resumes instead of starting over
        this.state |= Integer.MIN_VALUE;
        return PtpIpCamera.fetchObjectInfo(this.transport, 0L, this);
    }
}
