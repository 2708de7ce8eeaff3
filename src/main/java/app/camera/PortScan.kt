package app.camera

import app.log.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * TCP port scan of the Wi-Fi gateway (or 192.168.1.1 when none is known).
 * Requires the camera's Wi-Fi to be joined first.
 */
suspend fun portScan(holder: CameraConnector) {
    val network = CameraConnector.findWifiNetwork(holder)
    if (network == null) {
        DebugLog.log(
            tag = "probe",
            message = "not on Wi-Fi - join the camera's Wi-Fi first"
        )
        // Without a Wi-Fi network there is nothing to scan, so the scan ends as Failed.
        holder._state.value = Failed("Not on Wi-Fi")
        return
    }
    val gateway = holder.getGatewayAddress(network)
    val host = gateway ?: "192.168.1.1"
    DebugLog.log(
        tag = "probe",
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
            ) {
                // One TCP connect, 2 s at most: "OPEN", or the error and how long it took.
                val start = System.currentTimeMillis()
                try {
                    socketFactory.createSocket().use { it.connect(java.net.InetSocketAddress(host, port), 2000) }
                    "OPEN"
                } catch (e: Exception) {
                    "Ex: ${e.message} (${System.currentTimeMillis() - start} ms)"
                }
            }
        DebugLog.log(
            tag = "probe",
            message = "port " + port + " -> " + result
        )
    }
    DebugLog.log(
        tag = "probe",
        message = "scan complete"
    )
    // Finished is published only after every port has been tried.
    holder._state.value = Idle
}
