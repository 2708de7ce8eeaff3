/*
 * Broadcast receiver that, in kind 0, reacts to USB device attach and detach broadcasts for a
 * CameraConnector. A detach drops the link only while the connector wants to be connected. An
 * attach launches an automatic reconnect when the usb_auto_connect preference allows it, no
 * session is open and no action job is running.
 */
package app.camera;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.StateFlow;

import app.log.DebugLog;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class UsbReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    /**
     * kind selects the behavior, and target is cast to CameraConnector for kind 0.
     */
    public UsbReceiver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "ctx");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String action = intent.getAction();
                // Intents without an action are ignored.
                if (action != null) {
                    int iHashCode = action.hashCode();
                    // The action is matched by its hash first and then confirmed with equals; any
                    // other action returns without effect.
                    if (iHashCode != -2114103349) {
                        if (iHashCode != -1608292967 || !action.equals("android.hardware.usb.action.USB_DEVICE_DETACHED")) {
                            return;
                        }
                        if (((CameraConnector) this.target).wantConnected) {
                            DebugLog.INSTANCE.log("usb", "camera detached - dropping the USB connection");
                            ((CameraConnector) this.target).disconnect();
                            return;
                        }
                        return;
                    }
                    if (!action.equals("android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
                        return;
                    }
                    CameraConnector cameraConnector = (CameraConnector) this.target;
                    cameraConnector.getClass();
                    DebugLog debugLog = DebugLog.INSTANCE;
                    // usb_auto_connect defaults to true, so auto-connect stays on until the
                    // preference is written.
                    boolean z = cameraConnector.getAppSettings().prefs.getBoolean("usb_auto_connect", true);
                    StateFlow cameraStateFlow = cameraConnector.getSession();
                    String str = "device attached (autoConnect=" + z + ", active=" + (cameraStateFlow.getValue() != null) + ")";
                    debugLog.log("usb", str);
                    // An open session or a disabled preference stops here, after the state has
                    // already been logged.
                    if (!cameraConnector.getAppSettings().prefs.getBoolean("usb_auto_connect", true) || cameraStateFlow.getValue() != null) {
                        return;
                    }
                    Job activeSession = cameraConnector.getActionJob();
                    // A reconnect is launched in the app scope only when no action job exists or
                    // the last one has finished, so an attach during a running connect does not
                    // start a second one.
                    if (activeSession == null || !activeSession.isActive()) {
                        BuildersKt.launch(cameraConnector.getAppScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoConnectReattach(cameraConnector));
                        return;
                    }
                    return;
                }
                return;
            default:
                // No other receiver kind is registered.
                return;
        }
    }
}
