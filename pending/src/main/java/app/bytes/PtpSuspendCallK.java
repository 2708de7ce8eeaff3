package app.bytes;

public final class PtpSuspendCallK extends C2.c_2 {

    public final PtpIpCamera session;

    public Object value;
    public int stateBits;
    public PtpIpCamera device;
    public long parameter;
    public int phase;
    public int stage;
    public int index;

    public PtpSuspendCallK(PtpIpCamera ptpIpCamera, C2.c_2 continuation) {
        super(continuation);
        this.session = ptpIpCamera;
    }

    @Override
    public final Object k(Object result) {
        this.value = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.session.waitForCapture(0L, this);
    }
}
