package app.camera

import app.log.DebugLog

/**
 * Opens the camera session at [ip]. [mode] selects the route: 0 is a single attempt over the camera
 * Wi-Fi, 1 goes over the current network, any other value goes via this phone's hotspot.
 */
internal class ConnectCoroutine(
    private val mode: Int,
    private val client: CameraConnector,
    private val ip: String,
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 fails at once when not on the camera Wi-Fi.
                val cam = CameraConnector.findWifiNetwork(client) ?: throw IllegalStateException("not on camera Wi-Fi")
                DebugLog.log("rdbg", "connect_once $ip (single attempt)")
                // The camera network's socket factory binds the session's sockets to that network.
                client.openPtpSession(cam.socketFactory, ip, 10000)
            }

            1 -> {
                DebugLog.log("net", "connectOverCurrentNetwork(ip=$ip)")
                CameraConnector.connectViaNetwork(client, ip) {
                    // The camera's Wi-Fi as it is now, asked again on every try.
                    CameraConnector.findWifiNetwork(client)
                }
            }

            else -> {
                DebugLog.log("net", "connectViaHotspot(ip=$ip) - camera on this phone's hotspot")
                CameraConnector.retryHotspot(client, ip)
            }
        }
    }
}
