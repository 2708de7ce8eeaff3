package app.camera

import app.log.DebugLog

/**
 * Join the camera's Wi-Fi network and bind the session to [ip] over the
 * joined network, which is held for the session.
 */
suspend fun connectWifiSpecifier(ssid: String, ip: String, password: String?, security: WifiSecurity, holder: CameraConnector) {
    // A blank password is logged as no password.
    val hasPassword = !(password == null || password.isBlank())
    DebugLog.log(
        tag = "net",
        message = "connectViaWifiSpecifier(ssid=" + ssid + ", ip=" + ip + ", hasPassword=" + hasPassword + ", security=" + security + ")"
    )
    // Connecting is published before the join, which may take a while.
    holder._state.value = Connecting("Joining camera Wi-Fi")
    // This setting may be either WPA2 or WPA3, so both are offered.
    val list = when (security) {
        // WPA2 is listed before WPA3.
        WifiSecurity.AUTO -> listOf(
            WifiSecurity.WPA2,
            WifiSecurity.WPA3
        )
        else -> listOf(security)
    }
    val network = CameraConnector.joinWifi(holder, ssid, password, list)
    DebugLog.log(
        tag = "net",
        message = "joined camera network=" + network + " - holding it for the session"
    )
    // The session is bound to the network the join returned, so its traffic uses the camera's
    // Wi-Fi.
    CameraConnector.connectViaNetwork(holder, ip) { network }
}
