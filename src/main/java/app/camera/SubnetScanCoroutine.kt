package app.camera

import app.log.DebugLog
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

/**
 * Probes every host of [subnets] except this phone's own addresses, at most
 * 64 at a time, and returns the hosts for which the probe succeeded.
 */
internal suspend fun CameraConnector.scanForLiveHosts(subnets: List<LocalSubnet>, timeoutMs: Int): List<String> =
    withContext(Dispatchers.IO) {
        // This phone's own addresses are never probed.
        val ownAddresses = subnets.map { it.ownAddress }.toHashSet()
        // Each prefix gives hosts 1 to 254, so "192.168.43." yields 254 targets. distinct drops
        // repeats when two interfaces share a prefix.
        val targets = subnets
            .flatMap { subnet -> (1..254).map { host -> subnet.prefix + host } }
            .filter { it !in ownAddresses }
            .distinct()
        DebugLog.log("net", "scanForLiveHosts: probing ${targets.size} hosts on port 15739")

        val hits = CopyOnWriteArrayList<String>()
        // No more than 64 probes run at once.
        val sem = Semaphore(64)
        // Returns only after every launched probe has finished.
        coroutineScope {
            targets.forEach { host ->
                launch(Dispatchers.IO) { probeHost(sem, host, timeoutMs, hits) }
            }
        }
        hits.toList()
    }
