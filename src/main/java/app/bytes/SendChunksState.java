/*
 * Suspension state for SocketTransport.transact. Across suspensions it keeps a Mutex, the data
 * bytes, the params list, an int code, an extra argument, the last result and the label.
 * invokeSuspend re-enters transact with 0, two nulls and this object.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SendChunksState extends ContinuationImpl {
    public Object savedArg;
    public kotlinx.coroutines.sync.Mutex savedCodec;
    public byte[] savedData;
    public List savedParams;
    public int savedCode;
    public Object result;
    public int state;
    public final SocketTransport transport;

    public SendChunksState(SocketTransport socketTransport, ContinuationImpl continuation) {
        super(continuation);
        this.transport = socketTransport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the label so the suspended call resumes instead of starting over
        this.state |= Integer.MIN_VALUE;
        return this.transport.transact(0, null, null, this);
    }
}
