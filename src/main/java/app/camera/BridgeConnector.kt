/*
 * Connects to a camera through a bridge socket, publishing Connecting, then making the PtpIpCamera
 * the session and publishing Connected.
 */
package app.camera

import app.bytes.PtpIpCamera
import app.bytes.SocketTransport
import app.log.DebugLog

internal class BridgeConnector(
    private val ip: String,
    private val port: Int,
    private val client: CameraConnector,
) {
    suspend operator fun invoke() {
        DebugLog.log("net", "connectViaBridge($ip:$port)")
        client._state.value = Connecting("Connecting to bridge $ip:$port")

        val transport = SocketTransport(ip, port)

        val camera = PtpIpCamera(transport, client.appScope, AutofocusSetting(client, 0) as () -> Boolean)

        val res = camera.connect(
            10000
        )
        // The session is set before Connected is published; if connect throws, neither is set.
        client._session.value = camera
        client._state.value = Connected(res.asResponse(), false)
    }
}
