/*
 * Carries PTP transactions over one bulk IN and one bulk OUT endpoint. open() must come first: it
 * checks permission, opens the device, claims the first interface with bulk endpoints in both
 * directions, and stores the connection, the endpoints and a diagnostic label. close() releases
 * and clears this state, after which isOpen is false. transact() writes a command container and an
 * optional data container, then reads containers until a response arrives. All USB I/O runs on
 * Dispatchers.IO, and each bulk transfer waits at most 8000 ms.
 */
package app.usb.ptp

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.util.Log
import app.bytes.PtpBuffer
import app.bytes.PtpResult
import app.io.ByteWriter
import app.log.DebugLog
import java.io.ByteArrayOutputStream
import app.bytes.PtpTransport
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * USB transport implementation for PTP over USB.
 *
 * Handles the PTP/USB transaction model:
 * - Send command container via bulk out
 * - Optionally send data container via bulk out
 * - Read data container via bulk in (if data phase is device-to-host)
 * - Read response container via bulk in
 */
class UsbTransport(
    private val usbManager: UsbManager,
    private val device: UsbDevice?
) : PtpTransport {

    /**
     * This is non-null only between a successful open and close, and both isOpen and transact
     * depend on it.
     */
    private var connection: UsbDeviceConnection? = null
    private var usbInterface: UsbInterface? = null
    private var inEndpoint: UsbEndpoint? = null
    private var outEndpoint: UsbEndpoint? = null
    /**
     * The mutex serialises transact calls, so the containers of two transactions never interleave
     * on the endpoints. open and close do not take it.
     */
    private val mutex = Mutex()
    private var label: String? = null
    /**
     * Only open and transact under the mutex change this value; close leaves it unchanged.
     */
    private var lastActivity: Long = 0

    override val isOpen: Boolean
        get() = connection != null

    override suspend fun open(timeoutMs: Int) {
        withContext(Dispatchers.IO) {
            val device = this@UsbTransport.device ?: error("No USB device")
            // Without permission, require throws IllegalArgumentException before any device is
            // opened.
            require(usbManager.hasPermission(device)) { "USB permission required" }

            val conn = usbManager.openDevice(device)
                ?: error("Failed to open USB device")

            // Find the first interface with both bulk IN and bulk OUT endpoints
            var foundInterface: UsbInterface? = null
            // Returns true only when the interface has at least one bulk IN and one bulk OUT
            // endpoint. Any bulk endpoint that is not IN counts as OUT, and endpoints of other
            // transfer types are ignored.
            fun hasBulkEndpoints(iface: UsbInterface): Boolean {
                var hasIn = false
                var hasOut = false
                for (ep in 0 until iface.endpointCount) {
                    val endpoint = iface.getEndpoint(ep)
                    if (endpoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                        if (endpoint.direction == UsbConstants.USB_DIR_IN) hasIn = true
                        else hasOut = true
                    }
                }
                return hasIn && hasOut
            }
            for (i in 0 until device.interfaceCount) {
                val iface = device.getInterface(i)
                if (hasBulkEndpoints(iface)) {
                    foundInterface = iface
                    break
                }
            }
            // If no interface qualifies, the connection that was just opened is closed before
            // error throws.
            val imagingInterface = foundInterface
                ?: run { conn.close(); error("No PTP interface found on device") }

            usbInterface = imagingInterface
            // Passing true as force lets Android detach a kernel driver that holds the interface.
            conn.claimInterface(imagingInterface, true)

            // Find endpoints
            var bulkIn: UsbEndpoint? = null
            var bulkOut: UsbEndpoint? = null

            // When the interface has several bulk endpoints in one direction, the last one found
            // is kept, because each match overwrites the earlier one.
            for (i in 0 until imagingInterface.endpointCount) {
                val endpoint = imagingInterface.getEndpoint(i)
                if (endpoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    if (endpoint.direction == UsbConstants.USB_DIR_IN) {
                        bulkIn = endpoint
                    } else {
                        bulkOut = endpoint
                    }
                }
            }

            // The chosen interface already passed hasBulkEndpoints, so both checks hold. They also
            // smart-cast the endpoints to non-null for the log below.
            requireNotNull(bulkIn) { "Bulk IN endpoint not found" }
            requireNotNull(bulkOut) { "Bulk OUT endpoint not found" }

            connection = conn
            inEndpoint = bulkIn
            outEndpoint = bulkOut
            // The first transaction (GetDeviceInfo) takes id 0.
            lastActivity = 0

            // Build human-readable label for diagnostics
            val productName = try { device.productName ?: device.deviceName } catch (_: Exception) { device.deviceName }
            // Reading these strings can throw, so each one falls back to a fixed value instead of
            // failing open.
            val manufacturer = try {
                device.manufacturerName ?: "Unknown"
            } catch (_: Exception) { "Unknown" }
            // For example, vendorId 0x1234 and productId 0xAB give "(VID:1234 PID:00AB)".
            label = "$manufacturer $productName (VID:%04X PID:%04X)".format(device.vendorId, device.productId)

            // The endpoint address is masked to its low byte, so IN endpoint 0x81 is logged as
            // "0x81".
            Log.i("UsbTransport", "USB PTP connection opened: $label " +
                    "interface=${imagingInterface.id} inEP=0x${bulkIn.address.toInt().and(0xFF).toString(16)} " +
                    "outEP=0x${bulkOut.address.toInt().and(0xFF).toString(16)} " +
                    "vid=0x%04X pid=0x%04X".format(device.vendorId, device.productId))
        }
    }

    override suspend fun close() {
        withContext(Dispatchers.IO) {
            Log.i("UsbTransport", "USB PTP transport closing: $label")
            // The safe calls make close a no-op on a transport that was never opened. The
            // interface is released before the connection is closed.
            connection?.releaseInterface(usbInterface)
            connection?.close()
            connection = null
            usbInterface = null
            inEndpoint = null
            outEndpoint = null
            label = null
        }
    }

    override suspend fun transact(
        code: Int,
        params: List<Long>,
        dataOut: ByteArray?
    ): PtpResult = mutex.withLock {
        withContext(Dispatchers.IO) {
            // Before open or after close, every transaction fails here with IOException.
            val conn = connection ?: throw IOException("USB transport not open")
            val out = outEndpoint ?: throw IOException("USB transport not open")
            val inEp = inEndpoint ?: throw IOException("USB transport not open")
            // The transaction id is the current counter value, and each call advances it by one.
            val tid = lastActivity++

            // Command container: length, type 1, op code, transaction id, params.
            val command = ByteWriter().apply {
                // The 12 header bytes are a 4-byte length, a 2-byte type, a 2-byte code and a
                // 4-byte id. With two params the length is 2*4+12 = 20.
                writeUInt32(params.size * 4L + 12L); writeUInt16(1); writeUInt16(code); writeUInt32(tid)
                params.forEach { writeUInt32(it) }
            }
            DebugLog.log("usb", "-> op 0x%04X tid=%d params=%s".format(code, tid, params.joinToString(",", "[", "]") { "0x%X".format(it) }))
            bulkWrite(conn, out, command.toByteArray())

            // Data container: length, type 2, op code, transaction id, payload.
            if (dataOut != null) {
                val data = ByteWriter().apply {
                    // The length is the payload size plus the same 12-byte header, so a 100-byte
                    // payload is sent as a 112-byte container.
                    writeUInt32(dataOut.size + 12L); writeUInt16(2); writeUInt16(code); writeUInt32(tid); writeBytes(dataOut)
                }
                bulkWrite(conn, out, data.toByteArray())
            }

            var dataIn: ByteArray? = null
            while (true) {
                // Each read takes up to 16384 bytes; the first 4 bytes give the container length,
                // and reads go on until it has arrived.
                val chunk = ByteArray(16384)
                // A negative result means the transfer failed or timed out, and the next line
                // turns it into IOException.
                val read = conn.bulkTransfer(inEp, chunk, 16384, 8000)
                if (read < 0) throw IOException("USB bulk read failed")
                // The declared length is trusted only once 4 bytes have arrived. Otherwise total
                // equals read, and the loop below does not run.
                val total = if (read >= 4) PtpBuffer(chunk).readUInt32().toInt() else read
                val bos = ByteArrayOutputStream()
                bos.write(chunk, 0, read)
                // The chunk buffer is reused, and each read is appended. A 40000-byte container
                // arrives as 16384 + 16384 + 7232 bytes. A zero or failed read stops early,
                // leaving a short packet.
                while (bos.size() < total && read > 0) {
                    val more = conn.bulkTransfer(inEp, chunk, 16384, 8000)
                    if (more <= 0) break
                    bos.write(chunk, 0, more)
                }
                val packetBytes = bos.toByteArray()
                // An empty read just starts another read.
                if (packetBytes.isEmpty()) continue
                // Fewer than 12 bytes cannot hold the container header.
                if (packetBytes.size < 12) throw IOException("Short USB container (${packetBytes.size} bytes)")
                val packet = PtpBuffer(packetBytes)
                val length = packet.readUInt32()
                val type = packet.readUInt16()
                val respCode = packet.readUInt16()
                // The container's transaction id is not compared with tid.
                packet.readUInt32()
                when (type) {
                    // Data container: the last one received is kept.
                    2 -> dataIn = packetBytes.copyOfRange(12, length.toInt().coerceIn(12, packetBytes.size))
                    3 -> {
                        val respParams = ArrayList<Long>()
                        // Every remaining 4 bytes become one parameter, and 1 to 3 trailing bytes
                        // are ignored.
                        while (packet.remaining >= 4) respParams += packet.readUInt32()
                        DebugLog.log("usb", "<- resp 0x%04X tid=%d%s".format(respCode, tid, dataIn?.let { " dataIn=${it.size}B" } ?: ""))
                        // Leaving withContext also ends the read loop. dataIn stays null when no
                        // data container preceded the response.
                        return@withContext PtpResult(respCode, respParams, dataIn)
                    }
                    else -> throw IOException("Unexpected USB container type $type")
                }
            }
            throw IOException("No response container")
        }
    }

    /**
     * Bulk write that sends a zero-length packet if the data is an exact multiple of maxPacketSize.
     */
    private fun bulkWrite(
        conn: UsbDeviceConnection,
        endpoint: UsbEndpoint,
        data: ByteArray
    ) {
        // Data is written in pieces of at most 64 × maxPacketSize bytes, so a 512-byte endpoint
        // takes 32768 bytes per call. offset advances by the bytes actually written, so a short
        // write sends the rest in the next call.
        var offset = 0
        while (offset < data.size) {
            val remaining = data.size - offset
            val toWrite = remaining.coerceAtMost(endpoint.maxPacketSize * 64)
            val written = conn.bulkTransfer(
                endpoint,
                data.copyOfRange(offset, offset + toWrite),
                toWrite,
                8000
            )
            if (written < 0) {
                throw IOException("USB bulk write failed at offset $offset")
            }
            offset += written
        }

        // Send zero-length packet if data was exact multiple of maxPacketSize
        if (data.size % endpoint.maxPacketSize == 0) {
            // A full last packet leaves the device no way to see the end of the transfer, so a
            // zero-length packet follows. For example, a 512-byte container on a 512-byte endpoint
            // gets one.
            conn.bulkTransfer(endpoint, ByteArray(0), 0, 8000)
        }
    }
}
