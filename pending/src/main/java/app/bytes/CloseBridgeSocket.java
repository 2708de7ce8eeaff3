/*
 * Coroutine block that tears down a SocketTransport's bridge connection. It closes the socket if
 * one is set, then clears the socket, output stream and reader fields. SendBridgeRequest checks
 * those fields, so afterwards it fails with "bridge not connected" until ConnectBridge fills them
 * again.
 */
package app.bytes;

import java.net.Socket;

public final class CloseBridgeSocket extends C2.i_2 implements J2.e_2 {
    public Object scope;
    public final SocketTransport bridge;

    public CloseBridgeSocket(SocketTransport socketTransport, A2.d_2 continuation) {
        super(2, continuation);
        this.bridge = socketTransport;
    }

    @Override
    public final A2.d_2 h(A2.d_2 continuation, Object obj) {
        CloseBridgeSocket closeBridgeSocket = new CloseBridgeSocket(this.bridge, continuation);
        // The scope argument is kept on the fresh copy so that k can read it back.
        closeBridgeSocket.scope = obj;
        return closeBridgeSocket;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        V2.v_2 coroutineScope = (V2.v_2) obj;
        // f builds a fresh instance bound to the given continuation and runs its body at once.
        return ((CloseBridgeSocket) h((A2.d_2) obj2, coroutineScope)).k(w2.y_2.a);
    }

    @Override
    public final Object k(Object obj) {
        w2.a_2.e(obj);
        V2.v_2 coroutineScope = (V2.v_2) this.scope;
        SocketTransport socketTransport = this.bridge;
        try {
            Socket socket = socketTransport.socket;
            // A transport that never connected has a null socket, so closing it skips straight to
            // clearing the fields.
            if (socket != null) {
                socket.close();
            }
        } catch (Throwable th) {
            // A failure from close is handed to w2.a_2.b instead of escaping the try block
            // directly.
            w2.a_2.b(th);
        }
        // All three fields are nulled together so that no caller is left holding a stream from a
        // closed socket.
        this.bridge.socket = null;
        SocketTransport socketTransport2 = this.bridge;
        socketTransport2.outputStream = null;
        socketTransport2.reader = null;
        return w2.y_2.a;
    }
}
