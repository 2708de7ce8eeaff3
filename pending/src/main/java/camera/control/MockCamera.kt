package camera.control

import camera.device.CameraCapabilities
import camera.device.CameraDevice
import camera.device.CameraError
import camera.device.CameraInfo
import camera.device.CaptureResult
import camera.device.Command
import camera.device.FocusDriveResult
import camera.device.FocusResult
import camera.device.SensorReading
import camera.device.SensorState
import app.steps.ExposureMode
import camera.settings.FocusDirection
import app.steps.FocusMode
import app.steps.ShutterSpeed
import camera.settings.ShutterValue
import camera.settings.WhiteBalance
import java.util.Base64
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * In-memory CameraDevice that simulates timing and connection state. Each fault flag makes one
 * later operation fail and then clears itself.
 */
class MockCamera : CameraDevice {

    // --- configuration ---
    val settleDelay: Long = 150     // handshake and per-operation delay
    /**
     * A bulb capture of 2 s waits 2000 + 600 = 2600 ms, so its timeout must be at least 2600 ms.
     */
    val captureDelay: Long = 600    // added on top of the exposure time of every capture

    val hasFlash: Boolean = true

    // --- fault injection: set one of these to force the next operation to fail ---
    var injectFailure: Boolean = false              // next capture reports an injected error
    /**
     * Checked only inside onCommand, after the settle delay, so a pending disconnect is reported
     * first.
     */
    var abortPending: Boolean = false               // next command reports Aborted
    /**
     * Checked by commands run through onCommand and by both capture calls. Focus, autofocus and
     * live-view calls ignore it.
     */
    var disconnectPending: Boolean = false          // next guarded operation drops the connection

    val stateFlow = MutableStateFlow<SensorState>(SensorState.IDLE)

    /** Fixed identification reported by the mock. */
    val cameraInfo = CameraInfo("Nikon Corporation", "NIKON Z 8 (mock)", "MOCK000001", "9.99")

    override val sensorState: StateFlow<SensorState> = stateFlow.asStateFlow()

    private var currentMode: ExposureMode = ExposureMode.M

    private var shutterSpeed: ShutterValue = ShutterSpeed(1, 250)     // 1/250 s

    // Manual focus drive position, 0 (closest) to 5000 (infinity)
    private var focusDrivePosition = 0

    private val isoValues = listOf(64, 100, 200, 400, 800, 1600, 3200, 6400, 12800, 25600)
    private val shutterSpeeds = listOf(
        ShutterSpeed(1, 8000),
        ShutterSpeed(1, 4000),
        ShutterSpeed(1, 2000),
        ShutterSpeed(1, 1000),
        ShutterSpeed(1, 500),
        ShutterSpeed(1, 250),
        ShutterSpeed(1, 125),
        ShutterSpeed(1, 60),
        ShutterSpeed(1, 30),
        ShutterSpeed(1, 15),
        ShutterSpeed(1, 8),
        ShutterSpeed(1, 4),
        ShutterSpeed(1, 2),
        ShutterSpeed(1, 1),
        ShutterSpeed(2, 1),
        ShutterSpeed(4, 1),
        ShutterSpeed(8, 1),
        ShutterSpeed(15, 1),
        ShutterSpeed(30, 1)
    )

    private val apertures = listOf(
        2.8, 3.2, 3.5, 4.0, 4.5, 5.0, 5.6, 6.3, 7.1, 8.0, 9.0, 10.0, 11.0, 13.0,
        14.0, 16.0, 18.0, 20.0, 22.0
    )
    private var liveViewActive = false

    /**
     * These ignore stateFlow and report a connected, idle camera even before connect or after
     * disconnect.
     */
    override fun isConnectedNow(): Boolean = true
    override fun waitMode(): Boolean = true
    override fun isBusy(): Boolean = false

    // --- Fault injection helpers ---

    /**
     * Consumes a pending [disconnectPending]: moves the state to a failed
     * connection and reports `true` so the operation bails before doing any work.
     */
    private fun consumeDisconnect(): Boolean {
        if (!disconnectPending) return false
        disconnectPending = false
        // The Failed state makes every later guard report not connected until connect runs again.
        stateFlow.value = SensorState.Failed(CameraError.NotConnected(null))
        return true
    }

    /**
     * Shared guard for commands: reports [Command.NotConnected] when the camera is
     * not connected, waits [settleDelay], then honours a pending [abortPending]
     * before running [block].
     */
    private suspend fun onCommand(block: suspend () -> Command): Command {
        if (consumeDisconnect()) return Command.NotConnected
        // The settle delay comes after the connection checks, so a disconnected camera answers at
        // once.
        if (stateFlow.value !is SensorState.Connected) return Command.NotConnected
        delay(settleDelay)
        if (abortPending) {
            abortPending = false
            return Command.Aborted
        }
        return block()
    }

    // --- Lifecycle ---

    suspend fun connect(delayMs: Int): CameraInfo {
        // Observers of sensorState see Handshake for one settle delay before Connected.
        stateFlow.value = SensorState.Handshake("Handshaking (mock)")
        delay(settleDelay)
        stateFlow.value = SensorState.Connected(cameraInfo)
        return cameraInfo
    }

    override suspend fun disconnect() {
        stateFlow.value = SensorState.IDLE
    }

    override suspend fun getCapabilities(): CameraCapabilities {
        // Unlike the other calls, this throws IllegalStateException instead of returning a failure
        // value.
        check(stateFlow.value is SensorState.Connected) { "Mock camera not connected" }
        delay(settleDelay)
        // The two mode-dependent flags follow currentMode at call time, so they change after
        // setExposureMode.
        return CameraCapabilities(
            isoValues,
            true,
            shutterSpeeds,
            apertures,
            true,
            currentMode in setOf(ExposureMode.S, ExposureMode.M),
            currentMode in setOf(ExposureMode.A, ExposureMode.M),
            hasFlash,
            currentMode,
            null,
            null,
            null,
            null
        )
    }

    // --- Capture ---

    override suspend fun takePicture(timeout: Duration): CaptureResult {
        if (consumeDisconnect()) return CaptureResult.Failed(CameraError.NotConnected(null))
        if (stateFlow.value !is SensorState.Connected) return CaptureResult.Failed(CameraError.NotConnected(null))
        if (injectFailure) {
            injectFailure = false
            return CaptureResult.Failed(CameraError.Sdk("Injected failure (mock)"))
        }
        // A ShutterValue that is not a ShutterSpeed counts as zero exposure, leaving only
        // captureDelay.
        val exposureMs = (shutterSpeed as? ShutterSpeed)?.let { (it.seconds * 1000).toLong() } ?: 0L
        val totalMs = exposureMs + captureDelay
        // The timeout is checked before any waiting, so a too-short timeout fails at once with no
        // delay.
        if (totalMs > timeout.inWholeMilliseconds) {
            return CaptureResult.Failed(CameraError.Timeout("capture completion"))
        }
        delay(totalMs)
        return CaptureResult.Completed(totalMs)
    }

    override suspend fun takeBulbPicture(exposure: Duration, timeout: Duration): CaptureResult {
        if (consumeDisconnect()) return CaptureResult.Failed(CameraError.NotConnected(null))
        if (stateFlow.value !is SensorState.Connected) return CaptureResult.Failed(CameraError.NotConnected(null))
        val totalMs = exposure.inWholeMilliseconds + captureDelay
        if (totalMs > timeout.inWholeMilliseconds) {
            return CaptureResult.Failed(CameraError.Timeout("bulb capture"))
        }
        delay(totalMs)
        return CaptureResult.Completed(totalMs)
    }

    // --- Live view ---

    override suspend fun startLiveView(): Boolean {
        liveViewActive = true
        return true
    }

    override suspend fun stopLiveView() {
        liveViewActive = false
    }

    override suspend fun getLiveViewHeader(): String = "mock: no live-view header"

    override suspend fun getFocusPosition(): SensorReading? {
        // Frames come only while live view is on. The focus drive calls switch it on as a side
        // effect.
        if (!liveViewActive) return null
        delay(60)
        return SensorReading(jpegFrame, 640, 426, null, null)
    }

    // --- Focus ---

    override suspend fun driveFocusToEnd(direction: FocusDirection): FocusDriveResult {
        // Pending disconnect and abort flags are not consumed here.
        if (stateFlow.value !is SensorState.Connected) return FocusDriveResult.UNAVAILABLE
        liveViewActive = true
        delay(settleDelay)
        focusDrivePosition = if (direction == FocusDirection.INFINITY) 5000 else 0
        return FocusDriveResult.AT_LIMIT
    }

    override suspend fun driveFocus(direction: FocusDirection, steps: Int): FocusDriveResult {
        if (stateFlow.value !is SensorState.Connected) return FocusDriveResult.UNAVAILABLE
        liveViewActive = true
        delay(settleDelay)
        // Any direction other than INFINITY moves toward 0. From 4990, 20 steps toward infinity
        // clamp to 5000.
        val delta = if (direction != FocusDirection.INFINITY) -steps else steps
        val position = (focusDrivePosition + delta).coerceIn(0, 5000)
        // Reaching either end reports AT_LIMIT even when the lens also moved on this call.
        val atLimit = position == 0 || position == 5000
        focusDrivePosition = position
        return if (atLimit) FocusDriveResult.AT_LIMIT else FocusDriveResult.MOVED
    }

    /**
     * No connection check applies, so this answers even while disconnected.
     */
    override suspend fun autofocus(x: Double, y: Double): FocusResult {
        delay(settleDelay)
        // points too close to the frame edge never lock
        return if (x < 0.06 || x > 0.94 || y < 0.06 || y > 0.94) FocusResult.OUT_OF_FOCUS else FocusResult.LOCKED
    }

    override suspend fun setNextFocusPoint(x: Double, y: Double): Command = onCommand { Command.Done }

    // --- Property setters ---

    override suspend fun setShutterSpeed(shutterSpeed: ShutterValue): Command = onCommand {
        this.shutterSpeed = shutterSpeed
        Command.Done
    }

    override suspend fun setExposureMode(mode: ExposureMode): Command = onCommand {
        currentMode = mode
        Command.Done
    }

    /**
     * Aperture, white balance, focus mode and focus point are accepted but not stored. Only
     * shutter speed and exposure mode change mock state.
     */
    override suspend fun setAperture(fNumber: Double): Command = onCommand { Command.Done }

    override suspend fun setWhiteBalance(whiteBalance: WhiteBalance): Command = onCommand { Command.Done }

    override suspend fun setFocusMode(mode: FocusMode): Command = onCommand { Command.Done }

    // --- Unsupported by the mock ---

    override suspend fun getPropertyName(): String = "(unsupported)"

    override suspend fun getPropertyOptions(propertyCode: Int): List<Any> = emptyList()

    override suspend fun getDeviceReady(): Boolean = false

    override suspend fun readObject(handle: Long): Any? = null

    override suspend fun readThumbnail(handle: Long): Any? = null

    override suspend fun readObjectInfo(handle: Long): Any? = null

    private companion object {
        /**
         * Decoded once when the companion loads. Every live-view reading shares the same array.
         */
        const val JPEG_PREVIEW =
            "/9j/2wBDAAgGBgcGBQgHBwcJCQgKDBQNDAsLDBkSEw8UHRofHh0aHBwgJC4nICIsIxwcKDcpLDAxNDQ0Hyc5PTgyPC4zNDL/wAALCAAQABABAREA/8QBogAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQAKC//EALUQAAIBAwMCBAMFBQQEAAABfQECAwAEEQUSITFBBhNRYQcicRQygZGhCCNCscEVUtHwJDNicoIJChYXGBkaJSYnKCkqNDU2Nzg5OkNERUZHSElKU1RVVldYWVpjZGVmZ2hpanN0dXZ3eHl6g4SFhoeIiYqSk5SVlpeYmZqio6Slpqeoqaqys7S1tre4ubrCw8TFxsfIycrS09TV1tfY2drh4uPk5ebn6Onq8fLz9PX29/j5+v/aAAgBAQAAPwD7+iiiiiiiiiiiiiiiiiiiij//Z"

        // Fixed JPEG frame returned for every live-view request
        val jpegFrame: ByteArray = Base64.getDecoder().decode(JPEG_PREVIEW)
    }
}
