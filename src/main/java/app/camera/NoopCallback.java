/*
 * Three-argument callback that takes a Throwable, a Network and a CoroutineContext and does
 * nothing with them. A single shared instance serves every caller.
 */
package app.camera;

import kotlin.jvm.functions.Function3;

import android.net.Network;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class NoopCallback implements Function3<Throwable, Network, CoroutineContext, Unit> {
    public static final NoopCallback instance = new NoopCallback();

    @Override
    public final Unit invoke(Throwable obj, Network obj2, CoroutineContext obj3) {
        Throwable th = (Throwable) obj;
        Network network = (Network) obj2;
        CoroutineContext completer = (CoroutineContext) obj3;
        // Each argument is still checked, so a null in any position throws before Unit is
        // returned.
        Intrinsics.checkNotNullParameter(th, "<unused var>");
        Intrinsics.checkNotNullParameter(network, "<unused var>");
        Intrinsics.checkNotNullParameter(completer, "<unused var>");
        return Unit.INSTANCE;
    }
}
