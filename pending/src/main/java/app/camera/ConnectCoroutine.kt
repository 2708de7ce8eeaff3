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
                val cam = client.cameraNetwork() ?: throw IllegalStateException("not on camera Wi-Fi")
                DebugLog.log("rdbg", "connect_once $ip (single attempt)")
                // The camera network's socket factory binds the session's sockets to that network.
                client.openPtpSession(cam.socketFactory, ip, 10000)
            }

            1 -> {
                DebugLog.log("net", "connectOverCurrentNetwork(ip=$ip)")
                client.connectOverCurrentNetwork(ip) {
                    // Runs when the connection is lost, clearing the session and showing it as
                    // disconnected.
                    client.clearSession(showDisconnected = true)
                }
            }

            else -> {
                DebugLog.log("net", "connectViaHotspot(ip=$ip) - camera on this phone's hotspot")
                client.connectViaHotspot(ip)
            }
        }
    }
}
