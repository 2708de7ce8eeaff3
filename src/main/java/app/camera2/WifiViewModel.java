/*
 * Connects the UI to a camera connection manager and its stored settings. The constructor exposes
 * the manager's state and tether flows as read-only properties and creates a pending-address flow
 * that starts at null. setCameraIp and saveWifiSettings write values through the store's prefs
 * editor and then ask the manager to connect. Both substitute a fixed fallback for a blank
 * address, in the stored value and in the connect call alike. appendStatus formats a labelled list
 * of values into a StringBuilder and uses no instance state.
 */
package app.camera2;

import app.camera.CameraConnector;
import app.camera.WifiSecurity;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.data.persistence.AppSettingsStore;
import app.data.persistence.CameraConnectionStore;

import androidx.lifecycle.ViewModel;

import app.device.CameraDevice;
import app.device.Connected;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class WifiViewModel extends ViewModel {
    public final AppSettingsStore appSettings;
    public final StateFlow cameraState;
    public final CameraConnector connectionManager;
    public final CameraConnectionStore connectionPrefs;
    public final StateFlow connectionStatus;
    public final StateFlow ipFlow;
    /**
     * Starts at null and is exposed read-only through ipFlow.
     */
    public final MutableStateFlow pendingIp;

    public WifiViewModel(CameraConnector connectionManager, CameraConnectionStore connectionPrefs, AppSettingsStore appSettings) {
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(connectionPrefs, "connectionPrefs");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.connectionManager = connectionManager;
        this.connectionPrefs = connectionPrefs;
        this.appSettings = appSettings;
        this.connectionStatus = connectionManager.getState();
        this.cameraState = connectionManager.getTether();
        MutableStateFlow pending = StateFlowKt.MutableStateFlow(null);
        this.pendingIp = pending;
        this.ipFlow = FlowKt.asStateFlow(pending);
    }

    /**
     * With values [a, b, c], label ISO, current b and writable false, this appends "ISO (3): a ..
     * c  [read-only]" and then "  now: b", each followed by a newline. An empty list appends only
     * "ISO: n/a" and ignores current. With a single element, that element is cast to String, so a
     * non-String element throws there, while longer lists are joined by concatenation.
     */
    public static final void appendStatus(StringBuilder sb, String label, List values, String current, boolean writable) {
        if (values.isEmpty()) {
            sb.append(label.concat(": n/a"));
            sb.append('\n');
            return;
        }
        String range;
        if (values.size() == 1) {
            range = (String) CollectionsKt.first(values);
        } else {
            range = CollectionsKt.first(values) + " .. " + CollectionsKt.last(values);
        }
        StringBuilder line = new StringBuilder();
        line.append(label);
        line.append(" (");
        line.append(values.size());
        line.append("): ");
        line.append(range);
        line.append(!writable ? "  [read-only]" : "");
        sb.append(line.toString());
        sb.append('\n');
        if (current != null) {
            sb.append("  now: ".concat(current));
            sb.append('\n');
        }
    }

    public final StateFlow getIpFlow() {
        return this.ipFlow;
    }

    public final StateFlow getConnectionStatus() {
        return this.connectionStatus;
    }

    public final StateFlow getCameraState() {
        return this.cameraState;
    }

    public final boolean isConnected() {
        CameraDevice cameraDevice = (CameraDevice) this.connectionManager.getSession().getValue();
        // Returns true only when a session device exists and its state flow currently holds a
        // Connected value. No session, or any other state, gives false.
        return cameraDevice != null && cameraDevice.state().getValue() instanceof Connected;
    }

    public final void setCameraIp(String ip) {
        Intrinsics.checkNotNullParameter(ip, "ip");
        // A blank address falls back to the camera's default address.
        String savedIp;
        if (kotlin.text.StringsKt.isBlank(ip)) {
            savedIp = "192.168.1.1";
        } else {
            savedIp = ip;
        }
        // The address is stored before the connect call, so the saved value is the one being
        // tried.
        this.connectionPrefs.prefs.edit().putString("camera_ip", savedIp).apply();
        // The blank test runs again on the original argument and gives the same result as the
        // first, so the stored and connected addresses always match.
        if (kotlin.text.StringsKt.isBlank(ip)) {
            ip = "192.168.1.1";
        }
        this.connectionManager.connectCurrent(ip);
    }

    public final void saveWifiSettings(String ssid, String passphrase, String ip, String security) {
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        Intrinsics.checkNotNullParameter(passphrase, "passphrase");
        Intrinsics.checkNotNullParameter(ip, "ip");
        Intrinsics.checkNotNullParameter(security, "security");
        String savedIp;
        if (kotlin.text.StringsKt.isBlank(ip)) {
            savedIp = "192.168.1.1";
        } else {
            savedIp = ip;
        }
        CameraConnectionStore cameraConnectionStore = this.connectionPrefs;
        cameraConnectionStore.getClass();
        // All four values go into one editor and are applied together, so they update as a set.
        cameraConnectionStore.prefs.edit().putString("wifi_ssid", ssid).putString("wifi_pass", passphrase).putString("camera_ip", savedIp)
                .putString("wifi_security", security).apply();
        String pass;
        // A blank passphrase becomes null for the connect call, while the blank value itself is
        // what was stored.
        if (kotlin.text.StringsKt.isBlank(passphrase)) {
            pass = null;
        } else {
            pass = passphrase;
        }
        if (kotlin.text.StringsKt.isBlank(ip)) {
            ip = "192.168.1.1";
        }
        // Only the exact lowercase strings wpa3 and wpa2 map to those modes. Anything else, such
        // as WPA2 or none, selects AUTO, although the raw string is what was saved.
        this.connectionManager.connectWifi(ssid, pass, ip, security.equals("wpa3") ? WifiSecurity.WPA3 : security.equals("wpa2") ? WifiSecurity.WPA2 : WifiSecurity.AUTO);
    }
}
