package app.bytes

import app.io.ByteWriter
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
 * 15740 is the registered PTP/IP port; both sockets connect to it.
 */
private const val NetPort = 15740

class PtpIpSession(
    private val socketFactory: SocketFactory,
    private val host: String,
    private val initiatorGuid: ByteArray,
) : PtpTransport {
    private var commandSocket: Socket? = null
    private var eventSocket: Socket? = null
    private var inputStream: DataInputStream? = null
    private var outputStream: OutputStream? = null
    private val mutex = Mutex()
    private var nextTransactionId = 1L

    init {
        // The GUID is sent in the init request and XORed byte by byte with the camera's 16-byte
        // GUID.
        require(initiatorGuid.size == 16) { "Initiator GUID must be 16 bytes" }
    }

    /**
     * False before the first connect and after closeSockets, when the socket is null.
     */
    override val isOpen: Boolean get() = commandSocket?.isConnected == true && commandSocket?.isClosed == false

    override suspend fun startTransaction(timeoutMs: Int) = withContext(Dispatchers.IO) {
        // Any earlier session is closed first, so a reconnect starts with no old sockets.
        closeSockets()
        try {
            val command = socketFactory.createSocket()
            // Reads on this socket give up after the same timeout used for connecting.
            command.soTimeout = timeoutMs
            command.connect(InetSocketAddress(host, NetPort), timeoutMs)
            val output = command.getOutputStream()
            // Payload is the GUID followed by the client name as zero-terminated UTF-16.
            writeFrame(output, NetType.INIT_COMMAND_REQUEST, concat(initiatorGuid, "PTP-IP Client".utf16z()))
            val ack = readPacket(DataInputStream(command.getInputStream()))
            when (ack.first) {
                NetType.INIT_COMMAND_ACK -> Unit
                NetType.INIT_FAIL -> error("Camera rejected connection (${reasonText(PtpBuffer(ack.second).readUInt32())})")
                else -> error("Camera sent ${commandName(ack.first)} during PTP/IP setup")
            }
            val cameraGuid = PtpBuffer(ack.second).readBytes(16)
            // Each byte is the XOR of both GUIDs; for example, 0x0F xor 0xF0 gives 0xFF.
            val eventGuid = ByteArray(16) { index -> (initiatorGuid[index].toInt() xor cameraGuid[index].toInt()).toByte() }
            val event = socketFactory.createSocket()
            event.soTimeout = timeoutMs
            event.connect(InetSocketAddress(host, NetPort), timeoutMs)
            val eventInput = DataInputStream(event.getInputStream())
            val eventOutput = event.getOutputStream()
            writeFrame(eventOutput, NetType.INIT_EVENT_REQUEST, eventGuid)
            val eventAck = readPacket(eventInput)
            if (eventAck.first != NetType.INIT_EVENT_ACK) error("Camera sent ${commandName(eventAck.first)} for event socket setup")
            // Fields are set only after both handshakes succeed.
            commandSocket = command
            eventSocket = event
            inputStream = DataInputStream(command.getInputStream())
            outputStream = command.getOutputStream()
            // Transaction IDs restart at 1 for every session.
            nextTransactionId = 1
        } catch (error: IOException) {
            closeSockets()
            throw error
        }
    }

    override suspend fun readEvent() = withContext(Dispatchers.IO) {
        closeSockets()
    }

    /**
     * The lock keeps each request and its reply frames together and assigns IDs in order.
     */
    override suspend fun transact(operationCode: Int, parameters: List<Int>, data: ByteArray?): PtpResult = mutex.withLock {
        withContext(Dispatchers.IO) {
            check(isOpen) { "PTP/IP connection is not open" }
            val stream = inputStream ?: error("PTP/IP connection is not open")
            val output = outputStream ?: error("PTP/IP connection is not open")
            val id = nextTransactionId++
            val request = ByteWriter()
            // 1 means no outgoing data, and 2 means a data phase follows this request.
            request.writeUInt32(if (data == null) 1 else 2)
            request.writeUInt16(operationCode)
            request.writeUInt32(id.toInt())
            parameters.forEach(request::writeUInt32)
            writeFrame(output, NetType.OPERATION_REQUEST, request.toByteArray())

            val outgoing = data
            if (outgoing != null) {
                val start = ByteWriter()
                start.writeUInt32(id.toInt())
                start.writeUInt64(outgoing.size.toLong())
                writeFrame(output, NetType.START_DATA, start.toByteArray())
                val body = ByteWriter()
                body.writeUInt32(id.toInt())
                body.writeBytes(outgoing)
                // The whole payload goes in one END_DATA frame, with no DATA frames.
                writeFrame(output, NetType.END_DATA, body.toByteArray())
            }

            var inData = byteArrayOf()
            var packet = readPacket(stream)
            while (packet.first != NetType.OPERATION_RESPONSE) {
                val payload = PtpBuffer(packet.second)
                when (packet.first) {
                    // Only the transaction ID is consumed; the announced length is not used.
                    NetType.START_DATA -> payload.readUInt32()
                    NetType.DATA, NetType.END_DATA -> {
                        payload.readUInt32()
                        // The leading transaction ID is skipped, and the bytes are appended across
                        // frames.
                        inData = concat(inData, payload.readBytes(payload.remaining))
                    }
                    else -> error("Camera sent ${commandName(packet.first)} before operation response")
                }
                packet = readPacket(stream)
            }

            val response = PtpBuffer(packet.second)
            val code = response.readUInt16()
            // A reply for another transaction ends the call with an error.
            if (response.readUInt32() != id) {
                error("Mismatched PTP transaction in PTP/IP reply")
            }
            PtpResult(code, inData)
        }
    }

    private fun writeFrame(output: OutputStream, type: Int, payload: ByteArray) {
        val writer = ByteWriter()
        // The length includes the 8-byte header, so a 4-byte payload gives 12.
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
        // Values of 2^31 and above turn negative after toInt and fail the first test, while 4 MiB
        // caps the allocation.
        if (length < 8 || length > 4 * 1024 * 1024) throw PtpIpException("Bad packet length $length")
        return type to readFully(stream, ByteArray(length - 8))
    }

    private fun readFully(stream: DataInputStream, buffer: ByteArray): ByteArray {
        var offset = 0
        while (offset < buffer.size) {
            // read may return fewer bytes than asked, so the loop runs until the buffer is full.
            val byteCount = stream.read(buffer, offset, buffer.size - offset)
            if (byteCount < 0) throw EOFException("Camera closed the connection")
            offset += byteCount
        }
        return buffer
    }

    private fun closeSockets() {
        // Close errors are ignored so that both sockets are closed and every field is cleared.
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

    private fun reasonText(reason: Long): String = when (reason) {
        1L -> "reason 1: busy / rejected"
        2L -> "reason 2: device not registered - pair the phone with the camera first"
        3L -> "reason 3: unsupported protocol version"
        else -> "reason 0x%08X".format(reason)
    }

    private fun String.utf16z(): ByteArray {
        val writer = ByteWriter()
        // Each char is one 16-bit unit plus a terminator: "AB" gives 6 bytes.
        for (char in this) writer.writeUInt16(char.code)
        writer.writeUInt16(0)
        return writer.toByteArray()
    }

    private fun PtpBuffer.readString(): String {
        val builder = StringBuilder()
        // Stops at a zero unit or when fewer than 2 bytes remain.
        while (remaining >= 2) {
            val char = readUInt16()
            if (char == 0) break
            builder.append(char.toChar())
        }
        return builder.toString()
    }

    private fun concat(left: ByteArray, right: ByteArray): ByteArray {
        val result = ByteArray(left.size + right.size)
        left.copyInto(result)
        right.copyInto(result, left.size)
        return result
    }
}
