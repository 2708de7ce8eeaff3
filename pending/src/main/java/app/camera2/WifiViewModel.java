package app.camera2;

import S1.CameraConnector;
import S1.WifiSecurity;

import Y2.C_2;
import Y2.P_2;
import Y2.x_2;

import X1.AppSettingsStore;
import X1.CameraConnectionStore;

import androidx.lifecycle.X_2;

import b2.CameraDevice;

import K2.j_2;

import x2.l_2;

import java.util.ArrayList;

public final class WifiViewModel extends X_2 {
    public final AppSettingsStore appSettings;
    public final x_2 cameraState;
    public final CameraConnector connectionManager;
    public final CameraConnectionStore connectionPrefs;
    public final x_2 connectionStatus;
    public final x_2 ipFlow;
    public final P_2 pendingIp;

    public WifiViewModel(CameraConnector connectionManager, CameraConnectionStore connectionPrefs, AppSettingsStore appSettings) {
        j_2.f(connectionManager, "connectionManager");
        j_2.f(connectionPrefs, "connectionPrefs");
        j_2.f(appSettings, "appSettings");
        this.connectionManager = connectionManager;
        this.connectionPrefs = connectionPrefs;
        this.appSettings = appSettings;
        this.connectionStatus = connectionManager.logs;
        this.cameraState = connectionManager.tetherState;
        P_2 pending = C_2.b(null);
        this.pendingIp = pending;
        this.ipFlow = new x_2(pending);
    }

    /**
     * Appends one block per setting. Empty values give "label: n/a" and never a "now" line.
     * Otherwise, label "ISO" with 3 values and writable false gives "ISO (3): <R> .. <Y>
     * [read-only]". That is followed by "  now: <current>" only when current is non-null.
     */
    public static final void appendStatus(StringBuilder sb, String label, ArrayList values, String current, boolean writable) {
        if (values.isEmpty()) {
            sb.append(label.concat(": n/a"));
            sb.append('\n');
            return;
        }
        String range;
        if (values.size() == 1) {
            // Only this branch casts the element to String. A single non-String element throws
            // here, while the multi-value form concatenates any type.
            range = (String) l_2.R(values);
        } else {
            range = l_2.R(values) + " .. " + l_2.Y(values);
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

    public final x_2 getIpFlow() {
        return this.ipFlow;
    }

    public final x_2 getConnectionStatus() {
        return this.connectionStatus;
    }

    public final x_2 getCameraState() {
        return this.cameraState;
    }

    public final boolean isConnected() {
        // A null device counts as not connected.
        CameraDevice cameraDevice = (CameraDevice) ((P_2) this.connectionManager.sessionState.state).getValue();
        return cameraDevice != null && cameraDevice.isConnected();
    }

    public final void setCameraIp(String ip) {
        j_2.f(ip, "ip");
        // A blank address falls back to the camera's default address.
        String savedIp;
        if (S2.j_2.O0(ip)) {
            savedIp = "192.168.1.1";
        } else {
            savedIp = ip;
        }
        // The prefs are written before connectCurrent is called, so the address is stored even if
        // connecting does not succeed. The stored and connected addresses always match.
        this.connectionPrefs.prefs.edit().putString("camera_ip", savedIp).apply();
        if (S2.j_2.O0(ip)) {
            ip = "192.168.1.1";
        }
        this.connectionManager.connectCurrent(ip);
    }

    public final void saveWifiSettings(String ssid, String passphrase, String ip, String security) {
        j_2.f(ssid, "ssid");
        j_2.f(passphrase, "passphrase");
        j_2.f(ip, "ip");
        j_2.f(security, "security");
        String savedIp;
        if (S2.j_2.O0(ip)) {
            savedIp = "192.168.1.1";
        } else {
            savedIp = ip;
        }
        CameraConnectionStore cameraConnectionStore = this.connectionPrefs;
        cameraConnectionStore.getClass();
        // All four keys go in one edit, before connectWifi is called. The raw passphrase is stored
        // even when connectWifi receives null for it.
        cameraConnectionStore.prefs.edit().putString("wifi_ssid", ssid).putString("wifi_pass", passphrase).putString("camera_ip", savedIp)
                .putString("wifi_security", security).apply();
        String pass;
        // When O0 holds for the passphrase, connectWifi receives null rather than the raw string.
        if (S2.j_2.O0(passphrase)) {
            pass = null;
        } else {
            pass = passphrase;
        }
        if (S2.j_2.O0(ip)) {
            ip = "192.168.1.1";
        }
        // Matching is exact and case-sensitive: "wpa3" and "wpa2" map to their levels, and
        // anything else, e.g. "WPA2", gives AUTO.
        this.connectionManager.connectWifi(ssid, pass, ip, security.equals("wpa3") ? WifiSecurity.WPA3 : security.equals("wpa2") ? WifiSecurity.WPA2 : WifiSecurity.AUTO);
    }
}
