/*
 * Bundles Function0 callbacks around a WifiViewModel: the index chosen at construction either
 * seeds a new snapshot state from a stored preference or runs a connection-manager action.
 */
package app.camera2;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

public final class SettingsSupplier implements kotlin.jvm.functions.Function0 {
	/**
	 * Indexes 0 and 2 to 8 return a value built from preferences. Index 1 connects and every other
	 * index disconnects; both return Unit.
	 */
	public final int index;
	/**
	 * Source of both preference stores and the connection manager; apart from this and the index,
	 * the supplier keeps no state.
	 */
	public final WifiViewModel store;

	@Override
	public final Object invoke() {
		switch (this.index) {
			case 0:
				// Each call builds a new state holding the value stored at that moment; edits to
				// the returned state are not written back from here.
				return SnapshotStateKt.mutableStateOf(store.appSettings.prefs.getBoolean("debug_auto_upload", false), SnapshotStateKt.structuralEqualityPolicy());
			case 1:
				store.connectionManager.scheduleScan();
				return Unit.INSTANCE;
			case 2: {
				String value = store.connectionPrefs.prefs.getString("wifi_ssid", "");
				// The null check covers getString's nullable return, so the state never starts out
				// holding null.
				return SnapshotStateKt.mutableStateOf(value != null ? value : "", SnapshotStateKt.structuralEqualityPolicy());
			}
			case 3:
				return SnapshotStateKt.mutableStateOf(store.appSettings.prefs.getBoolean("remote_debug", false), SnapshotStateKt.structuralEqualityPolicy());
			case 4: {
				String value = store.connectionPrefs.prefs.getString("wifi_pass", "");
				return SnapshotStateKt.mutableStateOf(value != null ? value : "", SnapshotStateKt.structuralEqualityPolicy());
			}
			case 5: {
				String value = store.connectionPrefs.prefs.getString("camera_ip", null);
				// The default passed here is null, so a missing key falls through to the literal
				// below.
				if (value == null) {
					value = "192.168.1.1";
				}
				return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
			}
			case 6: {
				String value = store.connectionPrefs.prefs.getString("wifi_security", "auto");
				return SnapshotStateKt.mutableStateOf(value != null ? value : "auto", SnapshotStateKt.structuralEqualityPolicy());
			}
			case 7: {
				String value = store.connectionPrefs.prefs.getString("bridge_host", "");
				return SnapshotStateKt.mutableStateOf(value != null ? value : "", SnapshotStateKt.structuralEqualityPolicy());
			}
			case 8: {
				String value = store.connectionPrefs.prefs.getString("bridge_port", "15750");
				return SnapshotStateKt.mutableStateOf(value != null ? value : "15750", SnapshotStateKt.structuralEqualityPolicy());
			}
			default:
				// Runs for index 9 and every unlisted index, negatives included.
				store.connectionManager.disconnect();
				return Unit.INSTANCE;
		}
	}

	public SettingsSupplier(WifiViewModel wifiViewModel, int i) {
		this.index = i;
		this.store = wifiViewModel;
	}
}
