/*
 * Runs one of two no-argument actions on the IP address held in a Compose state, chosen by kind.
 * Kind 0 saves the address under the camera_ip preference and asks the connector to join the
 * camera hotspot at that address. Any other kind passes the raw state value to
 * WifiViewModel.setCameraIp.
 */
package app.camera2;

import androidx.compose.runtime.MutableState;

import app.camera.CameraConnector;

import kotlin.Unit;

public final class CameraIpAction implements kotlin.jvm.functions.Function0 {
    // Selects which action body runs
    public final int kind;
    public final WifiViewModel settings;
    public final MutableState ipState;

    public CameraIpAction(WifiViewModel wifiViewModel, MutableState ipState, int i) {
        this.kind = i;
        this.settings = wifiViewModel;
        this.ipState = ipState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableState ipState = this.ipState;
        WifiViewModel wifiViewModel = this.settings;
        switch (i) {
            case 0:
                String ip = (String) ipState.getValue();
                // Throws if the state holds null, and does so before any preference is written or
                // any connection is attempted.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ip, "ip");
                // A blank entry falls back to the default camera address
                String savedIp = "192.168.1.1";
                String targetIp;
                if (kotlin.text.StringsKt.isBlank(ip)) {
                    targetIp = "192.168.1.1";
                } else {
                    targetIp = ip;
                    savedIp = ip;
                }
                // The address is stored before connectHotspot is called, so it is kept whether or
                // not the connection attempt later fails.
                wifiViewModel.connectionPrefs.prefs.edit().putString("camera_ip", savedIp).apply();
                CameraConnector cameraConnector = wifiViewModel.connectionManager;
                cameraConnector.connectHotspot(targetIp);
                return Unit.INSTANCE;
            default:
                // This branch has no blank check and no default: whatever the state holds goes
                // straight to setCameraIp.
                wifiViewModel.setCameraIp((String) ipState.getValue());
                return Unit.INSTANCE;
        }
    }
}
