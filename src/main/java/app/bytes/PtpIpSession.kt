/*
 * Implements a PTP/IP client transport over two TCP sockets to one port. open() first drops any
 * old sockets. It then connects the command socket, sends the GUID, name and version, and reads
 * the ack for a connection number. With that number it opens and registers the event socket. Only
 * after both handshakes succeed are the command streams stored, and transact() needs those
 * streams. transact() holds a mutex, so each request, data phase and response runs as one exchange
 * with an increasing transaction ID. Any open failure closes both sockets before an exception
 * propagates.
 */
package app.bytes

import app.io.ByteWriter
import app.log.DebugLog
import app.ptp.responseCodeName
import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import javax.net.SocketFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Both the command socket and the event socket connect to this port.
 */
private const val NetPort = 15740

/** Client name sent in InitCommandRequest. */
private const val ClientName = "nikon-z-automator"

class PtpIpSession(
    private val socketFactory: SocketFactory,
    private val host: String,
    private val initiatorGuid: ByteArray,
) : PtpTransport {
    private var commandSocket: Socket? = null
    private var eventSocket: Socket? = null
    private var inputStream: DataInputStream? = null
    private var outputStream: OutputStream? = null
    /**
     * Serializes transact() so frames from two transactions never interleave, and so each ID is
     * taken and incremented under the lock.
     */
    private val mutex = Mutex()
    /**
     * Reset to 1 on each successful open, so the first operation after open uses ID 1.
     */
    private var nextTransactionId = 1L

    init {
        // The GUID is sent in the init request.
        require(initiatorGuid.size == 16) { "Initiator GUID must be 16 bytes" }
    }

    /**
     * Checks only the command socket; the state of the event socket does not affect this value.
     */
    override val isOpen: Boolean get() = commandSocket?.isConnected == true && commandSocket?.isClosed == false

    /**
     * timeoutMs limits only the two TCP connects; read timeouts are set separately below.
     */
    override suspend fun open(timeoutMs: Int) = withContext(Dispatchers.IO) {
        closeSockets()
        try {
            DebugLog.log("ptpip", "TCP connect to $host:$NetPort (timeout ${timeoutMs}ms)…")
            val command = socketFactory.createSocket()
            command.tcpNoDelay = true
            // The first reply may wait for a confirmation on the camera's screen, so it gets 60 s;
            // every later read gets 20 s.
            command.soTimeout = 60_000
            command.connect(InetSocketAddress(host, NetPort), timeoutMs)
            // Stored before the handshake so that closeSockets() in the catch blocks can close it
            // if the handshake fails.
            commandSocket = command
            val output = command.getOutputStream()
            // Payload is the GUID, the client name as UTF-16 units plus a two-byte terminator, and
            // the protocol version 1.0.
            val request = ByteWriter()
            request.writeBytes(initiatorGuid)
            request.writeBytes(ClientName.utf16z())
            request.writeUInt32(0x00010000L)
            writeFrame(output, NetType.INIT_COMMAND_REQUEST, request.toByteArray())
            val ack = readPacket(DataInputStream(command.getInputStream()))
            command.soTimeout = 20_000
            when (ack.first) {
                NetType.INIT_COMMAND_ACK -> Unit
                NetType.INIT_FAIL -> {
                    // The reason is the first 32-bit value of the InitFail payload; a shorter
                    // payload yields -1, which goes to the hex fallback in reasonText.
                    val reason = if (ack.second.size >= 4) PtpBuffer(ack.second).readUInt32() else -1L
                    throw PtpIpException("Camera refused the connection (InitFail, ${reasonText(reason)})", null, true, 2)
                }
                else -> throw PtpIpException("Unexpected packet type ${ack.first} during init", null, true, 2)
            }
            // The ack holds the connection number, a 16-byte responder GUID, and then a
            // zero-terminated UTF-16 name.
            val ackReader = PtpBuffer(ack.second)
            val connectionNumber = ackReader.readUInt32()
            // The responder GUID is skipped; the name follows it.
            ackReader.offset += 16
            DebugLog.log("ptpip", "InitCommandAck conn=#$connectionNumber responder=\"${ackReader.readUtf16z()}\"")
            val event = socketFactory.createSocket()
            event.tcpNoDelay = true
            event.soTimeout = 20_000
            event.connect(InetSocketAddress(host, NetPort), timeoutMs)
            eventSocket = event
            val eventInput = DataInputStream(event.getInputStream())
            val eventOutput = event.getOutputStream()
            val eventRequest = ByteWriter()
            // The event channel is tied to the command channel by echoing the connection number
            // from InitCommandAck.
            eventRequest.writeUInt32(connectionNumber)
            writeFrame(eventOutput, NetType.INIT_EVENT_REQUEST, eventRequest.toByteArray())
            val eventAck = readPacket(eventInput)
            if (eventAck.first != NetType.INIT_EVENT_ACK) {
                throw PtpIpException("Unexpected packet type ${eventAck.first} during event-channel init", null, true, 2)
            }
            // Assigned only after both handshakes succeed, so if any earlier step throws,
            // transact() still fails with "Transport not open".
            inputStream = DataInputStream(command.getInputStream())
            outputStream = command.getOutputStream()
            nextTransactionId = 1
            DebugLog.log("ptpip", "transport open OK")
        } catch (error: PtpIpException) {
            closeSockets()
            DebugLog.log("ptpip", "OPEN FAILED (protocol): ${error.message}")
            throw error
        } catch (error: IOException) {
            closeSockets()
            DebugLog.log("ptpip", "OPEN FAILED (io): ${error.javaClass.simpleName}: ${error.message}")
            val message = error.message
            // The hint is chosen from the exception. A message with ECONNREFUSED takes the first
            // branch. An EOFException, such as readFully throws when the camera closes mid-read,
            // or a message containing "reset" takes the second. Anything else adds no hint.
            val hint = when {
                message != null && message.contains("ECONNREFUSED") ->
                    " The camera is reachable but is not accepting PTP connections in this mode - turn the camera's Bluetooth OFF, or use Network menu → Connect to computer → Wi-Fi (direct/AP mode)."
                error is EOFException || (message != null && message.contains("reset")) ->
                    " The camera accepted the socket then closed it - it likely wants pairing first. Watch the camera screen for a confirmation prompt during connect."
                else -> ""
            }
            throw PtpIpException("Could not connect to $host:$NetPort - $message.$hint", error, false, 4)
        }
    }

    /**
     * Releases only the sockets and streams; the next open resets the transaction counter.
     */
    override suspend fun close() = withContext(Dispatchers.IO) {
        closeSockets()
    }

    /**
     * Sends OperationRequest. For non-null data it then sends StartData with the total size and
     * one EndData frame with all the bytes. It reads frames until OperationResponse and returns
     * that frame's code and parameters with any received data.
     */
    override suspend fun transact(operationCode: Int, parameters: List<Long>, data: ByteArray?): PtpResult = mutex.withLock {
        withContext(Dispatchers.IO) {
            val stream = inputStream ?: throw PtpIpException("Transport not open")
            val output = outputStream ?: throw PtpIpException("Transport not open")
            val id = nextTransactionId++
            val request = ByteWriter()
            // The data-phase field is 1 when no data is sent and 2 when a data phase follows.
            request.writeUInt32(if (data == null) 1 else 2)
            request.writeUInt16(operationCode)
            request.writeUInt32(id)
            // Each parameter takes 4 bytes, so the payload is 10 + 4n bytes; two parameters give
            // 18 bytes.
            parameters.forEach(request::writeUInt32)
            writeFrame(output, NetType.OPERATION_REQUEST, request.toByteArray())

            val outgoing = data
            if (outgoing != null) {
                val start = ByteWriter()
                start.writeUInt32(id)
                start.writeUInt64(outgoing.size.toLong())
                writeFrame(output, NetType.START_DATA, start.toByteArray())
                val body = ByteWriter()
                body.writeUInt32(id)
                body.writeBytes(outgoing)
                writeFrame(output, NetType.END_DATA, body.toByteArray())
            }

            var inData: ByteArray? = null
            var packet = readPacket(stream)
            while (packet.first != NetType.OPERATION_RESPONSE) {
                val payload = PtpBuffer(packet.second)
                when (packet.first) {
                    // Resets the buffer to empty; the length that StartData carries is not read.
                    NetType.START_DATA -> inData = byteArrayOf()
                    NetType.DATA, NetType.END_DATA -> {
                        // Skips the leading transaction ID; the remaining bytes are appended to
                        // the buffer.
                        payload.readUInt32()
                        inData = concat(inData ?: byteArrayOf(), payload.readBytes(payload.remaining))
                    }
                    else -> throw PtpIpException(String.format("Unexpected packet type %d in transaction 0x%04X", packet.first, operationCode))
                }
                packet = readPacket(stream)
            }

            val response = PtpBuffer(packet.second)
            // The response holds a 16-bit code, a 32-bit transaction ID and then zero or more
            // 32-bit parameters.
            val code = response.readUInt16()
            // A reply carrying another transaction's ID is an error; it is not matched to any
            // other call.
            if (response.readUInt32() != id) {
                throw PtpIpException("Mismatched PTP transaction in PTP/IP reply")
            }
            val params = ArrayList<Long>()
            // Trailing bytes fewer than 4 are ignored.
            while (response.remaining >= 4) params.add(response.readUInt32())
            DebugLog.log("ptp", String.format("op 0x%04X tid=%d -> %s", operationCode, id, responseCodeName(code)))
            PtpResult(code, params, inData)
        }
    }

    private fun writeFrame(output: OutputStream, type: Int, payload: ByteArray) {
        val writer = ByteWriter()
        // The length field includes the 8-byte header, so a 10-byte payload is sent with length
        // 18.
        writer.writeUInt32(payload.size + 8)
        writer.writeUInt32(type)
        writer.writeBytes(payload)
        output.write(writer.toByteArray())
        output.flush()
    }

    // Reads one frame: 8-byte header (length, type) followed by the payload.
    private fun readPacket(stream: DataInputStream): Pair<Int, ByteArray> {
        val header = ByteArray(8)
        readFully(stream, header)
        val reader = PtpBuffer(header)
        val length = reader.readUInt32().toInt()
        val type = reader.readUInt32().toInt()
        // Lengths under 8 cannot hold the header, and lengths over 4 MiB are rejected before any
        // allocation; a length of exactly 8 gives an empty payload.
        if (length < 8 || length > 4 * 1024 * 1024) throw PtpIpException("Bad packet length $length")
        return type to readFully(stream, ByteArray(length - 8))
    }

    /**
     * Loops because read may return fewer bytes than requested; a -1 before the buffer is full
     * becomes an EOFException.
     */
    private fun readFully(stream: DataInputStream, buffer: ByteArray): ByteArray {
        var offset = 0
        while (offset < buffer.size) {
            val byteCount = stream.read(buffer, offset, buffer.size - offset)
            if (byteCount < 0) throw EOFException("Camera closed the connection")
            offset += byteCount
        }
        return buffer
    }

    /**
     * Closes both sockets and ignores close errors, then nulls all four fields, so isOpen turns
     * false.
     */
    internal fun closeSockets() {
        runCatching { commandSocket?.close() }
        runCatching { eventSocket?.close() }
        commandSocket = null
        eventSocket = null
        inputStream = null
        outputStream = null
    }

    private fun commandName(type: Int): String = when (type) {
        NetType.INIT_COMMAND_REQUEST -> "InitCommandRequest"
        NetType.INIT_COMMAND_ACK -> "InitCommandAck"
        NetType.INIT_EVENT_REQUEST -> "InitEventRequest"
        NetType.INIT_EVENT_ACK -> "InitEventAck"
        NetType.INIT_FAIL -> "InitFail"
        NetType.OPERATION_REQUEST -> "OperationRequest"
        NetType.OPERATION_RESPONSE -> "OperationResponse"
        NetType.EVENT -> "Event"
        NetType.START_DATA -> "StartData"
        NetType.DATA -> "Data"
        NetType.CANCEL -> "Cancel"
        NetType.END_DATA -> "EndData"
        else -> "type$type"
    }

    /**
     * Reason codes 1 to 3 get fixed text; any other value is shown in hex.
     */
    private fun reasonText(reason: Long): String = when (reason) {
        1L -> "reason 1: busy / rejected"
        2L -> "reason 2: device not registered - pair the phone with the camera first"
        3L -> "reason 3: unsupported protocol version"
        else -> "reason 0x%08X".format(reason)
    }

    /**
     * Writes each UTF-16 code unit followed by a 0 unit, so three characters produce 8 bytes.
     */
    private fun String.utf16z(): ByteArray {
        val writer = ByteWriter()
        for (char in this) writer.writeUInt16(char.code)
        writer.writeUInt16(0)
        return writer.toByteArray()
    }

    /**
     * Stops at a 0 unit or when fewer than 2 bytes remain, so an unterminated name is still
     * returned.
     */
    private fun PtpBuffer.readUtf16z(): String {
        val builder = StringBuilder()
        while (remaining >= 2) {
            val char = readUInt16()
            if (char == 0) break
            builder.append(char.toChar())
        }
        return builder.toString()
    }

    /**
     * Copies both arrays into a new one, so every appended data chunk re-copies everything
     * received so far.
     */
    private fun concat(left: ByteArray, right: ByteArray): ByteArray {
        val result = ByteArray(left.size + right.size)
        left.copyInto(result)
        right.copyInto(result, left.size)
        return result
    }
}
