package app.bytes

import app.device.BusyError
import app.device.CaptureDone
import app.device.CaptureFailed
import app.device.Connected
import app.device.SensorState
import app.device.SetNeedsMode
import app.device.SetVerified
import app.device.TimeoutError
import app.steps.Direction
import app.steps.ExposureMode
import app.steps.FixedIso
import app.steps.ShutterSpeed
import camera.BridgeServer
import camera.PtpIpCameraServer
import camera.StandInCamera
import javax.net.SocketFactory
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PtpIpCameraTest {
    private val stand = StandInCamera()
    private val host = PtpIpCameraServer.freeLoopbackHost()
    private val server = PtpIpCameraServer(stand, host)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val camera = PtpIpCamera(PtpIpSession(SocketFactory.getDefault(), host, "nikon-z-automthr".toByteArray()), scope) { false }

    @After fun tearDown() { runBlocking { camera.disconnect() }; scope.cancel(); server.close() }

    @Test fun connectsAndReadsAndSetsExposure() = runBlocking {
        val identity = camera.connect(3000)
        assertEquals("Z 8 stand-in", identity.model)
        assertEquals(Connected(identity), camera.state().value)
        assertEquals(SetVerified, camera.setIso(FixedIso(800)))
        assertEquals(SetVerified, camera.setShutterSpeed(ShutterSpeed(1, 1000)))
        assertEquals(SetVerified, camera.setAperture(8.0))
        assertEquals(SetVerified, camera.setExposure(-0.333))
        // Aperture is read-only in S: the camera asks for A or M.
        assertEquals(SetVerified, camera.setExposureMode(ExposureMode.S))
        assertEquals(SetNeedsMode(ExposureMode.S, setOf(ExposureMode.A, ExposureMode.M)), camera.setAperture(4.0))
        val status = camera.fetchState()
        assertEquals(listOf(800, 1000, 800, -333), listOf(status.currentIso, status.currentShutter!!.denominator,
            (status.currentAperture!! * 100).toInt(), stand.props.getValue(0x5010).current.toInt()))
        assertEquals(ExposureMode.S, status.mode)
        // A busy camera is retried until it takes the value.
        stand.busy = 1
        assertEquals(SetVerified, camera.setIso(FixedIso(200)))
        assertEquals(200L, stand.props.getValue(0x500F).current)
        // A shutter described as a range gets the requested speed itself.
        stand.props.getValue(0xD100).values = emptyList()
        assertEquals(SetVerified, camera.setShutterSpeed(ShutterSpeed(1, 60)))
        assertEquals(0x1003CL, stand.props.getValue(0xD100).current)
    }

    @Test fun capturesListsAndReadsObjects() = runBlocking {
        camera.connect(3000)
        assertTrue(camera.capture(10.seconds) is CaptureDone)
        val recent = camera.listRecent(5)
        assertEquals(listOf("DSC_0001.JPG"), recent.map { it.fileName })
        assertEquals(stand.objects.values.first().size.toLong(), camera.objectInfo(recent[0].handle)!!.size)
        assertTrue(camera.downloadImage(recent[0].handle)!!.contentEquals(stand.objects.values.first()))
        stand.silentCapture = true
        assertTrue((camera.capture(1.seconds) as CaptureFailed).error is TimeoutError)
        stand.busy = 1000
        assertTrue((camera.capture(10.seconds) as CaptureFailed).error is BusyError)
    }

    @Test fun liveViewAndFocusDrive() = runBlocking {
        camera.connect(3000)
        assertTrue(camera.startLiveView())
        val frame = camera.grabLiveViewFrame()!!
        assertEquals(listOf(6000, 4000, 0.5f), listOf(frame.afSpaceWidth, frame.afSpaceHeight, frame.afX))
        assertEquals(SensorState.MOVED, camera.driveFocusSteps(Direction.NEAR, 100))
        assertEquals(2400, stand.focusPosition)
        assertEquals(SensorState.AT_LIMIT, camera.moveToEnd(Direction.INFINITY))
        assertEquals(5000, stand.focusPosition)
    }

    @Test fun refusedAndAbsentCameraFail() = runBlocking {
        stand.refuse = true
        val refused = runCatching { camera.connect(3000) }.exceptionOrNull() as PtpIpException
        assertTrue(refused.retryable && refused.message!!.contains("InitFail"))
        val nowhere = PtpIpCameraServer.freeLoopbackHost()
        val absentCamera = PtpIpCamera(PtpIpSession(SocketFactory.getDefault(), nowhere, "nikon-z-automthr".toByteArray()), scope) { false }
        val absent = runCatching { absentCamera.connect(3000) }.exceptionOrNull() as PtpIpException
        assertEquals("Could not connect to $nowhere:15740 - false", absent.message!!.substringBefore(" - ") + " - " + absent.retryable)
    }

    @Test fun bridgeCarriesTheSameCamera() = runBlocking {
        BridgeServer(stand, host, 15750).use {
            val bridged = PtpIpCamera(SocketTransport(host, 15750), scope) { false }
            assertEquals("SN4000001", bridged.connect(3000).serialNumber)
            assertTrue(bridged.capture(10.seconds) is CaptureDone)
            bridged.disconnect()
        }
        val closed = PtpIpCamera(SocketTransport(PtpIpCameraServer.freeLoopbackHost(), 15750), scope) { false }
        assertTrue(runCatching { closed.connect(3000) }.exceptionOrNull() is java.io.IOException)
    }
}
