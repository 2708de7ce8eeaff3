/*
 * Stands in for a real camera behind CameraDevice, answering every call from in-memory fields
 * after fixed coroutine delays. Connection status lives in stateFlow: connect moves it through
 * Working to Connected, and disconnect returns it to Idle. Commands, captures and focus moves
 * check for Connected before doing anything. Each public fault flag fires once: the operation that
 * sees it clears it and fails in a fixed way. Of the camera settings, only exposure mode, the
 * shutter setting and the focus position are stored; the other setters succeed without keeping
 * their value.
 */
package camera.control

import app.device.AfResult
import app.device.CameraDevice
import app.device.CameraIdentity
import app.device.CameraState
import app.device.CaptureDone
import app.device.CaptureFailed
import app.device.CaptureResult
import app.device.Connected
import app.device.ConnectionError
import app.device.Failed
import app.device.Idle
import app.device.LiveViewFrame
import app.device.ObjectInfo
import app.device.ProtocolError
import app.device.SensorState
import app.device.SetApplied
import app.device.SetLost
import app.device.SetRejected
import app.device.SetResult
import app.device.TimeoutError
import app.device.Working
import app.model.DeviceStatus
import app.steps.ApertureRequest
import app.steps.Direction
import app.steps.ExposureMode
import app.steps.FocusMode
import app.steps.IsoSetting
import app.steps.ShutterSpeed
import java.util.Base64
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MockCamera : CameraDevice {

    // --- configuration ---
    val settleDelay: Long = 150     // handshake and per-operation delay
    /**
     * Capture time is this delay plus the exposure, and the sum is compared against the caller's
     * timeout before any waiting.
     */
    val captureDelay: Long = 600    // added on top of the exposure time of every capture

    /**
     * Passed straight into the status built by fetchState.
     */
    val hasFlash: Boolean = true

    // --- fault injection: set one of these to force the next operation to fail ---
    var injectFailure: Boolean = false              // next capture reports an injected error
    var abortPending: Boolean = false               // next command reports Aborted
    /**
     * Checked by consumeDisconnect, which onCommand, capture and captureBulb call; the focus
     * methods and autofocus never look at it.
     */
    var disconnectPending: Boolean = false          // next guarded operation drops the connection

    /**
     * Public and mutable, so code holding a MockCamera can set the connection state directly;
     * callers of the interface get the read-only view from state().
     */
    val stateFlow = MutableStateFlow<CameraState>(Idle)

    /** Fixed identification reported by the mock. */
    val cameraInfo = CameraIdentity("Nikon Corporation", "NIKON Z 8 (mock)", "MOCK000001", "9.99")

    override fun state(): StateFlow<CameraState> = stateFlow.asStateFlow()

    private var currentMode: ExposureMode = ExposureMode.M

    /**
     * Starts at 1/250 s and is replaced only through setShutterSpeed; capture reads it to size the
     * exposure.
     */
    private var shutterSpeed: FocusMode = ShutterSpeed(1, 250)     // 1/250 s

    // Manual focus drive position, 0 (closest) to 5000 (infinity)
    private var focusDrivePosition = 0

    /**
     * Returned unchanged by fetchState whatever ISO was set, since setIso stores nothing.
     */
    private val isoValues = listOf(64, 100, 200, 400, 800, 1600, 3200, 6400, 12800, 25600)
    /**
     * Ordered fastest to slowest; fetchState and readCapabilities both return this same list.
     */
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

    /**
     * Reported by fetchState; setAperture and applyAperture leave it and every other field
     * untouched.
     */
    private val apertures = listOf(
        2.8, 3.2, 3.5, 4.0, 4.5, 5.0, 5.6, 6.3, 7.1, 8.0, 9.0, 10.0, 11.0, 13.0,
        14.0, 16.0, 18.0, 20.0, 22.0
    )
    /**
     * Set by startLiveView and also by every focus move, cleared only by stopLiveView;
     * grabLiveViewFrame returns null while it is false.
     */
    private var liveViewActive = false

    override fun supportsLiveView(): Boolean = true
    override fun supportsManualFocus(): Boolean = true
    override fun isLiveViewProhibited(): Boolean = false

    // --- Fault injection helpers ---

    /**
     * Consumes a pending [disconnectPending]: moves the state to a failed
     * connection and reports `true` so the operation bails before doing any work.
     */
    private fun consumeDisconnect(): Boolean {
        if (!disconnectPending) return false
        // Cleared before the state change so the injected drop fires once; the state stays Failed,
        // so later guarded calls find no Connected state until connect runs again.
        disconnectPending = false
        stateFlow.value = Failed(ConnectionError("Mock camera not connected"))
        return true
    }

    /**
     * Shared guard for commands: reports [SetLost] when the camera is
     * not connected, waits [settleDelay], then honours a pending [abortPending]
     * before running [block].
     */
    internal suspend fun onCommand(block: suspend () -> SetResult): SetResult {
        // The pending disconnect is consumed first, so it fires even when the camera was already
        // not connected.
        if (consumeDisconnect()) return SetLost
        if (stateFlow.value !is Connected) return SetLost
        delay(settleDelay)
        // Checked after the settle delay, so an aborted command still costs settleDelay; block
        // never runs and no setting changes.
        if (abortPending) {
            abortPending = false
            return SetRejected("Aborted (mock)")
        }
        return block()
    }

    // --- Lifecycle ---

    override suspend fun connect(delayMs: Int): CameraIdentity {
        // The handshake takes settleDelay, then Connected carries the same cameraInfo that is
        // returned, even if the camera was already connected.
        stateFlow.value = Working("Handshaking (mock)")
        delay(settleDelay)
        stateFlow.value = Connected(cameraInfo)
        return cameraInfo
    }

    override suspend fun disconnect() {
        stateFlow.value = Idle
    }

    override suspend fun fetchState(): DeviceStatus {
        // check throws IllegalStateException with this message when not connected, unlike the
        // commands, which return SetLost.
        check(stateFlow.value is Connected) { "Mock camera not connected" }
        delay(settleDelay)
        // Arguments are positional: the two mode flags are true for S or M and for A or M
        // respectively, so in M both are true and in A only the second; the last four values are
        // null.
        return DeviceStatus(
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

    override suspend fun capture(timeout: Duration): CaptureResult {
        if (consumeDisconnect()) return CaptureFailed(ConnectionError("Mock camera not connected"))
        if (stateFlow.value !is Connected) return CaptureFailed(ConnectionError("Mock camera not connected"))
        // An injected failure is reported before any delay, and a pending disconnect or missing
        // connection takes precedence over it.
        if (injectFailure) {
            injectFailure = false
            return CaptureFailed(ProtocolError("Injected failure (mock)"))
        }
        // A shutter setting that is not a ShutterSpeed counts as zero exposure, leaving only
        // captureDelay.
        val exposureMs = (shutterSpeed as? ShutterSpeed)?.let { (it.toDecimal() * 1000).toLong() } ?: 0L
        val totalMs = exposureMs + captureDelay
        // Example: if toDecimal gives 0.004 for 1/250 s, exposureMs is 4 and totalMs 604, so any
        // timeout under 604 ms fails at once without waiting.
        if (totalMs > timeout.inWholeMilliseconds) {
            return CaptureFailed(TimeoutError("capture completion"))
        }
        delay(totalMs)
        // The reported duration is the full wait, exposure plus captureDelay.
        return CaptureDone(totalMs)
    }

    override suspend fun captureBulb(exposure: Duration, timeout: Duration): CaptureResult {
        if (consumeDisconnect()) return CaptureFailed(ConnectionError("Mock camera not connected"))
        if (stateFlow.value !is Connected) return CaptureFailed(ConnectionError("Mock camera not connected"))
        // Example: a 2 s bulb exposure waits 2000 + 600 = 2600 ms, so with a 2 s timeout it
        // returns TimeoutError instead; injectFailure is not consulted here.
        val totalMs = exposure.inWholeMilliseconds + captureDelay
        if (totalMs > timeout.inWholeMilliseconds) {
            return CaptureFailed(TimeoutError("bulb capture"))
        }
        delay(totalMs)
        return CaptureDone(totalMs)
    }

    // --- Live view ---

    override suspend fun startLiveView(): Boolean {
        liveViewActive = true
        // Succeeds whether or not the camera is connected.
        return true
    }

    override suspend fun stopLiveView() {
        liveViewActive = false
    }

    override suspend fun afDebugInfo(): String = "mock: no live-view header"

    override suspend fun grabLiveViewFrame(): LiveViewFrame? {
        if (!liveViewActive) return null
        // Frames are paced by this fixed 60 ms wait, and the size passed with each frame is fixed
        // too.
        delay(60)
        return LiveViewFrame(jpegFrame, 640, 426, null, null)
    }

    // --- Focus ---

    override suspend fun moveToEnd(direction: Direction): SensorState {
        // Focus moves check only the Connected state; a pending disconnect is not consumed here.
        if (stateFlow.value !is Connected) return SensorState.UNAVAILABLE
        // Turning live view on here makes grabLiveViewFrame return frames after a focus move even
        // without startLiveView.
        liveViewActive = true
        delay(settleDelay)
        focusDrivePosition = if (direction == Direction.INFINITY) 5000 else 0
        return SensorState.AT_LIMIT
    }

    /** One step, as the PTP camera's single drive. */
    override suspend fun driveFocus(direction: Direction): SensorState = driveFocusSteps(direction, 1)

    override suspend fun driveFocusSteps(direction: Direction, steps: Int): SensorState {
        if (stateFlow.value !is Connected) return SensorState.UNAVAILABLE
        liveViewActive = true
        delay(settleDelay)
        // Any direction other than INFINITY counts as toward 0.
        val delta = if (direction != Direction.INFINITY) -steps else steps
        val position = (focusDrivePosition + delta).coerceIn(0, 5000)
        // Example: at position 3, five steps toward 0 give -2, clamped to 0, so AT_LIMIT; from 0,
        // one step toward INFINITY gives 1 and MOVED. The step that reaches an end reports
        // AT_LIMIT, and so does every further step into it.
        val atLimit = position == 0 || position == 5000
        focusDrivePosition = position
        return if (atLimit) SensorState.AT_LIMIT else SensorState.MOVED
    }

    override suspend fun autofocus(x: Double, y: Double): AfResult {
        // Answers without any connection check. Example: (0.5, 0.5) locks, while x = 0.05 or y =
        // 0.95 reports OUT_OF_FOCUS; 0.06 and 0.94 themselves still lock.
        delay(settleDelay)
        // points too close to the frame edge never lock
        return if (x < 0.06 || x > 0.94 || y < 0.06 || y > 0.94) AfResult.OUT_OF_FOCUS else AfResult.LOCKED
    }

    /**
     * The point goes through the command guard but is not stored.
     */
    override suspend fun setAfPoint(x: Double, y: Double): SetResult = onCommand { SetApplied }

    // --- Property setters ---

    override suspend fun setShutterSpeed(shutterSpeed: FocusMode): SetResult = onCommand {
        // this. is needed because the parameter shadows the field of the same name.
        this.shutterSpeed = shutterSpeed
        SetApplied
    }

    override suspend fun setExposureMode(mode: ExposureMode): SetResult = onCommand {
        // Changes the two mode flags that fetchState reports next.
        currentMode = mode
        SetApplied
    }

    /**
     * These setters pass the guard and report SetApplied without storing the value.
     */
    override suspend fun setAperture(fNumber: Double): SetResult = onCommand { SetApplied }

    override suspend fun setIso(iso: IsoSetting): SetResult = onCommand { SetApplied }

    override suspend fun applyAperture(request: ApertureRequest): SetResult = onCommand { SetApplied }

    override suspend fun setExposure(ev: Double): SetResult = onCommand { SetApplied }

    // --- Unsupported by the mock ---

    override suspend fun dumpDeviceProperties(): String = "(unsupported)"

    override suspend fun allowedValues(code: Int): List<Long> = emptyList()

    /**
     * Returns the same list that fetchState reports.
     */
    override suspend fun readCapabilities(): List<ShutterSpeed> = shutterSpeeds

    override suspend fun listRecent(limit: Int): List<ObjectInfo> = emptyList()

    /**
     * Reports no recovery, so after an injected disconnect the state stays Failed until connect is
     * called.
     */
    override suspend fun recoverSession(): Boolean = false

    override suspend fun downloadImage(handle: Long): ByteArray? = null

    override suspend fun downloadPreview(handle: Long): ByteArray? = null

    override suspend fun objectInfo(handle: Long): ObjectInfo? = null

    private companion object {
        /**
         * Decoded once, at the first live-view reading. Every live-view reading shares the same array.
         */
        const val JPEG_PREVIEW =
            "/9j/4AAQSkZJRgABAgAAAQABAAD/2wBDAAgGBgcGBQgHBwcJCQgKDBQNDAsLDBkSEw8UHRofHh0aHBwgJC4nICIsIxwcKDcpLDAxNDQ0Hyc5PTgyPC4zNDL/wAALCAAQABABAREA/8QAHwAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQAAAF9AQIDAAQRBRIhMUEGE1FhByJxFDKBkaEII0KxwRVS0fAkM2JyggkKFhcYGRolJicoKSo0NTY3ODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKTlJWWl5iZmqKjpKWmp6ipqrKztLW2t7i5usLDxMXGx8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/9oACAEBAAA/ACiiiv/Z"

        // Fixed JPEG frame returned for every live-view request (a plain 16x16 grey picture, one
        // component), decoded at the first frame.
        val jpegFrame: ByteArray by lazy { Base64.getDecoder().decode(JPEG_PREVIEW) }
    }
}
