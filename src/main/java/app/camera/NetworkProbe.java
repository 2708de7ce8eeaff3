/*
 * Coroutine body that checks whether a TCP port is reachable, optionally through a specific
 * Android Network, and yields a Boolean. invoke builds a fresh instance through create and runs it
 * at once. The body has no suspension point, so it completes within that call.
 */
package app.camera;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import android.net.Network;

import app.log.DebugLog;

import kotlin.io.CloseableKt;

import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

import kotlin.text.StringsKt;

import kotlin.ResultKt;
import kotlin.Unit;

public final class NetworkProbe extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Network network;
    public final String host;
    public final int port;

    public NetworkProbe(Network network, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.network = network;
        this.host = str;
        this.port = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        return ((NetworkProbe) create((CoroutineScope) obj, continuation)).invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkProbe(this.network, this.host, this.port, continuation);
    }

    // Tries one TCP connection to host:port; any failure is logged and reported as false.
    @Override
    public final Object invokeSuspend(Object obj) {
        int port = this.port;
        String host = this.host;
        // A failure delivered as the resume value is rethrown before any socket is opened.
        ResultKt.throwOnFailure(obj);
        String s = null;
        boolean z;
        try {
            Network network = this.network;
            SocketFactory socketFactory;
            // With a Network, its socket factory binds the socket to that network. With no
            // network, or if it yields no factory, the default factory is used.
            if (network == null || (socketFactory = network.getSocketFactory()) == null) {
                socketFactory = SocketFactory.getDefault();
            }
            Socket socket = socketFactory.createSocket();
            try {
                socket.connect(new InetSocketAddress(host, port), 2500);
            } catch (Throwable th) {
                // closeFinally closes the socket and, if closing also fails, attaches that error
                // to the connect failure before it is rethrown to the catch below.
                CloseableKt.closeFinally(socket, th);
                throw th;
            }
            CloseableKt.closeFinally(socket, null);
            z = true;
        } catch (Exception e) {
            String message = e.getMessage();
            // Only Exceptions are caught. The message is cut to 60 characters and is logged as
            // null when absent.
            DebugLog.INSTANCE.log("rdbg", "probe_once " + host + ":" + port + " -> " + (message != null ? StringsKt.take(message, 60) : s));
            z = false;
        }
        return z;
    }
}
