/*
 * Suspension state for PtpIpCamera.fetchObjectInfo$app. It keeps a saved long, the last resumed
 * result and the label. invokeSuspend re-enters fetchObjectInfo$app with 0L and this object so the
 * call resumes from its label.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeoutState extends ContinuationImpl {
    public long savedTimeout;
    public Object result;
    public int state;
    public final PtpIpCamera transport;

    public TimeoutState(PtpIpCamera ptpIpCamera, ContinuationImpl continuation) {
        super(continuation);
        this.transport = ptpIpCamera;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the label so the suspended call resumes instead of starting over
        this.state |= Integer.MIN_VALUE;
        return this.transport.fetchObjectInfo$app(0L, this);
    }
}
