package app.camera

import app.log.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * TCP port scan of the Wi-Fi gateway (or 192.168.1.1 when none is known).
 * Requires the camera's Wi-Fi to be joined first.
 */
suspend fun portScan(holder: CameraConnector) {
    val network = holder.currentWifiNetwork()
    if (network == null) {
        DebugLog.log(
            channel = "probe",
            message = "not on Wi-Fi - join the camera's Wi-Fi first"
        )
        // Without a Wi-Fi network there is nothing to scan, so the scan ends as Failed.
        holder.logFlow.value = Failed("Not on Wi-Fi")
        return
    }
    val gateway = holder.getGatewayAddress(network)
    val host = gateway ?: "192.168.1.1"
    DebugLog.log(
        channel = "probe",
        message = "scanning " + host + " over " + network + " \u2026"
    )
    val ports = arrayOf(15740, 15741, 15742, 80, 443, 8080, 5000, 21, 15545)
    // Sockets from this factory route over the Wi-Fi network rather than the default route.
    val socketFactory = network.socketFactory
    // Ports are probed one after another, so total time is the sum of the individual probes.
    for (port in ports.asList()) {
        val result =
            withContext(
                context = Dispatchers.IO,
                block = SocketProbe(socketFactory, host, port, null)
            )
        DebugLog.log(
            channel = "probe",
            message = "port " + port + " -> " + result
        )
    }
    DebugLog.log(
        channel = "probe",
        message = "scan complete"
    )
    // Finished is published only after every port has been tried.
    holder.logFlow.value = Finished
}
