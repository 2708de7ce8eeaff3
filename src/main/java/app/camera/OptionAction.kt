/*
 * OptionAction is one suspend lambda that runs a camera operation chosen by caseIndex, with its
 * two arguments stored untyped in carried and captured and cast back in each branch. Case 0 finds
 * a USB imaging device, waits for the user's permission through a broadcast receiver, opens a
 * PtpIpCamera over UsbTransport and publishes the session and state into the CameraConnector.
 * Cases 1 to 4 read a PTP property descriptor and either write a checked value or return
 * SetRejected or SetNeedsMode instead of throwing. Any other index forwards to a CameraDevice
 * method.
 */
package app.camera

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.bytes.PtpIpCamera
import app.device.SetApplied
import app.device.AutoIsoFallback
import app.device.CameraDevice
import app.device.SetRejected
import app.device.SetNeedsMode
import app.log.DebugLog
import app.steps.ApertureRange
import app.steps.ApertureRequest
import app.steps.AutoIso
import app.steps.AutoFocus
import app.steps.ExposureMode
import app.steps.FixedIso
import app.steps.FocusMode
import app.steps.HighestAperture
import app.steps.IsoSetting
import app.steps.LowestAperture
import app.steps.ShutterSpeed
import app.usb.ptp.PermissionReceiver
import app.usb.ptp.UnregisterReceiverHandle
import app.usb.ptp.UsbTransport
import kotlin.math.abs
import kotlin.math.roundToLong
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The argument order depends on the case: in the aperture and exposure-mode cases the camera is
 * carried, while in the ISO and shutter cases the request is carried. A caseIndex paired with the
 * wrong argument types fails with ClassCastException.
 */
class OptionAction(
    private val carried: Any?,
    private val captured: Any?,
    private val caseIndex: Int,
) : suspend () -> Any? {

    /**
     * Builds case 0, the USB connect, from the connector alone, with carried left null.
     */
    constructor(connector: CameraConnector) : this(null, connector, 0)

    override suspend fun invoke(): Any? {
        // Indexes 0 to 7 have fixed meanings, and any other value, negative ones included, falls
        // through to applyAperture.
        return when (caseIndex) {
            0 -> connectUsb(captured as CameraConnector)
            1 -> apertureOption(carried as PtpIpCamera, captured as ApertureRequest)
            2 -> exposureModeOption(carried as PtpIpCamera, captured as ExposureMode)
            3 -> isoOption(carried as IsoSetting, captured as PtpIpCamera)
            // carried is cast to FocusMode here, and shutterSpeedOption handles AutoFocus itself
            // and casts every other value to ShutterSpeed.
            4 -> shutterSpeedOption(carried as FocusMode, captured as PtpIpCamera)
            5 -> {
                val selfAction = carried as CameraDevice
                selfAction.setExposureMode(captured as ExposureMode)
            }
            6 -> {
                val selfAction = carried as CameraDevice
                selfAction.setIso(captured as IsoSetting)
            }
            7 -> {
                val selfAction = carried as CameraDevice
                selfAction.setShutterSpeed(captured as ShutterSpeed)
            }
            else -> {
                val selfAction = carried as CameraDevice
                selfAction.applyAperture(captured as ApertureRequest)
            }
        }
    }

    private suspend fun connectUsb(connector: CameraConnector): Any? {
        DebugLog.log("usb", "connectViaUsb")
        val usb = connector.usbConnector.findImagingDevice()
        if (usb == null) {
            // List every attached USB device with its interface classes.
            val all = connector.usbConnector.usbManager.deviceList.values
            // An empty device list means nothing is enumerated on the bus at all, which is a
            // different case from devices that are present but not imaging devices.
            if (all.isEmpty()) {
                DebugLog.log("usb", "bus has 0 USB devices - camera not enumerating (standby/power-off, cable, or the phone cut OTG power)")
            } else {
                DebugLog.log("usb", "bus has ${all.size} device(s):")
                all.forEach { d ->
                    val classes = (0 until d.interfaceCount)
                        .joinToString(",") { d.getInterface(it).interfaceClass.toString() }
                    // Interface class 6 is the USB Still Image class, so this flag shows whether a
                    // device exposes a camera interface.
                    val hasStill = (0 until d.interfaceCount).any { d.getInterface(it).interfaceClass == 6 }
                    DebugLog.log("usb", "  %s vid=0x%04x pid=0x%04x ifaceClasses=[%s] stillImage=%s".format(d.deviceName, d.vendorId, d.productId, classes, hasStill))
                }
            }
            // The error is thrown only after the bus dump is logged, so the log shows what the
            // phone could see.
            throw IllegalStateException(
                "No USB camera detected. Wake the camera (half-press the shutter) and check " +
                    "its USB option is PC/PTP (not \"Charge\"); on the phone, re-seat the cable - " +
                    "some phones cut USB (OTG) power in battery-saver or at low battery."
            )
        }

        connector._state.value = Connecting("Requesting USB permission")
        val usbConnector = connector.usbConnector
        // If permission is already held, the dialog and the receiver are skipped entirely.
        if (!usbConnector.usbManager.hasPermission(usb)) {
            // The coroutine stays suspended until PermissionReceiver resumes cont with the grant
            // result. The receiver is registered before requestPermission, so the reply broadcast
            // cannot arrive before anyone is listening.
            val granted = suspendCancellableCoroutine<Boolean> { cont ->
                val receiver = PermissionReceiver(usbConnector, usb, cont)
                val context = usbConnector.context
                val intent = Intent("com.example.nikonautomator.USB_PERMISSION")
                // FLAG_MUTABLE lets UsbManager add the device and grant extras to the intent, and
                // setPackage keeps the broadcast inside this app.
                val permissionIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    intent.setPackage(context.packageName),
                    PendingIntent.FLAG_MUTABLE,
                )
                val filter = IntentFilter("com.example.nikonautomator.USB_PERMISSION")
                // The three-argument form with RECEIVER_NOT_EXPORTED is only available from API
                // 33, and older versions use the plain registration.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    context.registerReceiver(receiver, filter)
                }
                DebugLog.log("usb", "requesting permission for ${usb.deviceName}")
                usbConnector.usbManager.requestPermission(usb, permissionIntent)
                // If the coroutine is cancelled while the dialog is open, the receiver is handed
                // to UnregisterReceiverHandle.
                cont.invokeOnCancellation(UnregisterReceiverHandle(usbConnector, receiver))
            }
            // A denial ends the connect with an exception, so no transport is opened.
            if (!granted) {
                throw IllegalStateException("USB permission denied")
            }
        }

        connector._state.value = Connecting("Opening USB camera")
        val transport = UsbTransport(connector.usbConnector.usbManager, usb)
        val client = PtpIpCamera(
            transport,
            connector.appScope,
            AutofocusSetting(connector, 4) as () -> Boolean,
        )
        val packetSize = 10_000
        // connect opens the PTP session. Only after it returns are the session, wantConnected and
        // the Connected state published, so observers of Connected can already read the session.
        val openSession = client.connect(packetSize)
        connector._session.value = client
        connector.wantConnected = true
        connector._state.value = Connected(openSession.asResponse(), false)
        return Unit
    }

    private suspend fun apertureOption(camera: PtpIpCamera, request: ApertureRequest): Any? {
        val desc = camera.readPropDesc(0x5007) ?: return SetRejected("Aperture property unavailable")
        // Values are in hundredths of an f-number. For example, a request of 5.6 against [280,
        // 560, 800] matches 560 because |5.6-5.6| < 0.05, while 5.65 matches nothing.
        // LowestAperture and HighestAperture take the first and last entries, so they rely on the
        // list being ascending.
        val values = desc.enumValues
        // Values are hundredths of an f-number; a requested f-number matches within 0.05.
        val centi = when (request) {
            is ApertureRange -> values.firstOrNull { abs(it / 100.0 - request.value) < 0.05 }
            LowestAperture -> values.firstOrNull()
            HighestAperture -> values.lastOrNull()
        }
        if (centi == null) {
            // The range uses min and max, so the list order does not matter here. For [350, 2200]
            // it reads "f/3.5-f/22.0", and for an empty list it reads "unknown".
            val shown = values
                .takeIf { it.isNotEmpty() }
                ?.let { vals ->
                    "f/${vals.min().toDouble() / 100.0}-f/${vals.max().toDouble() / 100.0}"
                } ?: "unknown"
            return SetRejected("Requested aperture not available with the current lens (range $shown)")
        }
        if (desc.writable) {
            return camera.setProp(0x5007, desc.dataType, centi, verify = true)
        }
        // A read-only aperture is taken to depend on the exposure mode, so nothing is written and
        // the caller gets the current mode plus the modes A and M.
        val mode = camera.readExposureMode()
        return SetNeedsMode(mode, setOf(ExposureMode.A, ExposureMode.M))
    }

    private suspend fun exposureModeOption(camera: PtpIpCamera, mode: ExposureMode): Any? {
        val desc = camera.readPropDesc(0x500E) ?: return SetRejected("Exposure mode property unavailable")
        DebugLog.log("camera", "setExposureMode $mode: writable=${desc.writable} current=${desc.currentValue} ${"dataType=0x%04X".format(desc.dataType)}")
        // If the descriptor is read-only, no write is attempted and the user is told to turn the
        // dial.
        if (!desc.writable) {
            return SetRejected("This camera's exposure mode is selected with the physical dial - turn the dial to $mode")
        }
        // PTP exposure program codes.
        val value = when (mode) {
            ExposureMode.P -> 2L
            ExposureMode.S -> 4L
            ExposureMode.A -> 3L
            ExposureMode.M -> 1L
        }
        return camera.setProp(0x500E, desc.dataType, value, verify = true)
    }

    private suspend fun isoOption(request: IsoSetting, camera: PtpIpCamera): Any? = when (request) {
        AutoIso -> {
            // Auto ISO is written only when property 0xD054 is listed. It writes 1 with data type
            // 2 without reading a descriptor, and when the property is absent it returns
            // AutoIsoFallback rather than an error.
            if (0xD054 in camera.supportedProperties()) {
                camera.setProp(0xD054, 2, 1L, verify = true)
            } else {
                DebugLog.log("camera", "ISO Auto not settable over PTP on this body; using the camera's current auto-ISO setting")
                AutoIsoFallback
            }
        }
        is FixedIso -> {
            // The lambda gives back the value only if it appears in the descriptor's enumerated
            // values, and null otherwise.
            camera.setChecked(
                0x500F,
                request.value.toLong(),
            ) { desc -> request.value.toLong().takeIf { it in desc.enumValues } }
        }
    }

    private suspend fun shutterSpeedOption(request: FocusMode, camera: PtpIpCamera): Any? {
        return when (request) {
            // AutoFocus writes nothing and only checks that the current mode is A or P.
            AutoFocus -> {
                val current = camera.readExposureMode()
                if (current != ExposureMode.A && current != ExposureMode.P) {
                    SetNeedsMode(current, setOf(ExposureMode.A, ExposureMode.P))
                } else {
                    SetApplied
                }
            }
            else -> {
                request as ShutterSpeed
                if (0xD100 in camera.supportedProperties()) {
                    // Numerator in the upper 16 bits, denominator in the lower 16 bits.
                    val packed = (request.numerator.toLong() shl 16) or request.denominator.toLong()
                    camera.setChecked(0xD100, packed) { desc -> packed.takeIf { it in desc.enumValues } }
                } else {
                    // Exposure time in units of 1/10000 s.
                    val exposureTime = (request.toDecimal() * 10000).roundToLong()
                    camera.setChecked(0x500D, exposureTime) { desc -> exposureTime.takeIf { it in desc.enumValues } }
                }
            }
        }
    }
}
