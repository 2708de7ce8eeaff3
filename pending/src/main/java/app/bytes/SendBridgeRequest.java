/*
 * Coroutine block that sends one PTP transaction over a connected SocketTransport and waits for
 * its reply. The id, params and Base64 form of data become a PtpRequest, which is written as one
 * line. The single reply line is parsed into a Resp and turned into a PtpResult. A missing
 * connection, a closed stream or a reply with ok false each end in IOException.
 */
package app.bytes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;
import java.util.List;

public final class SendBridgeRequest extends C2.i_2 implements J2.e_2 {
    public final SocketTransport bridge;
    public final int id;
    public final List params;
    /**
     * Optional payload, sent as Base64: the bytes {1, 2, 3} become "AQID", and null sends no data.
     */
    public final byte[] data;

    public SendBridgeRequest(SocketTransport socketTransport, int id, List list, byte[] bArr, A2.d_2 continuation) {
        super(2, continuation);
        this.bridge = socketTransport;
        this.id = id;
        this.params = list;
        this.data = bArr;
    }

    @Override
    public final A2.d_2 h(A2.d_2 continuation, Object obj) {
        return new SendBridgeRequest(this.bridge, this.id, this.params, this.data, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        V2.v_2 coroutineScope = (V2.v_2) obj;
        return ((SendBridgeRequest) h((A2.d_2) obj2, coroutineScope)).k(w2.y_2.a);
    }

    @Override
    public final Object k(Object obj) {
        try {
            w2.a_2.e(obj);
            OutputStream outputStream = this.bridge.outputStream;
            // Both streams come from ConnectBridge and are nulled by CloseBridgeSocket, so either
            // being null means no live connection.
            if (outputStream == null) {
                throw new IOException("bridge not connected");
            }
            BufferedReader bufferedReader = this.bridge.reader;
            if (bufferedReader == null) {
                throw new IOException("bridge not connected");
            }
            byte[] bArr = this.data;
            PtpRequest ptpRequest = new PtpRequest(this.id, this.params, bArr != null ? Base64.getEncoder().encodeToString(bArr) : null);
            e3.a_2 kSerializerSerializer = PtpRequest.Companion.serializer();
            j3.c_2 json = this.bridge.lock;
            // one JSON request per line, answered by one JSON line
            byte[] bytes = json.b(kSerializerSerializer, ptpRequest).concat("\n").getBytes(S2.a_2.a);
            outputStream.write(bytes);
            outputStream.flush();
            // Blocks until a full reply line arrives, limited by the 40000 ms read timeout set in
            // ConnectBridge; null means the peer closed the stream.
            String line = bufferedReader.readLine();
            if (line == null) {
                throw new IOException("bridge closed the connection");
            }
            Resp resp = (Resp) json.a(Resp.Companion.serializer(), line);
            // A reply with ok false carries its reason in error; a null error becomes "bridge
            // error: unknown".
            if (!resp.ok) {
                String str = resp.error;
                throw new IOException("bridge error: ".concat(str == null ? "unknown" : str));
            }
            String str2 = resp.data;
            // The reply's data is Base64-decoded back to bytes, and a null data stays null in the
            // PtpResult.
            return new PtpResult(resp.code, resp.params, str2 != null ? Base64.getDecoder().decode(str2) : null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions from a method that cannot declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
