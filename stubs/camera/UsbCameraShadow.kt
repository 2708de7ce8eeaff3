// Stand-in camera behind Robolectric's USB shadows: a UsbDeviceConnection shadow whose bulk OUT
// endpoint takes PTP USB containers (command, data) for a StandInCamera and whose bulk IN endpoint
// returns its data and response containers. Also builds the camera's UsbDevice (still-image
// interface with bulk in/out endpoints).
package camera

import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.IUsbSerialReader
import java.util.ArrayDeque
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbDeviceConnection

@Implements(UsbDeviceConnection::class)
class UsbCameraShadow : ShadowUsbDeviceConnection() {
    private var pending: Pair<Int, Pair<Long, List<Long>>>? = null
    private val replies = ArrayDeque<ByteArray>()
    private var current: ByteArray? = null
    private var pos = 0

    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int =
        bulkTransfer(endpoint, buffer, 0, length, timeout)

    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, offset: Int, length: Int, timeout: Int): Int {
        val cam = camera ?: return -1
        if (endpoint.direction == UsbConstants.USB_DIR_OUT) {
            if (length < 12) return length
            val r = StandInCamera.Reader(buffer, offset)
            val len = r.u32().toInt(); val type = r.u16(); val op = r.u16(); val tid = r.u32()
            if (type == 1) {
                val params = ArrayList<Long>(); while (r.pos + 4 <= offset + len) params += r.u32()
                answerPending(cam, null); pending = op to (tid to params)
            } else answerPending(cam, buffer.copyOfRange(offset + 12, offset + len))
            return length
        }
        answerPending(cam, null)
        val c = current?.takeIf { pos < it.size } ?: replies.poll()?.also { current = it; pos = 0 } ?: return 0
        val n = minOf(length, c.size - pos)
        System.arraycopy(c, pos, buffer, offset, n); pos += n
        return n
    }

    private fun answerPending(cam: StandInCamera, dataOut: ByteArray?) {
        val (op, call) = pending ?: return
        pending = null
        val reply = cam.handle(op, call.second, dataOut)
        reply.data?.let { d -> replies += StandInCamera.w { u32(12L + d.size); u16(2); u16(op); u32(call.first); bytes(d) } }
        replies += StandInCamera.w { u32(12L + 4 * reply.params.size); u16(3); u16(reply.code); u32(call.first); reply.params.forEach { u32(it) } }
    }

    companion object {
        /** The camera behind every opened connection. */
        @JvmStatic var camera: StandInCamera? = null

        /** A Nikon body (vendor 0x04B0) with one still-image interface and bulk endpoints 0x81 (in), 0x02 (out). */
        fun device(): UsbDevice {
            val iface = UsbInterface(0, 0, "PTP", UsbConstants.USB_CLASS_STILL_IMAGE, 1, 1)
            iface.setEndpoints(arrayOf(UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0),
                UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0)))
            val config = UsbConfiguration(1, "PTP", 0, 0).apply { setInterfaces(arrayOf(iface)) }
            return UsbDevice.Builder("/dev/bus/usb/001/002", 0x04B0, 0x0450, 0, 0, 0, "Nikon", "Z 8 stand-in", "1.00",
                arrayOf(config), "SN4000001", false, false, false, false, false)
                .build(object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = "SN4000001" })
        }
    }
}
