package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for dumpDeviceProperties. invokeSuspend hands this object back so the call resumes from its
 * saved label.
 */
public final class FlushState extends ContinuationImpl {
    public Object result;
    public int state;
    public final PtpIpCamera transport;

    public FlushState(PtpIpCamera ptpIpCamera, ContinuationImpl continuation) {
        super(continuation);
        this.transport = ptpIpCamera;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the label so the suspended call resumes instead of starting over
        this.state |= Integer.MIN_VALUE;
        return this.transport.dumpDeviceProperties(this);
    }
}
