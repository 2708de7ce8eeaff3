package app.bytes;

public final class PtpSuspendCallI extends C2.c_2 {

    public final PtpIpCamera session;

    public Object savedValue;
    public Object resultValue;
    public int stateBits;

    public PtpSuspendCallI(PtpIpCamera ptpIpCamera, C2.c_2 continuation) {
        super(continuation);
        this.session = ptpIpCamera;
    }

    @Override
    public final Object k(Object result) {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.session.assertPcControl(this);
    }
}
