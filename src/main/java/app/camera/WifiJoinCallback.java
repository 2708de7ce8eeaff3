/*
 * Network callback that hands the result of a Wi-Fi join request to a suspended caller. The first
 * onAvailable resumes it with the joined Network, and onUnavailable resumes it with an
 * IllegalStateException explaining how to join. Every event is logged with the network name.
 */
package app.camera;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlinx.coroutines.CancellableContinuation;

import app.log.DebugLog;


import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

public final class WifiJoinCallback extends ConnectivityManager.NetworkCallback {
    public final String ssid;
    /**
     * This is the waiting caller. It may be resumed at most once, which is why each resume is
     * guarded by isActive.
     */
    public final CancellableContinuation<Network> continuation;

    public WifiJoinCallback(String str, CancellableContinuation<Network> cancellableContinuation) {
        this.ssid = str;
        this.continuation = cancellableContinuation;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        StringBuilder sb = new StringBuilder("onAvailable: joined \"");
        String str = this.ssid;
        sb.append(str);
        sb.append('\"');
        DebugLog.INSTANCE.log("net", sb.toString());
        CancellableContinuation<Network> cancellableContinuation = this.continuation;
        // isActive is false once the waiter has been resumed or cancelled, so a later onAvailable,
        // or one after onUnavailable, is ignored.
        if (cancellableContinuation.isActive()) {
            // No cancellation handler (coroutines 1.8 takes a one-argument one): a cancelled waiter
            // does not release the Network here.
            cancellableContinuation.resume(network, null);
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        // Losing the network only logs; it does not resume the waiter or clear any stored state.
        Intrinsics.checkNotNullParameter(network, "network");
        DebugLog debugLog = DebugLog.INSTANCE;
        String str = this.ssid;
        debugLog.log("net", "onLost: camera Wi-Fi \"" + str + "\" dropped");
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onUnavailable() {
        DebugLog debugLog = DebugLog.INSTANCE;
        String str = this.ssid;
        debugLog.log("net", "onUnavailable: \"" + str + "\" not found, out of range, wrong password, or the Connect dialog was dismissed");
        CancellableContinuation<Network> cancellableContinuation = this.continuation;
        // The failure message names the network and suggests joining through system settings
        // instead.
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(ResultKt.createFailure(new IllegalStateException(("Could not join camera Wi-Fi \"" + str + "\" - check it is broadcasting and the password is correct, and tap Connect on the Android prompt. Alternatively join it in system Wi-Fi settings, then use \"Already on camera Wi-Fi\"."))));
        }
    }
}
