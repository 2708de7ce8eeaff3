package app.camera;

import app.coroutine.ActiveSession;
import app.coroutine.BuildersKt;

import flow.CameraStateFlow;

import app.focus.FocusTracker;
import app.log.DebugLog;

import runtime.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver with two roles. Kind 0 handles USB attach and detach for a CameraConnector; any other
 * kind only calls update on the FocusTracker.
 */
public final class UsbReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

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
                    // The hash values only pre-filter. Each branch still confirms the exact action
                    // with equals, so renaming an action means changing both.
                    int iHashCode = action.hashCode();
                    if (iHashCode != -2114103349) {
                        if (iHashCode != -1608292967 || !action.equals("android.hardware.usb.action.USB_DEVICE_DETACHED")) {
                            return;
                        }
                        // A detach drops the connection only while connected; otherwise it does
                        // nothing.
                        if (((CameraConnector) this.target).connected) {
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
                    // Auto-connect counts as on when the preference was never set.
                    boolean z = cameraConnector.settings.prefs.getBoolean("usb_auto_connect", true);
                    CameraStateFlow cameraStateFlow = cameraConnector.sessionHolder;
                    String str = "device attached (autoConnect=" + z + ", active=" + (cameraStateFlow.getValue() != null) + ")";
                    debugLog.log("usb", str);
                    // Nothing starts when auto-connect is off or a session already exists.
                    if (!cameraConnector.settings.prefs.getBoolean("usb_auto_connect", true) || cameraStateFlow.getValue() != null) {
                        return;
                    }
                    ActiveSession activeSession = cameraConnector.actionJob;
                    // Launches only if no action job is running, so an attach cannot start a
                    // second connect alongside one in progress.
                    if (activeSession == null || !activeSession.isActive()) {
                        BuildersKt.launch(cameraConnector.scope, null, null, new AutoConnectReattach(cameraConnector, null), 3);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((FocusTracker) this.target).update();
                return;
        }
    }
}
