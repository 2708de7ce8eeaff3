package app.usb.ptp

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.util.Log
import app.bytes.PtpResult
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

    private var connection: UsbDeviceConnection? = null
    private var usbInterface: UsbInterface? = null
    private var inEndpoint: UsbEndpoint? = null
    private var outEndpoint: UsbEndpoint? = null
    private val mutex = Mutex()
    private var label: String? = null
    private var lastActivity: Long = 0

    override val isOpen: Boolean
        get() = connection != null

    override suspend fun open(sessionId: Int) {
        withContext(Dispatchers.IO) {
            val device = this@UsbTransport.device ?: error("No USB device")
            require(usbManager.hasPermission(device)) { "USB permission required" }

            val conn = usbManager.openDevice(device)
                ?: error("Failed to open USB device")

            // Find the first interface with both bulk IN and bulk OUT endpoints
            var foundInterface: UsbInterface? = null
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
            val imagingInterface = foundInterface
                ?: error("No PTP interface found on device")

            usbInterface = imagingInterface
            conn.claimInterface(imagingInterface, true)

            // Find endpoints
            var bulkIn: UsbEndpoint? = null
            var bulkOut: UsbEndpoint? = null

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

            requireNotNull(bulkIn) { "Bulk IN endpoint not found" }
            requireNotNull(bulkOut) { "Bulk OUT endpoint not found" }

            connection = conn
            inEndpoint = bulkIn
            outEndpoint = bulkOut
            lastActivity = System.currentTimeMillis()

            // Build human-readable label for diagnostics
            val productName = try { device.productName ?: device.deviceName } catch (_: Exception) { device.deviceName }
            val manufacturer = try {
                device.manufacturerName ?: "Unknown"
            } catch (_: Exception) { "Unknown" }
            label = "$manufacturer $productName (VID:%04X PID:%04X)".format(device.vendorId, device.productId)

            Log.i("UsbTransport", "USB PTP connection opened: $label " +
                    "interface=${imagingInterface.id} inEP=0x${bulkIn.address.toInt().and(0xFF).toString(16)} " +
                    "outEP=0x${bulkOut.address.toInt().and(0xFF).toString(16)} " +
                    "vid=0x%04X pid=0x%04X".format(device.vendorId, device.productId))
        }
    }

    override suspend fun close() {
        withContext(Dispatchers.IO) {
            Log.i("UsbTransport", "USB PTP transport closing: $label")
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
        params: List<Long>?,
        dataOut: ByteArray?
    ): PtpResult = mutex.withLock {
        withContext(Dispatchers.IO) {
            val conn = connection
                ?: return@withContext PtpResult(
                    ResponseCode.GENERAL_ERROR,
                    diagnostics = listOf(PtpDiag.WARN, "USB connection not open")
                )

            // Build and send command container
            val command = ContainerBuilder.buildCommand(code, params ?: emptyList())
            bulkWrite(conn, outEndpoint!!, command)

            // Send data container if we have an outgoing data phase
            if (dataOut != null) {
                val dataContainer = ContainerBuilder.buildData(code, dataOut)
                bulkWrite(conn, outEndpoint!!, dataContainer)
            }

            // Read incoming data containers (if data phase is device->host)
            val dataBuffer = mutableListOf<ByteArray>()
            var response: ParsedContainer.Response? = null

            while (response == null) {
                // Read container header first
                val headerBuf = ByteArray(12)
                val headerRead = conn.bulkTransfer(inEndpoint!!, headerBuf, 0, 12, 8000)
                if (headerRead < 12) break

                val header = ContainerParser.parseHeader(headerBuf, 0)

                val containerLength = header.length.toLong()
                if (containerLength < 12 || containerLength > Int.MAX_VALUE) {
                    return@withContext PtpResult(
                        ResponseCode.GENERAL_ERROR,
                        diagnostics = listOf(PtpDiag.WARN, "Invalid container length: ${header.length}")
                    )
                }

                when (header.type) {
                    ParsedContainer.CONTAINER_TYPE_RESPONSE -> {
                        val respBuf = ByteArray(header.length.toInt())
                        System.arraycopy(headerBuf, 0, respBuf, 0, 12)
                        if (header.length > 12) {
                            conn.bulkTransfer(inEndpoint!!, respBuf, 12, (header.length - 12).toInt(), 8000)
                        }

                        when (val parsed = ContainerParser.parse(respBuf)) {
                            is ParsedContainer.Response -> response = parsed
                            else -> {
                                return@withContext PtpResult(
                                    ResponseCode.GENERAL_ERROR,
                                    diagnostics = listOf(PtpDiag.WARN, "Expected response container")
                                )
                            }
                        }
                    }

                    ParsedContainer.CONTAINER_TYPE_DATA -> {
                        val dataBuf = ByteArray(header.length.toInt())
                        System.arraycopy(headerBuf, 0, dataBuf, 0, 12)

                        // Read remaining data
                        if (header.length > 12) {
                            conn.bulkTransfer(inEndpoint!!, dataBuf, 12, (header.length - 12).toInt(), 8000)
                        }

                        val parsed = ContainerParser.parse(dataBuf)
                        if (parsed is ParsedContainer.Data) {
                            dataBuffer.add(parsed.payload)
                        }
                    }

                    else -> {
                        return@withContext PtpResult(
                            ResponseCode.GENERAL_ERROR,
                            diagnostics = listOf(PtpDiag.WARN, "Unexpected container type: ${header.type}")
                        )
                    }
                }
            }

            val result = response
                ?: return@withContext PtpResult(
                    ResponseCode.GENERAL_ERROR,
                    diagnostics = listOf(PtpDiag.WARN, "No response container")
                )

            PtpResult(
                responseCode = result.code,
                responseParams = result.params,
                dataIn = if (dataBuffer.isNotEmpty()) dataBuffer.reduce { acc, bytes -> acc + bytes } else null,
                dataOutTransferred = -1
            )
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
            conn.bulkTransfer(endpoint, ByteArray(0), 0, 8000)
        }
    }
}
