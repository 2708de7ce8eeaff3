/*
 * Finds the camera on this phone's own local network. It collects site-local IPv4 subnets and
 * sweeps them once for live hosts. It then hands the candidates to tryHosts on each pass until one
 * connects, the camera refuses, or 60 seconds pass. Progress and the final outcome are reported
 * only through _state, which moves through Connecting and ends in Failed unless a connection
 * succeeds.
 */
package app.camera

import app.log.DebugLog
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

internal suspend fun CameraConnector.hotspotScan(scope: CoroutineScope) {
    // Enumerate this phone's local IPv4 subnets. A "tether" flag marks the
    // phone-acts-as-its-own-network interfaces (hotspot AP, USB tether, BT PAN):
    // when any exist, only those are scanned.
    val subnets = ArrayList<LocalSubnet>()
    try {
        for (iface in NetworkInterface.getNetworkInterfaces()) {
            if (!iface.isUp || iface.isLoopback) continue
            val name = iface.name ?: ""
            val tether = Pattern.compile("^(ap|softap|swlan|wlan[1-9]|rndis|usb|bt-pan|tether)").matcher(name).find()
            for (addr in iface.interfaceAddresses) {
                val a = addr.address
                if (a is Inet4Address && a.isSiteLocalAddress) {
                    val parts = a.hostAddress?.split(".") ?: continue
                    if (parts.size == 4) subnets +=
                        LocalSubnet("${parts[0]}.${parts[1]}.${parts[2]}.", a.hostAddress!!, name, tether)
                }
            }
        }
    } catch (e: Exception) {
        // A failure partway through enumeration keeps the subnets already collected rather than
        // aborting the scan.
        DebugLog.log("net", "scan interfaces failed: ${e.message}")
    }
    // Sorting on !tether puts tether subnets first, because false sorts before true, and then
    // orders them by interface name.
    val ordered = subnets.sortedWith(compareBy<LocalSubnet> { !it.tether }.thenBy { it.iface })
    // If no tether subnet exists, every site-local subnet is scanned instead.
    val scanning = ordered.filter { it.tether }.ifEmpty { ordered }
    DebugLog.log("net", "hotspot discovery: interfaces=${ordered.map { "${it.iface}(${it.prefix}0/24${if (it.tether) " tether" else ""})" }}; scanning ${scanning.map { "${it.prefix}0/24" }}")
    if (scanning.isEmpty()) {
        _state.value = Failed("No local network found. Turn on the phone hotspot and connect the camera to it, then retry.")
        return
    }
    _state.value = Connecting("Scanning for camera")

    // One broad sweep first, then try a PTP connection on the candidates.
    var candidates = runCatching { scanForLiveHosts(scanning, 500) }.getOrDefault(emptyList())
    DebugLog.log("net", "scan: ${candidates.size} live host(s): ${candidates.joinToString()}")

    var pass = 0
    var lastError: String? = null
    val deadline = System.currentTimeMillis() + 60_000
    // A NoneAnswered pass waits 600 ms and retries the same candidates. A new scan happens only
    // while the candidate list is empty.
    while (System.currentTimeMillis() < deadline) {
        scope.ensureActive()
        pass++
        // Rescan only when no candidates were found.
        if (candidates.isEmpty()) {
            candidates = runCatching { scanForLiveHosts(scanning, 500) }.getOrDefault(emptyList())
        }
        when (val r = CameraConnector.tryHosts(this, candidates)) {
            UnitValue -> return
            is CameraRefused -> { // show the error and stop retrying
                _state.value = Failed(r.message)
                return
            }
            is NoneAnswered -> {
                lastError = r.detail
                _state.value = Connecting("Camera not answering yet - retrying (pass $pass)")
                delay(600)
            }
        }
    }
    // Only the last NoneAnswered detail is checked, case-insensitively. The control-mode hint is
    // shown only when it mentions a refusal and a candidate exists to name.
    val refused = lastError?.let { it.contains("refused", true) || it.contains("ECONNREFUSED", true) } == true
    val msg = when {
        candidates.isNotEmpty() && refused ->
            "Found the camera at ${candidates.first()} but it is refusing PTP connections (port 15740 closed) - it is not in control mode. " +
                "On the camera: Network -> Connect to computer -> select your profile and wait for \"Waiting to connect\". " +
                "Make sure the profile is \"Camera control\" (MTP/PTP), not image transfer or FTP, and turn Bluetooth OFF."
        else ->
            "Couldn't reach the camera on the hotspot. Make sure it has joined this phone's hotspot and is in " +
                "Network -> Connect to computer (waiting to connect), then retry." + (lastError?.let { " ($it)" } ?: "")
    }
    _state.value = Failed(msg)
}
