/*
 * Turns four snapshot states into a save action on a WifiViewModel. invoke() reads the SSID,
 * passphrase, IP and security values when it runs and passes them to the view model's save call or
 * its camera-IP setter, depending on the index and the SSID.
 */
package app.camera2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class WifiConnectAction implements kotlin.jvm.functions.Function0 {
	public final int index;
	public final MutableState ipState;
	public final MutableState passphraseState;
	public final MutableState securityState;
	public final MutableState ssidState;
	public final WifiViewModel wifiSetup;

	@Override
	public final Object invoke() {
		switch (this.index) {
			case 0: {
				// The states are read at call time, so edits made after the action was built are
				// included.
				String ssid = (String) ssidState.getValue();
				String passphrase = (String) passphraseState.getValue();
				String ip = (String) ipState.getValue();
				String security = (String) securityState.getValue();
				WifiViewModel wifiViewModel = this.wifiSetup;
				// Each check throws on a null value before anything is saved; the default branch
				// skips these checks and passes the values straight through.
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ssid, "ssid");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passphrase, "passphrase");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ip, "ip");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(security, "security");
				// A blank SSID only updates the camera address
				if (!kotlin.text.StringsKt.isBlank(ssid)) {
					wifiViewModel.saveWifiSettings(ssid, passphrase, ip, security);
				} else {
					wifiViewModel.setCameraIp(ip);
				}
				return Unit.INSTANCE;
			}
			default: {
				String ssid = (String) ssidState.getValue();
				String passphrase = (String) passphraseState.getValue();
				String ip = (String) ipState.getValue();
				String security = (String) securityState.getValue();
				wifiSetup.saveWifiSettings(ssid, passphrase, ip, security);
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Argument order fixes the mapping: the first state is the SSID, then the passphrase, the IP
	 * and the security.
	 */
	public WifiConnectAction(WifiViewModel wifiViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
		this.index = i;
		this.wifiSetup = wifiViewModel;
		this.ssidState = mutableState;
		this.passphraseState = mutableState2;
		this.ipState = mutableState3;
		this.securityState = mutableState4;
	}
}
