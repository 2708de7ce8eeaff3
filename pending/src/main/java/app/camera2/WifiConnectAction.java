package app.camera2;

import Q.a0_2;

import w2.y_2;

public final class WifiConnectAction implements J2.a_2 {
	public final int index;
	public final a0_2 ipState;
	public final a0_2 passphraseState;
	public final a0_2 securityState;
	public final a0_2 ssidState;
	public final WifiViewModel wifiSetup;

	/**
	 * All four states must hold Strings, or the cast throws. They are read once, before any
	 * saving, so one call works from a single snapshot.
	 */
	@Override
	public final Object a() {
		switch (this.index) {
			case 0: {
				String ssid = (String) ssidState.getValue();
				String passphrase = (String) passphraseState.getValue();
				String ip = (String) ipState.getValue();
				String security = (String) securityState.getValue();
				WifiViewModel wifiViewModel = this.wifiSetup;
				K2.j_2.f(ssid, "ssid");
				K2.j_2.f(passphrase, "passphrase");
				K2.j_2.f(ip, "ip");
				K2.j_2.f(security, "security");
				// A blank SSID only updates the camera address
				if (!S2.j_2.O0(ssid)) {
					wifiViewModel.saveWifiSettings(ssid, passphrase, ip, security);
				} else {
					wifiViewModel.setCameraIp(ip);
				}
				return y_2.a;
			}
			// Unlike case 0, this branch saves all four values even when ssid is blank, and it
			// makes no checks on them.
			default: {
				String ssid = (String) ssidState.getValue();
				String passphrase = (String) passphraseState.getValue();
				String ip = (String) ipState.getValue();
				String security = (String) securityState.getValue();
				wifiSetup.saveWifiSettings(ssid, passphrase, ip, security);
				return y_2.a;
			}
		}
	}

	/**
	 * The four states must be passed in the order ssid, passphrase, ip, security. They share one
	 * type, so a swapped argument still compiles and saves values under the wrong names.
	 */
	public WifiConnectAction(WifiViewModel wifiViewModel, a0_2 mutableState, a0_2 mutableState2, a0_2 mutableState3, a0_2 mutableState4, int i) {
		this.index = i;
		this.wifiSetup = wifiViewModel;
		this.ssidState = mutableState;
		this.passphraseState = mutableState2;
		this.ipState = mutableState3;
		this.securityState = mutableState4;
	}
}
