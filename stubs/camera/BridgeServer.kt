// Stand-in camera behind the TCP bridge: one JSON request line in, one JSON reply line out, as
// SocketTransport speaks it, answered by a StandInCamera. Listens on a loopback address.
package camera

import java.net.InetAddress
import java.net.ServerSocket
import java.util.Base64
import kotlin.concurrent.thread
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

class BridgeServer(val camera: StandInCamera, val host: String, val port: Int) : AutoCloseable {
    private val server = ServerSocket(port, 50, InetAddress.getByName(host))

    init {
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                // A close() that races a blocked accept() can still hand out one more connection: drop it.
                if (server.isClosed) { socket.close(); break }
                thread(isDaemon = true) { socket.use { s ->
                    val reader = s.getInputStream().bufferedReader()
                    while (true) {
                        val req = Json.parseToJsonElement(reader.readLine() ?: break).jsonObject
                        val data = req["data_out"]?.jsonPrimitive?.contentOrNull?.let { Base64.getDecoder().decode(it) }
                        val r = camera.handle(req.getValue("op").jsonPrimitive.int, req.getValue("params").jsonArray.map { it.jsonPrimitive.long }, data)
                        val reply = buildJsonObject {
                            put("ok", true); put("code", r.code); put("params", JsonArray(r.params.map { JsonPrimitive(it) }))
                            put("data", r.data?.let { Base64.getEncoder().encodeToString(it) })
                        }
                        s.getOutputStream().write((reply.toString() + "\n").toByteArray()); s.getOutputStream().flush()
                    }
                } }
            }
        }
    }

    override fun close() = server.close()
}
