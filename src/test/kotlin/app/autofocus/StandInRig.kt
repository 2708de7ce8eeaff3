package app.autofocus

import android.os.Looper
import app.camera.CameraConnector
import app.data.persistence.AppSettingsStore
import app.log.StringResources
import app.usb.ptp.UsbDeviceFinder
import camera.PtpIpCameraServer
import camera.StandInCamera
import javax.net.SocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stand-in camera on a loopback address with the app's connector connected to it, as the container builds it. */
class StandInRig : AutoCloseable {
    val context = RuntimeEnvironment.getApplication()
    val stand = StandInCamera()
    private val server = PtpIpCameraServer(stand, PtpIpCameraServer.freeLoopbackHost())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val settings = AppSettingsStore(context)
    val strings = StringResources(context)
    val connector = CameraConnector(context, scope, UsbDeviceFinder(context), settings)

    init { runBlocking { connector.openPtpSession(SocketFactory.getDefault(), server.host, 3000) } }

    /** Runs the main looper (viewModelScope) until [done] holds. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    override fun close() { server.close(); runBlocking { withTimeoutOrNull(2000) { connector.session.value?.disconnect() } }; scope.cancel() }
}
