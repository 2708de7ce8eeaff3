/*
 * Network callback that records the cellular Network on its CameraConnector while that network is
 * up, and logs when it arrives.
 */
package app.camera;

import android.net.ConnectivityManager;
import android.net.Network;

import app.log.DebugLog;

import kotlin.jvm.internal.Intrinsics;

public final class CellularNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final CameraConnector owner;

    public CellularNetworkCallback(CameraConnector cameraConnector) {
        this.owner = cameraConnector;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        this.owner.cellularNetwork = network;
        DebugLog debugLog = DebugLog.INSTANCE;
        String str = "cellular network up for console/upload";
        debugLog.log("rdbg", str);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Only the network currently stored is cleared, so a late loss of an older network cannot
        // wipe a newer one stored by onAvailable.
        if (Intrinsics.areEqual(this.owner.cellularNetwork, network)) {
            this.owner.cellularNetwork = null;
        }
    }
}
