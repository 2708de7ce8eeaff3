package app.camera

import app.log.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Probe [host]:[port] once over the Wi-Fi network (if any), log whether it is
 * open, then publish the status.
 */
suspend fun onePortProbe(host: String, port: Int, holder: CameraConnector) {
    // May be null. The probe still runs and the log shows wifiNet=false.
    val network = CameraConnector.findWifiNetwork(holder)
    val result =
        withContext(
            context = Dispatchers.IO,
        ) {
            // One TCP connect over the Wi-Fi network when there is one, 2.5 s at most.
            runCatching {
                (network?.socketFactory ?: javax.net.SocketFactory.getDefault()).createSocket().use {
                    it.connect(java.net.InetSocketAddress(host, port), 2500)
                }
            }.isSuccess
        }
    DebugLog.log(
        tag = "rdbg",
        message = "probe_once " + host + ":" + port + " -> " + (if (
                result
            ) "OPEN"
            else "closed"
        ) + " (wifiNet=" + (if (network != null) true
            else false
        ) + ")"
    )
    // Status is published whether the port was open or closed.
    holder.publishStatus()
}
