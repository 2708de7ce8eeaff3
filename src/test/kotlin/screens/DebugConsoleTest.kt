package screens

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import app.camera.CameraConnector
import app.camera.Connected
import app.camera.ConnectionState
import app.camera.Idle
import app.data.persistence.AppSettingsStore
import app.log.DebugLog
import app.usb.ptp.UsbDeviceFinder
import camera.PtpIpCameraServer
import camera.StandInCamera
import com.deesy.nikonautomator.App
import R.AppUtils
import javax.net.SocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import web.WebHosts

/** The debug screen's switches and upload, and the remote-debug console they start, against the web-host stand-in. */
@RunWith(RobolectricTestRunner::class)
class DebugConsoleTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val hosts = WebHosts()
    private val context: Context get() = rule.activity
    private fun prefs() = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    @After fun stop() = hosts.close()

    private fun click(text: String) = rule.onNode(hasText(text) and hasClickAction()).performClick()

    @Test fun switchesAreStoredRemoteDebugStartsAndStopsTheMonitorAndTheLogUploads() {
        rule.setContent { AppUtils.ShareDialog {} }
        click("Upload the log when a connection fails")
        assertTrue(prefs().getBoolean("debug_auto_upload", false))
        val connector = (rule.activity.application as App).component.cameraConnector
        click("Remote debugging")
        assertTrue(prefs().getBoolean("remote_debug", false))
        assertTrue(connector.monitorJob!!.isActive)
        click("Remote debugging")
        assertNull(connector.monitorJob)
        DebugLog.log("net", "FAILED: refused")
        click("Upload log")
        rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); rule.onAllNodes(hasText("Uploaded: stored", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(hosts.uploads.single().body.contains("net: FAILED: refused"))
    }

    @Test fun consoleRunsConnectCurrentStatusAndDisconnect() {
        val stand = StandInCamera()
        val server = PtpIpCameraServer(stand, PtpIpCameraServer.freeLoopbackHost())
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // Robolectric's Wi-Fi network with plain sockets (to the loopback stand-in), without internet.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).clearAllNetworks()
        val net = ShadowNetwork.newInstance(70).also { shadowOf(it).setSocketFactory(SocketFactory.getDefault()) }
        shadowOf(connectivity).addNetwork(net, connectivity.activeNetworkInfo)
        shadowOf(connectivity).setNetworkCapabilities(net, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        val connector = CameraConnector(context, scope, UsbDeviceFinder(context), AppSettingsStore(context))
        fun next(id: Int, command: String, done: (ConnectionState) -> Boolean) = runBlocking {
            hosts.command = """{"id":"$id",$command}"""
            withTimeout(20_000) { connector.state.first(done) }
        }
        try {
            connector.startMonitor()
            next(1, """"cmd":"connect_current","ip":"${server.host}"""") { it is Connected }
            hosts.command = """{"id":"2","cmd":"status"}"""
            runBlocking { withTimeout(15_000) { while (hosts.uploads.isEmpty()) delay(50) } }
            assertEquals("/debug/upload", hosts.uploads.single().path)
            next(3, """"cmd":"disconnect"""") { it == Idle }
        } finally {
            scope.cancel(); server.close()
        }
    }
}
