package screens

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.camera.CameraConnector
import app.camera2.WifiViewModel
import app.data.persistence.AppSettingsStore
import app.data.persistence.CameraConnectionStore
import app.usb.ptp.UsbDeviceFinder
import camera.BridgeServer
import camera.PtpIpCameraServer
import camera.StandInCamera
import R.AppUtils
import java.util.concurrent.Executor
import javax.net.SocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The connection screen driven as a user would, against the stand-in camera on a loopback address. */
@RunWith(RobolectricTestRunner::class)
class ConnectionScreenTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val context: Context get() = rule.activity
    private val stand = StandInCamera()
    private val server = PtpIpCameraServer(stand, PtpIpCameraServer.freeLoopbackHost())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val connector by lazy { CameraConnector(context, scope, UsbDeviceFinder(context), AppSettingsStore(context)) }
    private val connectivity get() = context.getSystemService(ConnectivityManager::class.java)!!

    @After fun tearDown() = runBlocking { withTimeoutOrNull(2000) { connector.session.value?.disconnect() }; scope.cancel(); server.close() }

    private fun show(connector: CameraConnector = this.connector) = rule.setContent {
        AppUtils.ConnectionScreen({}, {}, {}, WifiViewModel(connector, CameraConnectionStore(context), AppSettingsStore(context)))
    }
    private fun click(text: String) = rule.onNode(hasText(text) and hasClickAction()).apply { runCatching { performScrollTo() } }.performClick()
    private fun shows(text: String) = rule.waitUntil(20_000) {
        ShadowLooper.idleMainLooper()
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }
    private fun ipField() = rule.onNodeWithText("Camera IP address").apply { performTextClearance() }

    /** Only Robolectric's Wi-Fi network, whose sockets are plain ones (to the loopback stand-in); none when [wifi] is false. */
    private fun network(wifi: Boolean) {
        shadowOf(connectivity).clearAllNetworks()
        if (!wifi) return
        val net = ShadowNetwork.newInstance(70)
        shadowOf(net).setSocketFactory(SocketFactory.getDefault())
        shadowOf(connectivity).addNetwork(net, connectivity.activeNetworkInfo)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(net, caps)
    }

    @Test fun connectsByIpThenCameraInfoTestShutterAndDisconnect() {
        network(wifi = true)
        show()
        click("Test shutter")
        shows("No camera connected")
        ipField().performTextInput(server.host)
        click("Connect")
        shows("Camera connected")
        shows("8193 OK")
        shows("Nikon Corporation Z 8 stand-in SN4000001")
        assertEquals(server.host, CameraConnectionStore(context).prefs.getString("camera_ip", null))
        click("Camera info")
        shows("Serial: SN4000001\nFirmware: 1.00\nExposure mode: M")
        click("Close")
        click("Test shutter")
        shows("Photo taken")
        assertEquals(1, stand.objects.size)
        stand.busy = 1000
        click("Test shutter")
        shows("Shutter failed: Camera stayed busy at shutter trigger")
        assertEquals(1, stand.objects.size)
        click("Disconnect")
        shows("Not connected")
    }

    @Test fun connectsThroughTheBridgeFromItsFields() {
        BridgeServer(stand, server.host, 15751).use {
            show()
            rule.onNodeWithText("Bridge host").performTextInput(server.host)
            rule.onNodeWithText("Bridge port").apply { performTextClearance() }.performTextInput("15751")
            click("Connect through the bridge")
            shows("Nikon Corporation Z 8 stand-in SN4000001")
        }
        val prefs = CameraConnectionStore(context).prefs
        assertEquals(server.host to "15751", prefs.getString("bridge_host", null) to prefs.getString("bridge_port", null))
    }

    /** The scan probes every address of this machine's subnets, so here its job is only queued, on a dispatcher that never runs it. */
    @Test fun scanButtonStartsTheHotspotScan() {
        val held = CoroutineScope(SupervisorJob() + Executor {}.asCoroutineDispatcher())
        show(CameraConnector(context, held, UsbDeviceFinder(context), AppSettingsStore(context)))
        val jobs = held.coroutineContext.job.children.count()
        rule.onNode(hasText("Scan the hotspot for the camera", substring = true) and hasClickAction()).performScrollTo().performClick()
        assertEquals(jobs + 1, held.coroutineContext.job.children.count())
        held.cancel()
    }

    @Test fun connectsTheMockCamera() {
        show()
        click("Connect mock camera")
        shows("NIKON Z 8 (mock) MOCK000001")
    }

    @Test fun blankIpUsesAndStoresTheDefault() {
        // No network: the connector waits for the camera's Wi-Fi and dials nothing.
        network(wifi = false)
        show()
        ipField()
        click("Connect")
        shows("Waiting for camera Wi-Fi")
        assertEquals("192.168.1.1", CameraConnectionStore(context).prefs.getString("camera_ip", null))
        click("Disconnect")
        shows("Not connected")
    }
}
