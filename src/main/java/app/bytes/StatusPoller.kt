package app.bytes

import app.device.Connected
import app.ptp.transact
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Sends a request to the camera every 10 s while the scope is active and the camera stays connected.
internal suspend fun statusPoller(scope: CoroutineScope, camera: PtpIpCamera) {
    while (scope.isActive && camera._eventFlow.value is Connected) {
        // The wait comes before the request, so the first request goes out 10 s after start.
        delay(10_000)
        // Only an IOException reports the loss and ends polling; other exceptions reach the
        // caller.
        try { camera.transport.transact(0x90C8) }
        catch (e: IOException) { camera.onConnectionLost(e); return }
    }
}
