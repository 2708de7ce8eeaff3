/*
 * Drives a PTP camera over a PtpTransport. It reads the device info and opens session 1, then
 * learns which standard and vendor properties and operations the body lists. It uses those lists
 * to serve exposure settings, focus, live view, capture and downloads. Nearly every action is a
 * transact round trip whose response code is OK (0x2001), busy, or an error mapped to a SetResult,
 * SensorState, AfStatus or CaptureResult. openSession must run first, because deviceInfo and
 * vendorProps gate supportsLiveView, hasManualFocusDrive, supportedProperties and readPropDesc. A
 * one-second background job drains events under eventLock with tryLock, while capture and
 * captureBulb hold that lock for their whole run.
 */
package app.bytes

import app.device.AfResult
import app.device.BusyError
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
import app.device.PtpCodeError
import app.device.PtpFailure
import app.device.RefusedError
import app.device.SensorState
import app.device.SetApplied
import app.device.SetBusy
import app.device.SetLost
import app.device.SetNeedsMode
import app.device.SetRejected
import app.device.SetResult
import app.device.SetVerified
import app.device.StorageError
import app.device.TimeoutError
import app.device.Working
import app.log.DebugLog
import app.model.DeviceStatus
import app.ptp.encodePropValue
import app.ptp.parsePropDesc
import app.ptp.responseCodeName
import app.ptp.transact
import app.steps.ApertureRequest
import app.steps.Direction
import app.steps.ExposureMode
import app.steps.IsoSetting
import app.steps.FocusMode
import app.steps.FixedIso
import app.steps.ApertureRange
import app.steps.HighestAperture
import app.steps.LowestAperture
import app.steps.ShutterSpeed
import app.steps.ShutterSpeedParser
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.math.abs
import kotlin.math.roundToLong
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * PTP implementation of [CameraDevice] on top of a [Transport]; Nikon vendor
 * operations are used where the camera lists them.
 */
class PtpIpCamera(
    internal val transport: PtpTransport,
    private val scope: CoroutineScope,
    private val autofocusBeforeCapture: () -> Boolean,
) : CameraDevice {

    /**
     * Null until openSession parses GetDeviceInfo; every operation check treats null as an empty
     * list, so no optional vendor operation is sent before that.
     */
    private var deviceInfo: PtpDeviceInfo? = null
    /**
     * Property codes from the vendor list operation, plus 0xD100 when the direct probe in
     * openSession finds it; supportedProperties merges these with the standard list.
     */
    private var vendorProps: Set<Int> = emptySet()

    /** Live view needs GetLiveViewImage (0x9203) in the operation list. */
    override fun supportsLiveView(): Boolean {
        val info = deviceInfo
        // False both before openSession and when the operation is not listed; startLiveView checks
        // this before sending anything.
        return info != null && info.operationsSupported.contains(0x9203)
    }

    /**
     * Written by openSession, guarded, onConnectionLost and disconnect; callers only see the
     * read-only view returned by state().
     */
    internal val _eventFlow = MutableStateFlow<CameraState>(Idle)
    private val eventFlow: StateFlow<CameraState> = _eventFlow.asStateFlow()
    /**
     * The background event poller started at the end of openSession; it is cancelled and replaced
     * on reopen, and cancelled in disconnect.
     */
    private var sessionJob: Job? = null

    // --- Live view
    private var liveViewOn = false
    /**
     * Set when StartLiveView answers 0xA004; the next start attempt that gets any other code
     * clears it.
     */
    @Volatile private var liveViewProhibited = false
    // --- AF layout learned from the live-view header (whole image)
    @Volatile private var afSpaceWidth = 640   // defaults until a header reports the size
    /**
     * 640x426 is only the fallback. grabLiveViewFrame replaces both values once a header carries a
     * plausible whole-image size, and focusAt scales its coordinates by them.
     */
    @Volatile private var afSpaceHeight = 426
    /**
     * AF area centre in AF-space units, read from header bytes 20..23; it stays 0 until a header
     * of at least 24 bytes arrives.
     */
    @Volatile private var afCenterX = 0
    @Volatile private var afCenterY = 0
    /**
     * Length of the bytes before the JPEG SOI in the last frame; this and the two header strings
     * below are only read by afDebugInfo.
     */
    @Volatile private var lvHeaderLength = 0

    @Volatile private var headerU16Be: String = ""
    @Volatile private var headerHex: String = ""
    /**
     * Stays "?" until a frame's SOF segment yields a size.
     */
    @Volatile private var displayJpegSize: String = "?"
    // Held by a capture while it waits for its events, so the background poller cannot drain them.
    private val eventLock = Mutex()

    /**
     * Returns null instead of throwing on I/O failure, after publishing the lost connection.
     */
    override suspend fun objectInfo(handle: Long): ObjectInfo? = ioOrNull { fetchObjectInfo(handle) }

    /** Reads the device info, opens the session and probes the vendor extensions. */
    internal suspend fun openSession(): CameraIdentity {
        _eventFlow.value = Working("Reading device info")
        // Sent before OpenSession, since PTP allows GetDeviceInfo outside a session.
        val infoResponse = transport.transact(0x1001)   // GetDeviceInfo
        if (infoResponse.code != 0x2001) {
            throw PtpFailure(ProtocolError("GetDeviceInfo failed: " + responseCodeName(infoResponse.code)))
        }
        val infoData = infoResponse.data
            ?: throw PtpFailure(ProtocolError("GetDeviceInfo returned no data"))
        // Fields are read in PTP DeviceInfo order. The discarded values are the vendor extension
        // version, the functional mode, and the capture and image format lists; they still have to
        // be read to reach the strings after them.
        val reader = PtpBuffer(infoData)
        val standardVersion = reader.readUInt16()
        val vendorExtensionId = reader.readUInt32()
        reader.readUInt16()
        val vendorExtensionDesc = reader.readString()
        reader.readUInt16()
        val operations = reader.readUInt16Array()
        val events = reader.readUInt16Array()
        val properties = reader.readUInt16Array()
        reader.readUInt16Array()
        reader.readUInt16Array()
        val manufacturer = reader.readString()
        val model = reader.readString()
        val deviceVersion = reader.readString()
        val serialNumber = reader.readString()
        val info = PtpDeviceInfo(
            standardVersion, vendorExtensionId, vendorExtensionDesc, operations, events, properties,
            manufacturer, model, deviceVersion, serialNumber,
        )
        deviceInfo = info
        val trimmedModel = model.trim()
        // A blank model clears the logged version rather than storing whitespace.
        DebugLog.lastVersion = if (trimmedModel.isBlank()) null else trimmedModel
        DebugLog.log("camera", "DeviceInfo: \"$manufacturer\" \"$model\" fw=$deviceVersion sn=$serialNumber")
        DebugLog.log("camera", "operations (${operations.size}): " + operations.joinToString(" ") { "%04X".format(it) })
        DebugLog.log("camera", "properties (${properties.size}): " + properties.joinToString(" ") { "%04X".format(it) })

        _eventFlow.value = Working("Opening session")
        // Session ID 1 is the only parameter; recoverSession reopens with the same ID.
        var openResponse = transport.transact(0x1002, listOf(1L))   // OpenSession
        // 0x201E is the PTP Session Already Open response: the stale session is closed, with any
        // failure ignored, and the open is retried once.
        if (openResponse.code == 0x201E) {
            DebugLog.log("camera", "OpenSession: session already open - closing stale session and retrying")
            runCatching { transport.transact(0x1003) }
            openResponse = transport.transact(0x1002, listOf(1L))
        }
        // A second 0x201E is accepted as success, so a session the camera keeps open still lets
        // the connection proceed.
        if (openResponse.code != 0x2001 && openResponse.code != 0x201E) {
            throw PtpFailure(ProtocolError("OpenSession failed: " + responseCodeName(openResponse.code)))
        }
        // PC-control is asserted only on PTP/IP links; its result is logged but never stops the
        // connection.
        if (transport is PtpIpSession) {
            assertPcControl()
        }
        // Sent with parameter 1 only when the camera lists the operation; its response code is not
        // checked.
        if (info.operationsSupported.contains(0x90C2)) {
            transport.transact(0x90C2, listOf(1L))
        }
        // The vendor operation returns a UINT16 array of extra property codes; any failure leaves
        // vendorProps empty, and readPropDesc then relies on the standard list.
        if (info.operationsSupported.contains(0x90CA)) {
            val vendorResponse = transport.transact(0x90CA)
            if (vendorResponse.code == 0x2001) {
                val vendorData = vendorResponse.data
                if (vendorData != null) {
                    val props = PtpBuffer(vendorData).readUInt16Array().toSet()
                    vendorProps = props
                    DebugLog.log(
                        "camera",
                        "vendor props (${props.size}): " + vendorProps.sorted().joinToString(" ") { "%04X".format(it) },
                    )
                }
            }
        }
        // When 0xD100 is still missing, a successful GetDevicePropDesc that also parses counts as
        // proof it exists; otherwise readCapabilities and setShutterSpeed fall back to 0x500D.
        if (!supportedProperties().contains(0xD100)) {
            // Some bodies leave 0xD100 out of the vendor list but still describe it.
            val probe = transport.transact(0x1014, listOf(0xD100L))
            var probed = false
            if (probe.code == 0x2001) {
                val probeData = probe.data
                if (probeData != null && runCatching { parsePropDesc(probeData) }.getOrNull() != null) {
                    vendorProps = vendorProps + 0xD100
                    DebugLog.log("camera", "probed Nikon shutter prop 0xD100 directly (vendor list unavailable)")
                    probed = true
                }
            }
            if (!probed) {
                DebugLog.log("camera", "0xD100 probe -> " + responseCodeName(probe.code) + "; using standard 0x500D")
            }
        }
        // Events queued during connection are flushed so the first capture does not see stale
        // capture events; a drain failure counts as zero drained.
        if (info.operationsSupported.contains(0x90C7)) {
            val drained = runCatching { drainEvents().size }.getOrDefault(0)
            DebugLog.log("camera", "drained $drained post-connect events")
        }
        val identity = CameraIdentity(
            info.manufacturer,
            info.model,
            if (info.serialNumber.isBlank()) null else info.serialNumber,
            if (info.deviceVersion.isBlank()) null else info.deviceVersion,
        )
        // Connected is published only after every setup step above has succeeded, and before the
        // poller starts.
        _eventFlow.value = Connected(identity)
        // Cancelling any earlier job first keeps a repeated openSession from running two pollers.
        sessionJob?.cancel()
        sessionJob = scope.launch {
            while (isActive) {
                delay(1000L)
                // tryLock skips this tick while a capture holds eventLock, so its completion
                // events stay queued for it. Errors from drainEvents are swallowed so the loop
                // keeps running.
                if (eventLock.tryLock()) try { runCatching { drainEvents() } } finally { eventLock.unlock() }
            }
        }
        return identity
    }

    /** Nikon packs a shutter speed as numerator << 16 | denominator. */
    internal fun decodeNikonShutter(raw: Long): ShutterSpeed? {
        // Raw values at or above 0xFFFFFFF0 are not decoded as speeds and yield null.
        if (raw >= 0xFFFFFFF0L) return null
        // Example: raw 0x000100FA gives numerator 1 and denominator 250, i.e. 1/250 s; 0x001E0001
        // gives 30/1.
        val numerator = (raw ushr 16 and 0xFFFFL).toInt()
        val denominator = (raw and 0xFFFFL).toInt()
        // A zero half in either position gives no usable fraction, so null is returned.
        return if (numerator > 0 && denominator > 0) ShutterSpeed(numerator, denominator) else null
    }

    /** Standard ExposureTime (0x500D) counts in 1/10000 s. */
    internal fun decodeExposureTime(raw: Long): ShutterSpeed? =
        if (raw < 0xFFFFFFF0L && raw > 0L) ShutterSpeedParser.parse((raw / 10000.0).toString()) else null

    /** Drives the lens by [steps] and waits for the drive to finish. */
    internal suspend fun manualFocusDrive(direction: Direction, steps: Int): SensorState {
        // Returns UNAVAILABLE without a drive command when the drive operation is not listed or
        // live view cannot be started, since the drive is only sent with live view on.
        if (!hasManualFocusDrive()) return SensorState.UNAVAILABLE
        if (!ensureLiveView()) return SensorState.UNAVAILABLE
        waitDeviceReady(6000L)
        // NEAR maps to parameter 1 and every other direction to 2.
        val flag = if (direction == Direction.NEAR) 1L else 2L
        // Example: steps 0 becomes 1 and 50000 becomes 32767.
        val stepCount = steps.coerceIn(1, 32767).toLong()
        DebugLog.log("lv", "mfDrive flag=$flag steps=$stepCount dir=$direction")
        val code = transport.transact(0x9204, listOf(flag, stepCount)).code
        // OK or busy means the drive was accepted; awaitFocusDrive then polls until it ends.
        if (code == 0x2001 || code == 0x2019) {
            return awaitFocusDrive(6000L)
        }
        // Any code other than the two limit codes counts as failure; the camera is still waited on
        // so the next command does not find it busy.
        if (code != 0xA00C && code != 0xA00E) {
            waitDeviceReady(6000L)
            return SensorState.UNAVAILABLE
        }
        waitDeviceReady(6000L)
        // One of the two limit codes on the command itself is reported as the lens being at the
        // end of travel in that direction.
        return SensorState.AT_LIMIT
    }

    internal suspend fun fetchObjectInfo(handle: Long): ObjectInfo? {
        val response = transport.transact(0x1008, listOf(handle))   // GetObjectInfo
        if (response.code == 0x2001) {
            val data = response.data
            if (data != null) {
                val reader = PtpBuffer(data)
                // Skips StorageID; the offsets follow the PTP ObjectInfo dataset.
                reader.offset += 4
                val format = reader.readUInt16()
                // Skips ProtectionStatus to reach ObjectCompressedSize.
                reader.offset += 2
                val size = reader.readUInt32()
                // Skips the 40 bytes of thumbnail, image, parent, association and sequence fields
                // to reach Filename.
                reader.offset += 40
                // A malformed or missing filename gives an empty name instead of dropping the
                // whole info.
                val fileName = runCatching { reader.readString() }.getOrDefault("")
                return ObjectInfo(handle, fileName, format, size)
            }
        }
        return null
    }

    /** Reads the object in 1 MiB chunks and stops early once a large embedded JPEG is complete. */
    internal suspend fun downloadLargestJpeg(handle: Long): ByteArray {
        val buffer = ByteArrayOutputStream()
        var offset = 0L
        // Reads at most 20 MiB (20971520 bytes) of the object in total.
        while (offset < 20971520L) {
            // GetPartialObject with handle, offset and a 1 MiB maximum length; offset advances by
            // the bytes actually returned.
            val chunk = transport.transact(0x101B, listOf(handle, offset, 1048576L)).data
            // Missing or empty data ends the transfer and returns whatever was collected.
            if (chunk == null || chunk.isEmpty()) return buffer.toByteArray()
            buffer.write(chunk)
            offset += chunk.size.toLong()
            // The whole buffer is rescanned after each chunk. Example: a first 1 MiB chunk holding
            // a complete 400 KB JPEG returns that JPEG without reading further.
            val jpeg = largestJpeg(buffer.toByteArray())
            // Complete JPEGs of 150000 bytes or less do not stop the download, so small embedded
            // images are passed over.
            if (jpeg != null && jpeg.size > 150000) return jpeg
            // A short chunk means the object ended; the full raw bytes, not a JPEG cut from them,
            // are returned then.
            if (chunk.size < 1048576L) return buffer.toByteArray()
        }
        return buffer.toByteArray()
    }

    /** Writes a property after checking it is listed, offered and writable in the current mode. */
    internal suspend fun setChecked(code: Int, value: Long, pick: (PtpPropDesc) -> Long?): SetResult {
        // A property the camera does not list or describe is rejected before any write.
        val desc = readPropDesc(code) ?: return SetRejected("not adjustable over USB on this camera")
        var target = value
        // For enumerated properties, the caller's pick maps the request to one offered raw value;
        // range or other forms send value as given.
        if (desc.enumValues.isNotEmpty()) {
            target = pick(desc) ?: return SetRejected("this value isn\u2019t available on the camera right now")
        }
        // Writable descriptors go straight to setProp with read-back verification.
        if (desc.writable) {
            return setProp(code, desc.dataType, target, true)
        }
        // A read-only descriptor gives SetNeedsMode with the current mode (null if unreadable) and
        // the modes in which the property is expected to be settable; nothing is written.
        val mode = readExposureMode()
        val allowed = when (code) {
            // Aperture (0x5007) allows A and M, the two shutter properties allow S and M, and any
            // other code allows every mode.
            0x5007 -> setOf(ExposureMode.A, ExposureMode.M)
            0x500D, 0xD100 -> setOf(ExposureMode.S, ExposureMode.M)
            else -> ExposureMode.entries.toSet()
        }
        return SetNeedsMode(mode, allowed)
    }

    /** Reports the PC-control state on PTP/IP links; never gates the connection. */
    internal suspend fun assertPcControl(): Boolean {
        // Both calls are wrapped so an exception from either is logged as "-" instead of failing
        // the session.
        val caps = runCatching { transport.transact(0x952B) }.getOrNull()
        val setMode = runCatching { transport.transact(0x935A, listOf(8193L)) }.getOrNull()
        DebugLog.log(
            "ptpip",
            "assertPcControl caps=" + (caps?.let { responseCodeName(it.code) } ?: "-") +
                " setMode=" + (setMode?.let { responseCodeName(it.code) } ?: "-"),
        )
        // True only when the mode call returned OK; openSession ignores this value.
        return setMode != null && setMode.code == 0x2001
    }

    /** Polls DeviceReady until the camera stops reporting busy; returns the last code. */
    internal suspend fun waitDeviceReady(timeoutMs: Long): Int {
        // Uses a wall-clock deadline; with the 100 ms sleep, there are at most about timeoutMs/100
        // polls.
        val deadline = System.currentTimeMillis() + timeoutMs
        // Starts at OK, so a transport failure on the first poll reports the camera as ready.
        var code = 0x2001
        while (System.currentTimeMillis() < deadline) {
            val response = runCatching { transport.transact(0x90C8) }.getOrNull() ?: return code
            code = response.code
            // Only 0x2019 and the two vendor busy codes keep polling; any other code, error or
            // not, is returned at once.
            if (code != 0x2019 && code != 0xA200 && code != 0xA201) return code
            delay(100L)
        }
        // On timeout the last busy code is returned, which focusAt and recoverSession treat as
        // still busy.
        return code
    }

    /** Polls DeviceReady after a focus drive and classifies how it ended. */
    internal suspend fun awaitFocusDrive(timeoutMs: Long): SensorState {
        val deadline = System.currentTimeMillis() + timeoutMs
        var busySeen = false
        var limitSeen = false
        var settled = false
        while (System.currentTimeMillis() < deadline) {
            // A transport failure stops polling, and the outcome is classified from what was seen
            // so far.
            val response = runCatching { transport.transact(0x90C8) }.getOrNull() ?: break
            when (response.code) {
                0x2019, 0xA200, 0xA201 -> busySeen = true
                0xA00C, 0xA00E -> limitSeen = true
                else -> {
                    settled = true
                    break
                }
            }
            delay(100L)
        }
        // Examples: only limit codes seen gives AT_LIMIT; busy until the deadline gives
        // UNAVAILABLE; busy followed by another code, or an immediate non-busy, non-limit code,
        // gives MOVED.
        return when {
            !busySeen && limitSeen -> SensorState.AT_LIMIT
            !settled && busySeen -> SensorState.UNAVAILABLE
            else -> SensorState.MOVED
        }
    }

    /** Runs the live-view AF sequence at a normalised point. */
    internal suspend fun focusAt(xNorm: Double, yNorm: Double): AfStatus {
        // Live view is started when off and given 400 ms to settle; the start result is not
        // checked here.
        if (!liveViewOn) {
            startLiveView()
            delay(400L)
        }
        // Fetching one frame refreshes afSpaceWidth and afSpaceHeight from its header before the
        // point is scaled.
        runCatching { grabLiveViewFrame() }
        waitDeviceReady(6000L)
        // Example: xNorm 0.5 with a 6000-wide AF space gives 3000; inputs outside 0..1 are clamped
        // to the edges.
        val x = (xNorm.coerceIn(0.0, 1.0) * afSpaceWidth).roundToLong()
        val y = (yNorm.coerceIn(0.0, 1.0) * afSpaceHeight).roundToLong()
        DebugLog.log("lv", "changeAfArea x=$x y=$y space=${afSpaceWidth}x$afSpaceHeight")
        val code = transport.transact(0x9205, listOf(x, y)).code
        // Any code other than OK or busy from the AF-area move ends the sequence without driving
        // AF.
        if (code != 0x2001 && code != 0x2019) return AfStatus.NOT_POSITIONED
        waitDeviceReady(6000L)
        // Short pause after the area move, before AF is started.
        delay(150L)
        val operations = deviceInfo?.operationsSupported ?: emptyList()
        // Without the AF operation the point has still been moved, but NO_AF is returned.
        if (!operations.contains(0x90C1)) return AfStatus.NO_AF
        // The AF command's own response is ignored; the outcome comes from what DeviceReady
        // reports once it stops being busy.
        runCatching { transport.transact(0x90C1) }
        val settled = waitDeviceReady(6000L)
        DebugLog.log("lv", "afDrive settled -> " + responseCodeName(settled))
        // Still busy after 6 s gives NOT_POSITIONED, 0xA002 gives OUT_OF_FOCUS, and any other
        // final code counts as LOCKED.
        return when (settled) {
            0x2019, 0xA200, 0xA201 -> AfStatus.NOT_POSITIONED
            0xA002 -> AfStatus.OUT_OF_FOCUS
            else -> AfStatus.LOCKED
        }
    }

    /** AF-space and live-view header details for diagnostics. */
    override suspend fun afDebugInfo(): String {
        // Failures to start live view are swallowed, so the report is still built from the cached
        // values.
        if (!liveViewOn) {
            runCatching {
                startLiveView()
                delay(400L)
            }
        }
        runCatching { grabLiveViewFrame() }
        // Example: centre 3000 in a 6000-wide space gives 50%; integer division truncates.
        val xPercent = if (afSpaceWidth > 0) afCenterX * 100 / afSpaceWidth else 0
        val yPercent = if (afSpaceHeight > 0) afCenterY * 100 / afSpaceHeight else 0
        val space = "AF space (whole): ${afSpaceWidth}x$afSpaceHeight"
        val codec = "Display/JPEG: $displayJpegSize"
        val centre = "AF centre: $afCenterX,$afCenterY ($xPercent%,$yPercent%)"
        val header = "LV header: ${lvHeaderLength}B"
        val u16be = "u16 BE: $headerU16Be"
        val hex = "hex: $headerHex"
        return "$space\n$codec\n$centre\n$header\n$u16be\n$hex"
    }

    override fun isLiveViewProhibited(): Boolean = liveViewProhibited

    override suspend fun driveFocus(direction: Direction): SensorState =
        focusGuarded { manualFocusDrive(direction, 1) }

    override suspend fun startLiveView(): Boolean {
        if (!supportsLiveView()) return false
        // Sent only when supportsLiveView is true; liveViewOn becomes true on OK or busy and false
        // on any other code.
        val response = transport.transact(0x9201)
        liveViewOn = response.code == 0x2001 || response.code == 0x2019
        // Each call resets the prohibited flag from this response alone.
        liveViewProhibited = response.code == 0xA004
        if (liveViewProhibited) {
            DebugLog.log(
                "lv",
                "startLiveView -> INVALID_STATUS: camera prohibits live view. Likely USB upload-priority mode (exit it on the camera), or not in PC-control mode.",
            )
        } else {
            DebugLog.log("lv", "startLiveView -> " + responseCodeName(response.code))
        }
        return liveViewOn
    }

    /**
     * An I/O failure and an unlisted or undescribed property both give an empty list.
     */
    override suspend fun allowedValues(code: Int): List<Long> =
        ioOrNull { readPropDesc(code)?.enumValues } ?: emptyList()

    override suspend fun readCapabilities(): List<ShutterSpeed> = guarded("read capabilities") {
        // The vendor 0xD100 list is preferred when present; values that do not decode, such as the
        // top sentinel range, are dropped by mapNotNull.
        if (supportedProperties().contains(0xD100)) {
            readPropDesc(0xD100)?.enumValues?.mapNotNull { decodeNikonShutter(it) }
        } else {
            readPropDesc(0x500D)?.enumValues?.mapNotNull { decodeExposureTime(it) }
        } ?: emptyList()
    }

    override fun supportsManualFocus(): Boolean = hasManualFocusDrive()

    /** Closes and reopens the session on a still-open link. */
    override suspend fun recoverSession(): Boolean = try {
        // Returns false without any traffic when the link itself is closed; only the PTP session
        // is rebuilt here.
        if (!transport.isOpen) {
            false
        } else {
            // Live view is marked off before the session is torn down; the next focus or frame
            // call that needs it restarts it.
            liveViewOn = false
            // CloseSession runs first, ignoring failure, so the reopen is less likely to meet
            // Session Already Open.
            runCatching { transport.transact(0x1003) }
            var openResponse = transport.transact(0x1002, listOf(1L))
            if (openResponse.code == 0x201E) {
                // Stale session still open: close it and retry.
                runCatching { transport.transact(0x1003) }
                openResponse = transport.transact(0x1002, listOf(1L))
            }
            if (openResponse.code != 0x2001 && openResponse.code != 0x201E) {
                false
            } else {
                val info = deviceInfo
                // The same optional setup as openSession is repeated, each step wrapped so it
                // cannot fail the recovery.
                if (info != null && info.operationsSupported.contains(0x90C2)) {
                    runCatching { transport.transact(0x90C2, listOf(1L)) }
                }
                if (transport is PtpIpSession) {
                    runCatching { assertPcControl() }
                }
                // Events queued before recovery are discarded.
                runCatching { drainEvents() }
                val ready = waitDeviceReady(6000L)
                // Recovery succeeds only if DeviceReady stopped reporting busy within 6 s.
                val ok = !(ready == 0x2019 || ready == 0xA200 || ready == 0xA201)
                DebugLog.log("camera", "recoverSession -> DeviceReady=" + responseCodeName(ready) + " ok=" + ok)
                ok
            }
        }
    } catch (e: IOException) {
        // Only IOException is caught here, and unlike the guard helpers it publishes no Failed
        // state.
        DebugLog.log("camera", "recoverSession failed (io): ${e.message}")
        false
    }

    override suspend fun autofocus(xNorm: Double, yNorm: Double): AfResult =
        when (focusAt(xNorm, yNorm)) {
            // NOT_POSITIONED and NO_AF both collapse to UNAVAILABLE for CameraDevice callers.
            AfStatus.LOCKED -> AfResult.LOCKED
            AfStatus.OUT_OF_FOCUS -> AfResult.OUT_OF_FOCUS
            AfStatus.NOT_POSITIONED, AfStatus.NO_AF -> AfResult.UNAVAILABLE
        }

    override suspend fun setAperture(fNumber: Double): SetResult = setGuarded {
        // Aperture is sent as f-number times 100. Example: f/5.6 becomes 560, and the nearest
        // offered value is picked, so a request of f/5.5 (550) also lands on 560 when 560 is the
        // closest offered.
        val target = (fNumber * 100).roundToLong()
        setChecked(0x5007, target) { desc -> desc.enumValues.minByOrNull { abs(it - target) } }
    }

    override suspend fun applyAperture(request: ApertureRequest): SetResult = setGuarded {
        // The widest and smallest apertures are the offered values nearest to 0 and to the top.
        val target = when (request) {
            is ApertureRange -> (request.value * 100).roundToLong()
            // Example: with offered values 280..2200, target 0 picks 280 and Long.MAX_VALUE picks
            // 2200, the values nearest each end.
            LowestAperture -> 0L
            HighestAperture -> Long.MAX_VALUE
        }
        setChecked(0x5007, target) { desc -> desc.enumValues.minByOrNull { abs(it - target) } }
    }

    /**
     * Returns a JPEG cut from the object when one over 150000 bytes is found, otherwise the raw
     * bytes read, or null on I/O failure.
     */
    override suspend fun downloadImage(handle: Long): ByteArray? = ioOrNull { downloadLargestJpeg(handle) }

    override fun state(): StateFlow<CameraState> = eventFlow

    override suspend fun driveFocusSteps(direction: Direction, steps: Int): SensorState =
        focusGuarded { manualFocusDrive(direction, steps) }

    override suspend fun setAfPoint(xNorm: Double, yNorm: Double): SetResult = setGuarded {
        // The AfStatus from focusAt is discarded, so the result is SetApplied unless an I/O
        // failure gives SetLost.
        focusAt(xNorm, yNorm)
        SetApplied
    }

    override suspend fun connect(attempt: Int): CameraIdentity = connectCommand(attempt)

    /** Maps ExposureProgramMode (0x500E) to the app's modes. */
    internal suspend fun readExposureMode(): ExposureMode? {
        // Returns null when 0x500E is unlisted, undescribed, or holds a value outside 1..4.
        val desc = readPropDesc(0x500E) ?: return null
        return when (desc.currentValue.toInt()) {
            // The values follow the PTP ExposureProgramMode numbering: 1 manual, 2 program, 3
            // aperture priority, 4 shutter priority.
            1 -> ExposureMode.M
            2 -> ExposureMode.P
            3 -> ExposureMode.A
            4 -> ExposureMode.S
            else -> null
        }
    }

    /** Starts live view if needed and gives it a moment to settle. */
    internal suspend fun ensureLiveView(): Boolean {
        if (liveViewOn) return true
        startLiveView()
        // The 400 ms settle is only spent when the start succeeded.
        if (liveViewOn) delay(400L)
        return liveViewOn
    }

    /**
     * False until openSession has read the device info.
     */
    internal fun hasManualFocusDrive(): Boolean =
        (deviceInfo?.operationsSupported ?: emptyList()).contains(0x9204)

    internal fun onConnectionLost(e: IOException) {
        // Only publishes the failure; it neither closes the transport nor cancels the poller.
        _eventFlow.value = Failed(ConnectionError("Connection lost while talking to the camera: " + e.message))
    }

    /** Standard and vendor property codes the camera reports. */
    internal fun supportedProperties(): Set<Int> =
        (deviceInfo?.devicePropertiesSupported?.toSet() ?: emptySet()) + vendorProps

    /**
     * Each guard catches only IOException: this one maps it to null, focusGuarded to UNAVAILABLE,
     * setGuarded to SetLost, and guarded rethrows it as PtpFailure.
     */
    internal suspend fun <T> ioOrNull(block: suspend () -> T): T? = try {
        block()
    } catch (e: IOException) {
        onConnectionLost(e)
        null
    }

    private suspend fun focusGuarded(block: suspend () -> SensorState): SensorState = try {
        block()
    } catch (e: IOException) {
        onConnectionLost(e)
        SensorState.UNAVAILABLE
    }

    internal suspend fun <T> guarded(action: String, block: suspend () -> T): T = try {
        block()
    } catch (failure: PtpFailure) {
        // A protocol-level failure is published as the state's outcome and rethrown unchanged.
        _eventFlow.value = Failed(failure.outcome)
        throw failure
    } catch (e: IOException) {
        onConnectionLost(e)
        // Example: action "read settings" yields the message "Failed to read settings: " followed
        // by the I/O message.
        throw PtpFailure(ConnectionError("Failed to $action: ${e.message}"))
    }

    /** SetDevicePropValue with busy retries; optionally reads the value back. */
    internal suspend fun setProp(code: Int, dataType: Int, value: Long, verify: Boolean): SetResult {
        // The value is encoded for the descriptor's data type before being sent.
        var response = transport.transact(0x1016, listOf(code.toLong()), encodePropValue(value, dataType))
        // Busy answers are retried for up to 20 s from the first attempt.
        val deadline = System.currentTimeMillis() + 20000L
        var retries = 0
        while (response.code == 0x2019 && System.currentTimeMillis() < deadline) {
            retries++
            val drained = runCatching { drainEvents().size }.getOrDefault(0)
            // Draining events and waiting on DeviceReady between tries gives the camera a chance
            // to leave its busy state; a drain failure counts as zero.
            delay(300L)
            val ready = waitDeviceReady(6000L)
            DebugLog.log(
                "camera",
                String.format(
                    "setProp 0x%04X busy (try %d): drained %d events, deviceReady=%s, retrying",
                    code, retries, drained, responseCodeName(ready),
                ),
            )
            // The same encoded value is resent; the loop ends on any non-busy code or at the
            // deadline.
            response = transport.transact(0x1016, listOf(code.toLong()), encodePropValue(value, dataType))
        }
        val result = response.code
        if (result != 0x2001) {
            DebugLog.log(
                "camera",
                String.format(
                    "setProp 0x%04X -> %s after %d retr%s",
                    code, responseCodeName(result), retries, if (retries == 1) "y" else "ies",
                ),
            )
            // Still busy at the deadline is reported as SetBusy rather than as a rejection.
            if (result == 0x2019) return SetBusy
            if (result == 0xA00A) {
                // 0xA00A is reported as needing another exposure mode, with A and M as the allowed
                // modes whatever the property.
                return SetNeedsMode(readExposureMode(), setOf(ExposureMode.A, ExposureMode.M))
            }
            // Other error codes become a user-facing reason; unknown codes show in hex, such as
            // "camera error 0x2002".
            val reason = when (result) {
                0x2005, 0x2006, 0x200A, 0xA005 -> "not adjustable over USB on this camera"
                0x200F -> "the camera denied it (check it isn\u2019t in a menu or busy)"
                0x201C, 0xA00A -> "value not accepted by the camera"
                0xA004 -> "the camera rejected it in its current state (check the mode dial and that it isn\u2019t in a menu)"
                else -> String.format("camera error 0x%04X", result)
            }
            return SetRejected(reason)
        }
        // Callers that skip verification, such as enterBulb, stop at SetApplied.
        if (!verify) return SetApplied
        // Reads the value back with GetDevicePropValue and decodes it with the same data type.
        val readBack = transport.transact(0x1015, listOf(code.toLong()))
        if (readBack.code == 0x2001) {
            val data = readBack.data
            if (data != null) {
                val actual = runCatching { PtpBuffer(data).readValue(dataType) }.getOrNull()
                // SetVerified only when the read-back equals exactly what was sent; a differing or
                // unreadable read-back still counts as SetApplied.
                if (actual != null && actual == value) return SetVerified
            }
        }
        return SetApplied
    }

    /** Triggers the shutter and waits for the capture events and a ready camera. */
    override suspend fun capture(timeout: Duration): CaptureResult {
        // One deadline covers both triggering the shutter and waiting for completion.
        val deadline = System.currentTimeMillis() + timeout.inWholeMilliseconds
        // Held for the whole capture so the background poller cannot consume its capture events;
        // finally releases it on every path.
        eventLock.lock()
        try {
            // 0xFFFFFFFE releases with AF, 0xFFFFFFFF without.
            var afParam = if (autofocusBeforeCapture()) 0xFFFFFFFEL else 0xFFFFFFFFL
            var triggered = false
            var busyRetries = 0
            // Loops until the release is accepted: busy codes repeat it, and the out-of-focus code
            // repeats it once without AF.
            while (!triggered) {
                val code = transport.transact(0x9207, listOf(afParam, 0L)).code
                when (code) {
                    0x2001 -> triggered = true
                    // 0x2005 is the PTP Operation Not Supported response, so the standard
                    // InitiateCapture is tried once instead.
                    0x2005 -> {
                        // Fall back to the standard InitiateCapture.
                        val fallback = transport.transact(0x100E, listOf(0L, 0L)).code
                        if (fallback != 0x2001) return CaptureFailed(PtpCodeError(fallback))
                        triggered = true
                    }
                    // These storage-related codes end the capture with a missing-card error.
                    0x200C, 0x200D, 0x200E, 0x2013 ->
                        return CaptureFailed(StorageError("No available memory card to save to"))
                    0x2019, 0xA004, 0xA207 -> {
                        // Example: busy answers give up on the 101st try, after about 3 s of 30 ms
                        // sleeps plus round trips, or earlier if the deadline passes first.
                        busyRetries++
                        if (busyRetries > 100 || System.currentTimeMillis() > deadline) {
                            return CaptureFailed(BusyError("Camera stayed busy at shutter trigger"))
                        }
                        delay(30L)
                    }
                    0xA002 -> {
                        // The first refusal with AF retries without AF; a refusal already made
                        // without AF is final.
                        if (afParam == 0xFFFFFFFFL) {
                            return CaptureFailed(RefusedError("Camera refused to release (out of focus). Set the lens to manual focus, or enable focus-priority off on the camera."))
                        }
                        afParam = 0xFFFFFFFFL
                    }
                    else -> return CaptureFailed(PtpCodeError(code))
                }
            }
            // Elapsed time in CaptureDone is measured from the accepted release, not from the
            // call.
            val triggeredAt = System.currentTimeMillis()
            var captured = false
            var ready = false
            while (true) {
                if (System.currentTimeMillis() >= deadline) {
                    return CaptureFailed(TimeoutError("capture completion"))
                }
                if (!captured) {
                    // PTP ObjectAdded (0x4002), CaptureComplete (0x400D) or either vendor code in
                    // a drained batch marks the capture as recorded; after that, draining stops.
                    captured = drainEvents().any {
                        it.code == 0x4002 || it.code == 0xC101 || it.code == 0x400D || it.code == 0xC102
                    }
                }
                if (!ready) {
                    val code = transport.transact(0x90C8).code
                    // Readiness latches: once DeviceReady reports a non-busy code it is not polled
                    // again.
                    ready = code != 0x2019 && code != 0xA200 && code != 0xA201
                }
                // Both conditions must hold; a capture event with a still-busy camera keeps the
                // loop going.
                if (captured && ready) {
                    return CaptureDone(System.currentTimeMillis() - triggeredAt)
                }
                delay(100L)
            }
        } catch (e: IOException) {
            onConnectionLost(e)
            // An I/O failure publishes the lost connection and still releases eventLock through
            // finally.
            return CaptureFailed(ConnectionError(e.message ?: "I/O error"))
        } finally {
            eventLock.unlock()
        }
    }

    /** Returns the end index (exclusive) of the first JPEG EOI marker at or after [start]. */
    private fun findJpegEnd(start: Int, bytes: ByteArray): Int? {
        var i = start
        // Stops one byte short of the end so i + 1 stays in range; null means no EOI follows
        // start.
        while (i < bytes.size - 1) {
            if (bytes[i] == 0xFF.toByte() && bytes[i + 1] == 0xD9.toByte()) {
                // Example: SOI at 0 and FF D9 at bytes 98..99 give 100, usable as an exclusive end
                // for copyOfRange.
                return i + 2
            }
            i++
        }
        return null
    }

    /** The largest complete SOI..EOI run in [bytes]. */
    private fun largestJpeg(bytes: ByteArray): ByteArray? {
        var best: ByteArray? = null
        var i = 0
        while (i < bytes.size - 1) {
            // Each SOI is paired with the first EOI after it.
            if (bytes[i] == 0xFF.toByte() && bytes[i + 1] == 0xD8.toByte()) {
                val end = findJpegEnd(i, bytes)
                if (end != null) {
                    val candidate = bytes.copyOfRange(i, end)
                    if (best == null || candidate.size > best.size) {
                        best = candidate
                    }
                    // Scanning resumes after the run, so runs never overlap; an SOI with no later
                    // EOI is passed over one byte at a time.
                    i = end
                    continue
                }
            }
            i++
        }
        // Null when no complete SOI..EOI pair exists.
        return best
    }

    internal suspend fun drainEvents(): List<NikonEvent> {
        // Any response code other than OK gives an empty list.
        val response = transport.transact(0x90C7)   // GetEvent
        var events: List<NikonEvent> = emptyList()
        if (response.code == 0x2001) {
            val data = response.data
            if (data != null) {
                // The payload is a UINT16 count followed by that many 6-byte records, each a
                // UINT16 code and a UINT32 parameter; a truncated payload empties the whole batch
                // rather than returning part of it.
                events = runCatching {
                    val reader = PtpBuffer(data)
                    val count = reader.readUInt16()
                    val list = ArrayList<NikonEvent>(count)
                    repeat(count) {
                        val code = reader.readUInt16()
                        val param = reader.readUInt32()
                        list.add(NikonEvent(param, code))
                    }
                    list
                }.getOrDefault(events)
            }
        }
        return events
    }

    /** GetDevicePropDesc, skipped for codes the camera does not list. */
    internal suspend fun readPropDesc(code: Int): PtpPropDesc? {
        // An empty supported set, as before openSession or when the camera lists nothing, lets
        // every code through to the camera.
        if (supportedProperties().isNotEmpty() && !supportedProperties().contains(code)) {
            return null
        }
        val response = transport.transact(0x1014, listOf(code.toLong()))
        if (response.code == 0x2001) {
            val data = response.data
            if (data != null) {
                // A descriptor that fails to parse is treated like an unsupported property.
                return runCatching { parsePropDesc(data) }.getOrNull()
            }
        }
        return null
    }

    /** Sets the Nikon shutter property (0xD100) to its Bulb value. */
    internal suspend fun enterBulb(): Boolean {
        if (!supportedProperties().contains(0xD100)) return false
        val desc = readPropDesc(0xD100) ?: return false
        if (!desc.writable) return false
        // Prefers 0xFFFFFFFF when offered, otherwise the last offered value at or above
        // 0xFFFFFFFD, and otherwise sends 0xFFFFFFFF anyway.
        val bulbValue = desc.enumValues.firstOrNull { it == 0xFFFFFFFFL }
            ?: desc.enumValues.filter { it >= 0xFFFFFFFDL }.lastOrNull()
            ?: 0xFFFFFFFFL
        // Written without read-back; SetApplied and SetVerified both count as success.
        val result = setProp(0xD100, desc.dataType, bulbValue, false)
        return result == SetVerified || result == SetApplied
    }

    internal suspend fun setGuarded(block: suspend () -> SetResult): SetResult = try {
        block()
    } catch (e: IOException) {
        onConnectionLost(e)
        SetLost
    }

    /**
     * Each listed code is described in ascending order; codes with no descriptor print as null.
     */
    override suspend fun dumpDeviceProperties(): String = guarded("dump device properties") {
        buildString {
            for (code in supportedProperties().sorted()) {
                appendLine(String.format("%04X: %s", code, readPropDesc(code)))
            }
        }
    }

    /** Fetches a live-view frame and learns the AF space and frame size from it. */
    override suspend fun grabLiveViewFrame(): LiveViewFrame? {
        // Returns null without traffic when live view is off, which is why focusAt and afDebugInfo
        // start it first.
        if (!liveViewOn) return null
        val response = transport.transact(0x9203)
        if (response.code != 0x2001) return null
        val data = response.data ?: return null
        var soi: Int? = null
        var scan = 0
        // The first FF D8 pair marks where the JPEG starts; the bytes before it are the header.
        while (scan < data.size - 1) {
            if (data[scan] == 0xFF.toByte() && data[scan + 1] == 0xD8.toByte()) {
                soi = scan
                break
            }
            scan++
        }
        if (soi == null) return null
        val start: Int = soi
        val end = findJpegEnd(start, data)
        // Without an EOI, the JPEG runs to the end of the payload.
        val jpeg = data.copyOfRange(start, end ?: data.size)
        if (start > 0) {
            val header = data.copyOfRange(0, start)
            lvHeaderLength = header.size
            // Up to 48 big-endian 16-bit values from the first 96 header bytes, for diagnostics
            // only.
            headerU16Be = (0 until minOf(96, header.size - 1) step 2).joinToString(",") { i ->
                (((header[i].toInt() and 0xFF) shl 8) or (header[i + 1].toInt() and 0xFF)).toString()
            }
            headerHex = header.take(64).joinToString(" ") { "%02X".format(it) }
            // Bytes 12..15 carry the whole-image size the AF coordinates refer to.
            val wholeImage = if (header.size >= 16) {
                // Example: bytes 12..13 of 0x17 0x70 give width 6000.
                val width = ((header[12].toInt() and 0xFF) shl 8) or (header[13].toInt() and 0xFF)
                val height = ((header[14].toInt() and 0xFF) shl 8) or (header[15].toInt() and 0xFF)
                // The size is accepted only within 1000..12000 by 1000..9000 and when width is at
                // least height; otherwise the previous AF space is kept.
                if (width in 1000..12000 && height in 1000..9000 && width >= height) Pair(width, height) else null
            } else {
                null
            }
            if (wholeImage != null) {
                val width = wholeImage.first
                val height = wholeImage.second
                if (width != afSpaceWidth || height != afSpaceHeight) {
                    DebugLog.log("lv", "AF space -> ${width}x$height (LV header whole-image)")
                }
                afSpaceWidth = width
                afSpaceHeight = height
            }
            // Bytes 20..23 carry the AF area centre.
            if (header.size >= 24) {
                // The centre is read whenever the header is long enough, with no range check; it
                // is clamped later when normalised.
                afCenterX = ((header[20].toInt() and 0xFF) shl 8) or (header[21].toInt() and 0xFF)
                afCenterY = ((header[22].toInt() and 0xFF) shl 8) or (header[23].toInt() and 0xFF)
            }
        }
        // Walk the JPEG markers to the SOF segment for the frame size.
        var frameSize: Pair<Int, Int>? = null
        // Starts after the SOI marker; pos + 9 < size keeps every read up to pos + 8 in range.
        var pos = 2
        while (pos + 9 < jpeg.size) {
            // Non-marker bytes are stepped over one at a time.
            if (jpeg[pos] != 0xFF.toByte()) {
                pos++
                continue
            }
            val marker = jpeg[pos + 1].toInt() and 0xFF
            // SOF markers are 0xC0..0xCF except DHT (0xC4), JPG (0xC8) and DAC (0xCC); the SOF
            // segment holds precision, then height, then width.
            if (marker in 192..207 && marker != 196 && marker != 200 && marker != 204) {
                // Example: bytes 01 E0 at pos+5 and 02 80 at pos+7 give a 640x480 frame.
                val height = ((jpeg[pos + 5].toInt() and 0xFF) shl 8) or (jpeg[pos + 6].toInt() and 0xFF)
                val width = ((jpeg[pos + 7].toInt() and 0xFF) shl 8) or (jpeg[pos + 8].toInt() and 0xFF)
                if (width > 0 && height > 0) {
                    frameSize = Pair(width, height)
                }
                break
            }
            // SOI, EOI and the RST markers carry no length, so only their two marker bytes are
            // skipped.
            if (marker == 216 || marker == 217 || marker in 208..215) {
                pos += 2
                continue
            }
            // Other segments are skipped by their big-endian length, which counts its own two
            // bytes; a length below 2 stops the walk.
            val length = ((jpeg[pos + 2].toInt() and 0xFF) shl 8) or (jpeg[pos + 3].toInt() and 0xFF)
            if (length < 2) break
            pos += length + 2
        }
        if (frameSize != null) {
            displayJpegSize = "${frameSize.first}x${frameSize.second}"
        }
        // Example: centre 3000 in a 6000-wide space gives 0.5; results are clamped to 0..1.
        val afX = if (afSpaceWidth > 0) (afCenterX.toFloat() / afSpaceWidth).coerceIn(0.0f, 1.0f) else null
        val afY = if (afSpaceHeight > 0) (afCenterY.toFloat() / afSpaceHeight).coerceIn(0.0f, 1.0f) else null
        return LiveViewFrame(jpeg, afSpaceWidth, afSpaceHeight, afX, afY)
    }

    override suspend fun setShutterSpeed(request: FocusMode): SetResult = setGuarded {
        // The vendor shutter property is used whenever the camera lists it, matching
        // readCapabilities.
        val code = if (supportedProperties().contains(0xD100)) 0xD100 else 0x500D
        // A range descriptor takes the request in the property's own encoding. An enumeration
        // replaces it with the offered raw value whose decoded speed equals the request. No
        // match is a rejection.
        val shutter = request as? ShutterSpeed
        val target = when {
            // A request that is not a ShutterSpeed targets raw 0.
            shutter == null -> 0L
            // Example: 1/250 becomes 0x000100FA for 0xD100 and 40 for 0x500D (0.004 s times
            // 10000).
            code == 0xD100 -> (shutter.numerator.toLong() shl 16) or shutter.denominator.toLong()
            else -> (shutter.toDecimal() * 10000).roundToLong()
        }
        setChecked(code, target) { desc ->
            desc.enumValues.firstOrNull { raw ->
                val speed = if (code == 0xD100) decodeNikonShutter(raw) else decodeExposureTime(raw)
                speed == request
            }
        }
    }

    override suspend fun setIso(iso: IsoSetting): SetResult = setGuarded {
        // Only a fixed ISO is sent; any other IsoSetting is rejected without contacting the
        // camera.
        val value = (iso as? FixedIso)?.value?.toLong() ?: return@setGuarded SetRejected("auto ISO is not offered over PTP on this camera")
        // The exact ISO must be among the offered values; there is no rounding to the nearest one.
        setChecked(0x500F, value) { desc -> value.takeIf { it in desc.enumValues } }
    }

    override suspend fun disconnect() {
        // Each teardown step is wrapped so a dead link still reaches Idle; the poller is cancelled
        // before CloseSession so it sends nothing on a closing link.
        runCatching { stopLiveView() }
        sessionJob?.cancel()
        sessionJob = null
        runCatching { transport.transact(0x1003) }
        runCatching { transport.close() }
        _eventFlow.value = Idle
    }

    override suspend fun stopLiveView() {
        // liveViewOn is cleared before the end command, so it reads off even if that command
        // fails.
        if (!liveViewOn) return
        liveViewOn = false
        runCatching { transport.transact(0x9202) }
        DebugLog.log("lv", "endLiveView")
    }

    /** Bulb exposure: opens the shutter, holds it for [exposure] and waits for completion. */
    override suspend fun captureBulb(exposure: Duration, timeout: Duration): CaptureResult {
        val deadline = System.currentTimeMillis() + timeout.inWholeMilliseconds
        eventLock.lock()
        try {
            // A readable mode other than M refuses; an unreadable mode is allowed to try.
            val mode = readExposureMode()
            if (mode != null && mode != ExposureMode.M) {
                return CaptureFailed(RefusedError("Bulb (exposures over 30s) needs Manual (M) mode. Add a Manual exposure-mode setting to this step, or set the camera dial to M."))
            }
            if (!enterBulb()) {
                return CaptureFailed(RefusedError("Could not put the camera in Bulb. Use Manual mode; some modes/lenses do not offer Bulb."))
            }
            DebugLog.log("camera", "bulb open (exposure=" + exposure.inWholeMilliseconds + " ms)")
            // Released without AF; if the open fails, the end-capture command is still sent before
            // returning.
            val open = transport.transact(0x9207, listOf(0xFFFFFFFFL, 0L))
            if (open.code != 0x2001) {
                runCatching { transport.transact(0x920C, listOf(0L, 0L)) }
                return CaptureFailed(PtpCodeError(open.code))
            }
            val openedAt = System.currentTimeMillis()
            // The hold is cut short so the shutter closes no later than the overall deadline.
            // Example: a 60 s exposure with 40 s left holds 40 s.
            val remaining = (deadline - openedAt).coerceAtLeast(0L)
            delay(minOf(exposure.inWholeMilliseconds, remaining))
            DebugLog.log("camera", "bulb close after " + (System.currentTimeMillis() - openedAt) + " ms")
            // A failed close is only logged; the loop below still waits for capture events.
            val close = runCatching { transport.transact(0x920C, listOf(0L, 0L)) }.getOrNull()
            if (close == null || close.code != 0x2001) {
                DebugLog.log("camera", "bulb TerminateCapture -> " + (close?.let { responseCodeName(it.code) } ?: "io-error"))
            }
            var captured = false
            var ready = false
            // Unlike capture, reaching the deadline just exits this loop, and CaptureDone is still
            // returned.
            while (System.currentTimeMillis() < deadline) {
                if (!captured) {
                    captured = drainEvents().any {
                        it.code == 0x4002 || it.code == 0xC101 || it.code == 0x400D || it.code == 0xC102
                    }
                }
                if (!ready) {
                    val code = transport.transact(0x90C8).code
                    ready = code != 0x2019 && code != 0xA200 && code != 0xA201
                }
                if (captured && ready) break
                delay(100L)
            }
            // Elapsed time is measured from the shutter opening and includes the wait for
            // completion.
            return CaptureDone(System.currentTimeMillis() - openedAt)
        } catch (e: IOException) {
            onConnectionLost(e)
            return CaptureFailed(ConnectionError(e.message ?: "I/O error"))
        } finally {
            eventLock.unlock()
        }
    }

    /**
     * Same download path as downloadImage.
     */
    override suspend fun downloadPreview(handle: Long): ByteArray? = ioOrNull { downloadLargestJpeg(handle) }

    override suspend fun setExposureMode(mode: ExposureMode): SetResult = setGuarded {
        // Uses the same 1..4 numbering that readExposureMode decodes.
        val target = when (mode) {
            ExposureMode.M -> 1L
            ExposureMode.P -> 2L
            ExposureMode.A -> 3L
            ExposureMode.S -> 4L
        }
        // The mode must be offered exactly; an enumeration without it is rejected.
        setChecked(0x500E, target) { desc -> target.takeIf { it in desc.enumValues } }
    }

    /**
     * An I/O failure from connectionWatcher maps to SensorState.UNAVAILABLE.
     */
    override suspend fun moveToEnd(direction: Direction): SensorState = focusGuarded { connectionWatcher(direction) }

    /**
     * Passes this camera to delayedCommand; an I/O failure becomes SetLost.
     */
    override suspend fun setExposure(ev: Double): SetResult = setGuarded { delayedCommand(ev, this) }

    /**
     * An I/O failure is rethrown as PtpFailure with the message "Failed to read settings".
     */
    override suspend fun fetchState(): DeviceStatus = guarded("read settings") { loadDeviceStatus() }

    /**
     * An I/O failure gives an empty list.
     */
    override suspend fun listRecent(limit: Int): List<ObjectInfo> = ioOrNull { loadEntries(limit) } ?: emptyList()
}
