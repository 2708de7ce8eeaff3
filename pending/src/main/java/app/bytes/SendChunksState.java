package app.bytes;

import java.util.List;

/**
 * Keeps transact's code, params, data and codec across suspensions. k re-enters transact with this
 * object so it continues from its label.
 */
public final class SendChunksState extends C2.c_2 {
    public Object savedArg;
    public d3.c_2 savedCodec;
    public byte[] savedData;
    public List savedParams;
    public int savedCode;
    public Object result;
    public int state;
    public final SocketTransport transport;

    public SendChunksState(SocketTransport socketTransport, C2.c_2 continuation) {
        super(continuation);
        this.transport = socketTransport;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // mark the label so the suspended call resumes instead of starting over
        this.state |= Integer.MIN_VALUE;
        return this.transport.transact(0, null, null, this);
    }
}
