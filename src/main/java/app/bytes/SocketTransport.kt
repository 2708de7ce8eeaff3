/*
 * Sends PTP operations to a bridge over TCP as newline-delimited JSON. open creates the socket,
 * output stream and UTF-8 line reader, and transact sends one request line and reads one reply
 * line under writeMutex. close tears these down again. The socket, streams and reader fields are
 * state shared by these methods, so transact only works after open has succeeded.
 */
package app.bytes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.OutputStream
import java.net.Socket
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

/** Transport that speaks PTP over a TCP socket. */
class SocketTransport(
    val host: String,
    val port: Int,
) : PtpTransport {
    // Read and written from more than one thread.
    @Volatile
    var socket: Socket? = null

    /**
     * Null until open succeeds and after close; exchange throws IOException while this or reader
     * is null.
     */
    var streams: OutputStream? = null

    var reader: BufferedReader? = null

    /**
     * JSON settings shared by request encoding and reply parsing; unknown keys in replies are
     * ignored.
     */
    val closed = newLock()
    val writeMutex = Mutex()

    override suspend fun transact(
        operationCode: Int,
        params: List<Long>,
        outData: ByteArray?,
    ): PtpResult {
        // The mutex keeps a single operation in flight at a time.
        return writeMutex.withLock {
            // The blocking socket I/O runs on Dispatchers.IO while the lock is held, so a second
            // caller waits until the whole reply line has been read.
            withContext(Dispatchers.IO) { exchange(operationCode, params, outData) }
        }
    }

    override val isOpen: Boolean
        get() = socket != null && socket?.isConnected == true && socket?.isClosed == false

    override suspend fun open(n: Int) {
        withContext(Dispatchers.IO) { connect(n) }
    }

    override suspend fun close() {
        // The no-argument connect closes the socket and clears the fields rather than opening
        // anything.
        withContext(Dispatchers.IO) { connect() }
    }

    /** The JSON format of requests and replies. */
    private fun newLock(): Json = Json { encodeDefaults = true; ignoreUnknownKeys = true }

    /** Opens the bridge socket: TCP_NODELAY, 40 s reads, UTF-8 lines. */
    private fun connect(timeoutMs: Int) {
        // Drops any earlier socket first, so reopening does not leave the old one connected.
        connect()
        val s = Socket()
        s.tcpNoDelay = true
        s.soTimeout = 40_000
        // timeoutMs bounds only the connect; each later read waits up to 40 s, longer than the 30
        // s timeout sent in each request.
        s.connect(InetSocketAddress(host, port), timeoutMs)
        socket = s
        streams = s.getOutputStream()
        reader = BufferedReader(InputStreamReader(s.getInputStream(), Charsets.UTF_8))
    }

    /** Closes the bridge socket and clears the streams; errors are ignored. */
    private fun connect() {
        // The fields are cleared even when close throws.
        runCatching { socket?.close() }
        socket = null
        streams = null
        reader = null
    }

    /** One JSON request line out, one JSON reply line in. */
    private fun exchange(operationCode: Int, params: List<Long>, outData: ByteArray?): PtpResult {
        val output = streams ?: throw IOException("bridge not connected")
        val input = reader ?: throw IOException("bridge not connected")
        val request = buildJsonObject {
            put("op", operationCode)
            put("params", JsonArray(params.map { JsonPrimitive(it) }))
            put("data_out", outData?.let { Base64.getEncoder().encodeToString(it) })
            put("timeout", 30000)
        }
        output.write((closed.encodeToString(JsonObject.serializer(), request) + "\n").toByteArray(Charsets.UTF_8))
        output.flush()
        // readLine returns null at end of stream.
        val line = input.readLine() ?: throw IOException("bridge closed the connection")
        val reply = closed.parseToJsonElement(line).jsonObject
        // A missing ok flag counts as failure, the same as false.
        if (reply["ok"]?.jsonPrimitive?.booleanOrNull != true) {
            throw IOException("bridge error: " + (reply["error"]?.jsonPrimitive?.contentOrNull ?: "unknown"))
        }
        // A missing code becomes 0, missing params an empty list, and missing data null.
        return PtpResult(
            reply["code"]?.jsonPrimitive?.intOrNull ?: 0,
            reply["params"]?.jsonArray?.map { it.jsonPrimitive.long } ?: emptyList(),
            reply["data"]?.jsonPrimitive?.contentOrNull?.let { Base64.getDecoder().decode(it) },
        )
    }
}
