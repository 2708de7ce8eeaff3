package app.camera

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.persistence.AppSettingsStore
import app.usb.ptp.UsbDeviceFinder
import camera.PtpIpCameraServer
import camera.StandInCamera
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Runs only inside scripts/netns/bin/java's network namespace (app/pom.xml, execution hotspot-scan). */
@RunWith(RobolectricTestRunner::class)
class HotspotScanTest {
    @Test fun scanFindsTheCameraOnTheHotspotSubnet() = runBlocking {
        val names = java.net.NetworkInterface.getNetworkInterfaces().toList().map { it.name }.sorted()
        assumeTrue("not in the test's own network namespace: $names", names == listOf("lo", "v0", "v1"))
        val context: Context = ApplicationProvider.getApplicationContext()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val connector = CameraConnector(context, scope, UsbDeviceFinder(context), AppSettingsStore(context))
        PtpIpCameraServer(StandInCamera(), "10.213.7.23").use {
            connector.scheduleScan()
            val state = withTimeout(30_000) { connector.state.first { it is Connected || it is Failed } }
            assertEquals("Nikon Corporation Z 8 stand-in SN4000001", (state as Connected).info.detail)
            // The camera that answered is the one a reconnect goes back to.
            connector.disconnect()
            withTimeout(5000) { connector.state.first { it == Idle } }
            connector.reconnect!!()
            withTimeout(10_000) { connector.state.first { it is Connected } }
        }
        connector.session.value?.disconnect()
        scope.cancel()
    }
}
