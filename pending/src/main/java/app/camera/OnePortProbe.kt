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
    val network = holder.currentWifiNetwork()
    val result =
        withContext(
            context = Dispatchers.IO,
            block = NetworkProbe(network, host, port, null)
        )
    DebugLog.log(
        channel = "rdbg",
        message = "probe_once " + host + ":" + port + " -> " + (if (
                result
            ) "OPEN"
            else "closed"
        ) + " (wifiNet=" + (if (network != null) true
            else false
        ) + ")"
    )
    val x = CameraConnector.handshakeBytes
    // Status is published whether the port was open or closed.
    holder.publishStatus()
}
