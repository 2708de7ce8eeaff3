/*
 * Coroutine body that tries one TCP connection to a host and port through a given SocketFactory
 * and reports the outcome as text: OPEN on success, otherwise the exception's class, message and
 * elapsed time. invoke creates a fresh instance through create, which keeps the scope, and runs it
 * immediately.
 */
package app.camera;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

import kotlin.ResultKt;
import kotlin.Unit;

public final class SocketProbe extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final SocketFactory socketFactory;
    public final String host;
    public final int port;

    public SocketProbe(SocketFactory socketFactory, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.socketFactory = socketFactory;
        this.host = str;
        this.port = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SocketProbe) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SocketProbe socketProbe = new SocketProbe(this.socketFactory, this.host, this.port, continuation);
        socketProbe.scope = obj;
        return socketProbe;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String str;
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            Socket socket = this.socketFactory.createSocket();
            long startMillis = System.currentTimeMillis();
            try {
                try {
                    // Connect waits up to 2000 ms, and any Exception from it becomes the result
                    // text instead of propagating.
                    socket.connect(new InetSocketAddress(this.host, this.port), 2000);
                    str = "OPEN";
                } catch (Exception e) {
                    // For example, a failure 15 ms after the start yields "<SimpleName>: <message>
                    // (15ms)", with the message printed as null when absent.
                    str = e.getClass().getSimpleName() + ": " + e.getMessage() + " (" + (System.currentTimeMillis() - startMillis) + "ms)";
                }
                try {
                    // The socket is closed on both paths, and a failing close is swallowed so it
                    // never replaces the result.
                    socket.close();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return str;
            } catch (Throwable th2) {
                try {
                    socket.close();
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
                throw th2;
            }
        } catch (Throwable undeclared) {
            // Failures outside connect, such as from createSocket or a failed resume value, reach
            // the caller unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
