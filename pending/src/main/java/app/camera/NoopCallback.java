package app.camera;

import functions.ComposeLabelContent;

import android.net.Network;

import continuations.Completer;

import runtime.Intrinsics;

import base.Unit;

/**
 * Shared, stateless cancellation handler passed when resuming with a Network. It does nothing
 * beyond checking its arguments.
 */
public final class NoopCallback implements ComposeLabelContent {
    public static final NoopCallback instance = new NoopCallback();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        Network network = (Network) obj2;
        Completer completer = (Completer) obj3;
        // All three arguments must be non-null even though none is used.
        Intrinsics.checkNotNullParameter(th, "<unused var>");
        Intrinsics.checkNotNullParameter(network, "<unused var>");
        Intrinsics.checkNotNullParameter(completer, "<unused var>");
        return Unit.INSTANCE;
    }
}
