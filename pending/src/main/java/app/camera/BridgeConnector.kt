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
        client.logFlow.value = BridgeLogMessage.Status("Connecting to bridge $ip:$port")

        val transport = SocketTransport(ip, port)

        val camera = PtpIpCamera(transport, client.scope) {
            // Runs on disconnect, clearing the session and showing it as disconnected.
            client.clearSession(showDisconnected = true)
        }

        val res = camera.connect(
            10000
        )
        // Stored whatever res reports; the result is published only after the session is set.
        client.sessionHolder.value = camera
        client.logFlow.value = BridgeLogMessage.Result(res, simulated = false)
    }
}
