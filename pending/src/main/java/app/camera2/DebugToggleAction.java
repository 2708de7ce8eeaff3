package app.camera2;

import Q.a0_2;

import V2.d0_2;

import app.camera.CameraConnector;

import app.camera.CellularNetworkCallback;

import w2.y_2;

/**
 * Toggle handler for a boolean switch. Kind 0 persists the auto-upload flag, and any other kind
 * drives remote debugging.
 */
public final class DebugToggleAction implements J2.c_2 {
    // Selects which toggle this lambda handles
    public final int kind;
    public final WifiViewModel settings;
    public final a0_2 debugState;

    public DebugToggleAction(WifiViewModel wifiViewModel, a0_2 debugState, int i) {
        this.kind = i;
        this.settings = wifiViewModel;
        this.debugState = debugState;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.kind;
        a0_2 debugState = this.debugState;
        WifiViewModel wifiViewModel = this.settings;
        switch (i) {
            case 0:
                Boolean value = (Boolean) obj;
                boolean booleanValue = value;
                // The UI state is updated before the preference write, so the switch reflects the
                // new value at once.
                debugState.setValue(value);
                wifiViewModel.appSettings.preferences.edit().putBoolean("debug_auto_upload", booleanValue).apply();
                return y_2.a;
            default:
                Boolean value2 = (Boolean) obj;
                boolean booleanValue2 = value2;
                debugState.setValue(value2);
                CameraConnector cameraConnector = wifiViewModel.connectionManager;
                cameraConnector.settings.preferences.edit().putBoolean("remote_debug", booleanValue2).apply();
                // Enabling requests a cellular network and then starts the monitor. Disabling
                // undoes both and clears every related field.
                if (booleanValue2) {
                    cameraConnector.requestCellular();
                    cameraConnector.startMonitor();
                } else {
                    d0_2 monitorJob = cameraConnector.monitorJob;
                    // The job is null if monitoring never started.
                    if (monitorJob != null) {
                        monitorJob.a(null);
                    }
                    cameraConnector.monitorJob = null;
                    CellularNetworkCallback cellularNetworkCallback = cameraConnector.cellularCallback;
                    if (cellularNetworkCallback != null) {
                        // An unregister failure is caught so the callback and network fields below
                        // are still cleared.
                        try {
                            cameraConnector.connectivity.unregisterNetworkCallback(cellularNetworkCallback);
                        } catch (Throwable th) {
                            w2.a_2.b(th);
                        }
                    }
                    // Both fields are nulled so a later enable starts from a fresh request.
                    cameraConnector.cellularCallback = null;
                    cameraConnector.cellularNetwork = null;
                }
                return y_2.a;
        }
    }
}
