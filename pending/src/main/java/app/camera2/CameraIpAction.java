package app.camera2;

import Q.a0_2;

import app.camera.CameraConnector;

import w2.y_2;

/**
 * Action lambda whose body depends on kind: 0 saves and applies the entered camera IP, any other
 * value passes it to the view model.
 */
public final class CameraIpAction implements J2.a_2 {
    // Selects which action body runs
    public final int kind;
    public final WifiViewModel settings;
    public final a0_2 ipState;

    public CameraIpAction(WifiViewModel wifiViewModel, a0_2 ipState, int i) {
        this.kind = i;
        this.settings = wifiViewModel;
        this.ipState = ipState;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        a0_2 ipState = this.ipState;
        WifiViewModel wifiViewModel = this.settings;
        switch (i) {
            case 0:
                String ip = (String) ipState.getValue();
                K2.j_2.f(ip, "ip");
                // A blank entry falls back to the default camera address
                String savedIp = "192.168.1.1";
                String targetIp;
                // Stored and target address always match, so the saved preference agrees with the
                // address the connector is told about.
                if (S2.j_2.O0(ip)) {
                    targetIp = "192.168.1.1";
                } else {
                    targetIp = ip;
                    savedIp = ip;
                }
                wifiViewModel.connectionPrefs.preferences.edit().putString("camera_ip", savedIp).apply();
                CameraConnector cameraConnector = wifiViewModel.connectionManager;
                cameraConnector.onCameraIpChanged(targetIp);
                return y_2.a;
            default:
                // The raw entered value is passed on, without the default substitution done in
                // case 0.
                wifiViewModel.setCameraIp((String) ipState.getValue());
                return y_2.a;
        }
    }
}
