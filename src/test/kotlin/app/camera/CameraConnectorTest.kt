package app.camera

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.camera2.CameraSummaryCoroutine
import app.camera2.WifiViewModel
import app.data.persistence.AppSettingsStore
import app.data.persistence.CameraConnectionStore
import app.usb.ptp.PermissionReceiver
import app.usb.ptp.UsbDeviceFinder
import camera.BridgeServer
import camera.PtpIpCameraServer
import camera.StandInCamera
import camera.UsbCameraShadow
import javax.net.SocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UsbCameraShadow::class])
class CameraConnectorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val stand = StandInCamera()
    private val host = PtpIpCameraServer.freeLoopbackHost()
    private val server = PtpIpCameraServer(stand, host)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val store = CameraConnectionStore(context)
    private val connector = CameraConnector(context, scope, UsbDeviceFinder(context), AppSettingsStore(context))
    private val viewModel = WifiViewModel(connector, store, AppSettingsStore(context))
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    private val usb = shadowOf(context.getSystemService(UsbManager::class.java))

    @After fun tearDown() = runBlocking { connector.session.value?.disconnect(); scope.cancel(); server.close() }

    /** The next settled state: Connected or Failed. */
    private fun settled(): ConnectionState = runBlocking {
        withTimeout(20_000) { connector.state.first { it is Connected || it is Failed } }
    }

    private fun assertConnectedTo(detail: String, mock: Boolean = false) {
        val state = settled()
        assertTrue("$state", state is Connected && state.info.detail == detail && state.isMock == mock)
        assertEquals("8193 OK", (state as Connected).info.let { "${it.code} ${it.name}" })
    }

    private fun assertFailed(message: String) {
        val state = settled()
        assertTrue("$state", state is Failed && state.message.startsWith(message))
    }

    /** A Wi-Fi network on Robolectric's shadows whose sockets are plain ones (to the loopback stand-in). */
    private fun wifiNetwork() = ShadowNetwork.newInstance(70).also { net ->
        shadowOf(net).setSocketFactory(SocketFactory.getDefault())
        shadowOf(connectivity).clearAllNetworks()
        shadowOf(connectivity).addNetwork(net, connectivity.activeNetworkInfo)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(net, caps)
    }

    private val identity = "Nikon Corporation Z 8 stand-in SN4000001"

    @Test fun connectsTheMockCamera() {
        connector.runAction(MockCameraStarter(connector))
        assertConnectedTo("Nikon Corporation NIKON Z 8 (mock) MOCK000001", mock = true)
        // Its live view serves a picture that decodes: 16x16, one component.
        val frame = runBlocking { connector.session.value!!.run { startLiveView(); grabLiveViewFrame()!! } }
        val image = javax.imageio.ImageIO.read(frame.jpeg.inputStream())
        assertEquals(listOf(16, 16, 1), listOf(image.width, image.height, image.raster.numBands))
    }

    @Test fun connectsByTheCameraIpSettingAndSummarisesTheCamera() = runBlocking {
        wifiNetwork()
        viewModel.setCameraIp(host)
        assertEquals(host, store.prefs.getString("camera_ip", null))
        assertConnectedTo(identity)
        assertTrue(viewModel.isConnected)
        // Camera info, as the connection screen launches it.
        scope.launch(block = CameraSummaryCoroutine(connector.session.value!!, viewModel)).join()
        val summary = viewModel.ipFlow.value as String
        assertTrue(summary, summary.startsWith("Nikon Corporation Z 8 stand-in\nSerial: SN4000001\nFirmware: 1.00\nExposure mode: M"))
        assertTrue(summary, "ISO (6): 100 .. 3200\n  now: 100" in summary && "Aperture (6): f/2.8 .. f/16.0" in summary)
    }

    @Test fun refusedCameraFails() {
        wifiNetwork()
        stand.refuse = true
        connector.connectCurrent(host)
        assertFailed("Camera refused the connection (InitFail")
    }

    @Test fun testShutterTakesAPictureOnTheCamera() = runBlocking {
        connector.connectHotspot(host)
        assertConnectedTo(identity)
        scope.launch(block = ShutterTrigger(connector, connector.session.value!!)).join()
        assertTrue(connector.tether.value!!, connector.tether.value!!.startsWith("Photo taken"))
        assertEquals(1, stand.objects.size)
    }

    @Test fun disconnectReconnectAndSessionReset() = runBlocking {
        connector.connectHotspot(host)
        assertConnectedTo(identity)
        connector.disconnect()
        withTimeout(5000) { connector.state.first { it == Idle } }
        assertNull(connector.session.value)
        connector.reconnect!!()
        assertConnectedTo(identity)
        // A session reset keeps the link: CloseSession + OpenSession on the same camera.
        val opened = stand.received.count { it == 0x1002 }
        scope.launch(block = ActionRerun(connector, connector.reconnect!!)).join()
        assertConnectedTo(identity)
        assertEquals(opened + 1, stand.received.count { it == 0x1002 })
    }

    @Test fun joinsTheCameraWifiThenConnects() {
        viewModel.saveWifiSettings("Z8_CAM", "secret", host, "wpa2")
        assertEquals("Z8_CAM", store.prefs.getString("wifi_ssid", null))
        joinCallback("Z8_CAM").onAvailable(wifiNetwork())
        assertConnectedTo(identity)
        // A network that never comes up: the join fails with its guidance.
        viewModel.saveWifiSettings("NOWHERE", "", host, "wpa3")
        joinCallback("NOWHERE").onUnavailable()
        assertFailed("Could not join camera Wi-Fi \"NOWHERE\"")
    }

    private fun joinCallback(ssid: String): ConnectivityManager.NetworkCallback = runBlocking {
        withTimeout(5000) {
            var cb: ConnectivityManager.NetworkCallback? = null
            while (cb == null) { cb = shadowOf(connectivity).networkCallbacks.filterIsInstance<WifiJoinCallback>().firstOrNull { it.ssid == ssid }; delay(20) }
            cb
        }
    }

    @Test fun connectsThroughTheBridge() {
        BridgeServer(stand, host, 15750).use {
            connector.connectBridge(host, 15750)
            assertConnectedTo(identity)
        }
        connector.disconnect()
        runBlocking { withTimeout(5000) { connector.state.first { it == Idle } } }
        connector.connectBridge(host, 15750)
        assertFailed("")
    }

    @Test fun connectsOverUsbAfterPermissionAndOnAttach() {
        UsbCameraShadow.camera = stand
        connector.resetToMock()
        assertFailed("No USB camera detected")
        val device = UsbCameraShadow.device()
        usb.addOrUpdateUsbDevice(device, false)
        connector.resetToMock()
        // The permission dialog is up once the app's receiver for its answer is registered.
        val app = shadowOf(context as android.app.Application)
        runBlocking { withTimeout(5000) { while (app.registeredReceivers.none { it.broadcastReceiver is PermissionReceiver }) delay(20) } }
        usb.addOrUpdateUsbDevice(device, true)
        context.sendBroadcast(Intent("com.example.nikonautomator.USB_PERMISSION").setPackage(context.packageName).putExtra("permission", true))
        shadowOf(Looper.getMainLooper()).idle()
        assertConnectedTo(identity)
        // Unplugged, then plugged in again: the connector reconnects by itself.
        context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED))
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { withTimeout(5000) { connector.state.first { it == Idle } } }
        context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED))
        shadowOf(Looper.getMainLooper()).idle()
        assertConnectedTo(identity)
    }
}
