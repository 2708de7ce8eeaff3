/*
 * Probes one host under a semaphore permit, adds it to results on success, and always releases the
 * permit.
 */
package app.camera

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.sync.Semaphore

internal suspend fun CameraConnector.probeHost(sem: Semaphore, host: String, timeoutMs: Int, results: CopyOnWriteArrayList<String>) {
    sem.acquire()
    try {
        if (CameraConnector.probeHost(this, host, timeoutMs)) results.add(host)
    } finally {
        sem.release()
    }
}
