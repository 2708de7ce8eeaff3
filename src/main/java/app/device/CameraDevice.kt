package app.device

import app.model.DeviceStatus
import app.steps.ApertureRequest
import app.steps.Direction
import app.steps.ExposureMode
import app.steps.FocusMode
import app.steps.IsoSetting
import app.steps.ShutterSpeed
import kotlin.time.Duration
import kotlinx.coroutines.flow.StateFlow

/** A connected camera: the PTP camera (Wi-Fi, USB, bridge) or the mock. */
interface CameraDevice {
    suspend fun connect(attempt: Int): CameraIdentity
    suspend fun disconnect()
    fun state(): StateFlow<CameraState>
    fun supportsLiveView(): Boolean
    fun supportsManualFocus(): Boolean
    fun isLiveViewProhibited(): Boolean
    suspend fun capture(timeout: Duration): CaptureResult
    suspend fun captureBulb(exposure: Duration, timeout: Duration): CaptureResult
    suspend fun startLiveView(): Boolean
    suspend fun stopLiveView()
    suspend fun grabLiveViewFrame(): LiveViewFrame?
    suspend fun afDebugInfo(): String
    suspend fun driveFocus(direction: Direction): SensorState
    suspend fun driveFocusSteps(direction: Direction, steps: Int): SensorState
    suspend fun moveToEnd(direction: Direction): SensorState
    suspend fun autofocus(xNorm: Double, yNorm: Double): AfResult
    suspend fun setAfPoint(xNorm: Double, yNorm: Double): SetResult
    suspend fun setExposureMode(mode: ExposureMode): SetResult
    suspend fun setAperture(fNumber: Double): SetResult
    suspend fun applyAperture(request: ApertureRequest): SetResult
    suspend fun setShutterSpeed(request: FocusMode): SetResult
    suspend fun setIso(iso: IsoSetting): SetResult
    suspend fun setExposure(ev: Double): SetResult
    suspend fun allowedValues(code: Int): List<Long>
    suspend fun readCapabilities(): List<ShutterSpeed>
    suspend fun fetchState(): DeviceStatus
    suspend fun recoverSession(): Boolean
    suspend fun dumpDeviceProperties(): String
    suspend fun listRecent(limit: Int): List<ObjectInfo>
    suspend fun objectInfo(handle: Long): ObjectInfo?
    suspend fun downloadImage(handle: Long): ByteArray?
    suspend fun downloadPreview(handle: Long): ByteArray?
}

/** Connection state of a [CameraDevice]. */
sealed interface CameraState
data object Idle : CameraState
data class Working(val message: String) : CameraState
data class Connected(val identity: CameraIdentity) : CameraState
data class Failed(val error: CameraError) : CameraState

/** Who the camera says it is (GetDeviceInfo). */
data class CameraIdentity(
    val manufacturer: String,
    val model: String,
    val serialNumber: String?,
    val deviceVersion: String?,
)

/** Result of a focus drive. */
enum class SensorState { MOVED, AT_LIMIT, UNAVAILABLE }

/** Result of autofocus at a point. */
enum class AfResult { LOCKED, OUT_OF_FOCUS, UNAVAILABLE }

/** Result of writing a camera setting. */
sealed interface SetResult
data object SetApplied : SetResult
data object SetVerified : SetResult
data object SetBusy : SetResult
data object SetLost : SetResult
data class SetRejected(val reason: String) : SetResult
data class SetNeedsMode(val mode: ExposureMode?, val allowed: Set<ExposureMode>) : SetResult

sealed interface CaptureResult
data class CaptureDone(val elapsedMs: Long) : CaptureResult
data class CaptureFailed(val error: CameraError) : CaptureResult

/** Why an operation failed; [message] is what the user sees. */
sealed class CameraError(val message: String)
class ConnectionError(message: String) : CameraError(message)
class ProtocolError(message: String) : CameraError(message)
class PtpCodeError(val code: Int) : CameraError(String.format("Camera error 0x%04X", code))
class StorageError(message: String) : CameraError(message)
class BusyError(message: String) : CameraError(message)
class RefusedError(message: String) : CameraError(message)
class TimeoutError(what: String) : CameraError("Timed out waiting for $what")

/** A failed camera operation carrying its [outcome]. */
class PtpFailure(val outcome: CameraError) : Exception(outcome.message)

/** One live-view frame with the AF space and AF-area centre it was taken in. */
class LiveViewFrame(
    val jpeg: ByteArray,
    val afSpaceWidth: Int,
    val afSpaceHeight: Int,
    val afX: Float?,
    val afY: Float?,
)

/** A stored photo on the camera. */
data class ObjectInfo(val handle: Long, val fileName: String, val format: Int, val size: Long)

/** Auto ISO was asked for but the body has no auto-ISO property: its own auto-ISO setting stays. */
data object AutoIsoFallback : SetResult
