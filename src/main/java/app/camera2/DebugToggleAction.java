/*
 * Handles a switch change for one of two debug settings. The new Boolean is first written into the
 * Compose state so the switch redraws, then persisted to SharedPreferences. Kind 0 only stores
 * debug_auto_upload. Any other kind stores remote_debug and then either starts cellular access and
 * the monitor, or tears both down, on the connector reached through the WifiViewModel.
 */
package app.camera2;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.Job;

import app.camera.CameraConnector;

import app.camera.CellularNetworkCallback;

import kotlin.Unit;

public final class DebugToggleAction implements kotlin.jvm.functions.Function1 {
    // Selects which toggle this lambda handles
    public final int kind;
    public final WifiViewModel settings;
    public final MutableState debugState;

    public DebugToggleAction(WifiViewModel wifiViewModel, MutableState debugState, int i) {
        this.kind = i;
        this.settings = wifiViewModel;
        this.debugState = debugState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MutableState debugState = this.debugState;
        WifiViewModel wifiViewModel = this.settings;
        switch (i) {
            case 0:
                Boolean value = (Boolean) obj;
                // Unboxing a null argument throws NullPointerException here, before the state or
                // any preference is changed.
                boolean booleanValue = value;
                debugState.setValue(value);
                wifiViewModel.appSettings.prefs.edit().putBoolean("debug_auto_upload", booleanValue).apply();
                return Unit.INSTANCE;
            default:
                Boolean value2 = (Boolean) obj;
                boolean booleanValue2 = value2;
                debugState.setValue(value2);
                CameraConnector cameraConnector = wifiViewModel.connectionManager;
                cameraConnector.getAppSettings().prefs.edit().putBoolean("remote_debug", booleanValue2).apply();
                // When the switch is on, a cellular network is requested before startMonitor runs;
                // when it is off, the steps below undo both.
                if (booleanValue2) {
                    cameraConnector.requestCellular();
                    cameraConnector.startMonitor();
                } else {
                    // Teardown runs in this order: cancel and clear the monitor job, then
                    // unregister and clear the cellular callback. The null checks mean that
                    // switching off when nothing is running skips the cancel and the unregister.
                    Job monitorJob = cameraConnector.getMonitorJob();
                    if (monitorJob != null) {
                        monitorJob.cancel(null);
                    }
                    cameraConnector.setMonitorJob(null);
                    CellularNetworkCallback cellularNetworkCallback = cameraConnector.getCellularCallback();
                    if (cellularNetworkCallback != null) {
                        // Any Throwable from unregistering is caught and its wrapped result
                        // discarded. The callback and network fields below are therefore cleared
                        // even when unregistering fails.
                        try {
                            cameraConnector.getConnectivity().unregisterNetworkCallback(cellularNetworkCallback);
                        } catch (Throwable th) {
                            kotlin.ResultKt.createFailure(th);
                        }
                    }
                    cameraConnector.setCellularCallback(null);
                    cameraConnector.cellularNetwork = null;
                }
                return Unit.INSTANCE;
        }
    }
}
