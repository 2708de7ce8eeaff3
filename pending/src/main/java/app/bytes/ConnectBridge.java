/*
 * Coroutine block that opens the TCP connection behind a SocketTransport. It connects to the
 * transport's host and port within the given timeout and stores the socket, its output stream and
 * a line reader on the transport. SendBridgeRequest later uses those fields for each request and
 * reply, and CloseBridgeSocket clears them. Any failure, checked or not, is rethrown from k
 * unchanged.
 */
package app.bytes;

import app.log.DebugLog;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class ConnectBridge extends C2.i_2 implements J2.e_2 {
    public final SocketTransport bridge;
    /**
     * Connect timeout in milliseconds, passed to Socket.connect and logged; per java.net.Socket, 0
     * means waiting without limit.
     */
    public final int timeout;

    public ConnectBridge(SocketTransport socketTransport, int timeout, A2.d_2 continuation) {
        super(2, continuation);
        this.bridge = socketTransport;
        this.timeout = timeout;
    }

    @Override
    public final A2.d_2 h(A2.d_2 continuation, Object obj) {
        return new ConnectBridge(this.bridge, this.timeout, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        V2.v_2 coroutineScope = (V2.v_2) obj;
        return ((ConnectBridge) h((A2.d_2) obj2, coroutineScope)).k(w2.y_2.a);
    }

    @Override
    public final Object k(Object obj) {
        try {
            w2.a_2.e(obj);
            DebugLog.INSTANCE.log("bridge", "connecting to bridge " + this.bridge.host + ":" + this.bridge.port + " (timeout " + this.timeout + "ms)");
            Socket socket = new Socket();
            int connectTimeout = this.timeout;
            // With Nagle's algorithm off, each small request line is sent at once. The 40000 ms
            // read timeout bounds each blocking read, including SendBridgeRequest's readLine,
            // which then fails with SocketTimeoutException.
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(40000);
            socket.connect(new InetSocketAddress(this.bridge.host, this.bridge.port), connectTimeout);
            // The socket is stored before the streams. If getOutputStream or getInputStream
            // throws, the socket field is set while outputStream and reader stay as they were.
            this.bridge.socket = socket;
            OutputStream outputStream = socket.getOutputStream();
            SocketTransport socketTransport = this.bridge;
            socketTransport.outputStream = outputStream;
            // Replies are read line by line through this reader, using the charset S2.a_2.a.
            socketTransport.reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), S2.a_2.a));
            SocketTransport socketTransport2 = this.bridge;
            String host = socketTransport2.host;
            int port = socketTransport2.port;
            DebugLog.INSTANCE.log("bridge", "connected to bridge; relaying PTP transactions");
            return w2.y_2.a;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions from a method that cannot declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
