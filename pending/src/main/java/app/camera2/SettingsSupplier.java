package app.camera2;

import Q.U_2;

import w2.y_2;

public final class SettingsSupplier implements J2.a_2 {
	/**
	 * Indexes 0 and 2 to 8 return a value built from preferences. Index 1 connects and every other
	 * index disconnects; both return y_2.a.
	 */
	public final int index;
	public final WifiViewModel store;

	@Override
	public final Object a() {
		switch (this.index) {
			case 0:
				return Q.d_2.L(store.appSettings.prefs.getBoolean("debug_auto_upload", false), U_2.i);
			case 1:
				store.connectionManager.connect();
				return y_2.a;
			case 2: {
				String value = store.connectionPrefs.prefs.getString("wifi_ssid", "");
				return Q.d_2.L(value != null ? value : "", U_2.i);
			}
			case 3:
				return Q.d_2.L(store.appSettings.prefs.getBoolean("remote_debug", false), U_2.i);
			case 4: {
				String value = store.connectionPrefs.prefs.getString("wifi_pass", "");
				return Q.d_2.L(value != null ? value : "", U_2.i);
			}
			case 5: {
				// This key is read with a null default, so an absent key and a stored null both
				// end up as the literal address below.
				String value = store.connectionPrefs.prefs.getString("camera_ip", null);
				if (value == null) {
					value = "192.168.1.1";
				}
				return Q.d_2.L(value, U_2.i);
			}
			case 6: {
				String value = store.connectionPrefs.prefs.getString("wifi_security", "auto");
				return Q.d_2.L(value != null ? value : "auto", U_2.i);
			}
			case 7: {
				String value = store.connectionPrefs.prefs.getString("bridge_host", "");
				return Q.d_2.L(value != null ? value : "", U_2.i);
			}
			case 8: {
				// The port is stored and returned as a String, not an int.
				String value = store.connectionPrefs.prefs.getString("bridge_port", "15750");
				return Q.d_2.L(value != null ? value : "15750", U_2.i);
			}
			// Any index from 9 upward disconnects, so an out-of-range index fails silently rather
			// than throwing.
			default:
				store.connectionManager.disconnect();
				return y_2.a;
		}
	}

	public SettingsSupplier(WifiViewModel wifiViewModel, int i) {
		this.index = i;
		this.store = wifiViewModel;
	}
}
