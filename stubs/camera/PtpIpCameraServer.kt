// Stand-in camera served over PTP/IP (command and event connections on port 15740 of a loopback
// address, e.g. 127.0.0.x); also accepts the discovery probe on port 15739.
package camera

import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

class PtpIpCameraServer(val camera: StandInCamera, val host: String) : AutoCloseable {
    private val servers = listOf(15740, 15739).map { ServerSocket(it, 50, InetAddress.getByName(host)) }
    private val sockets = java.util.concurrent.CopyOnWriteArrayList<Socket>()

    init {
        servers.forEach { server -> thread(isDaemon = true) {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                // A close() that races a blocked accept() can still hand out one more connection: drop it.
                if (server.isClosed) { socket.close(); break }
                sockets += socket
                if (server.localPort == 15740) thread(isDaemon = true) { runCatching { serve(socket) }; socket.close() } else socket.close()
            }
        } }
    }

    private fun serve(socket: Socket) {
        val input = DataInputStream(socket.getInputStream())
        val out = socket.getOutputStream()
        val (type, _) = read(input)
        if (type == 3) { send(out, 4, ByteArray(0)); input.read(); return }   // event channel: held open
        if (camera.refuse) { send(out, 5, StandInCamera.w { u32(1) }); return }
        send(out, 2, StandInCamera.w { u32(1); bytes(ByteArray(16)); str16("Z 8 stand-in") })
        while (true) {
            val (t, payload) = read(input)
            if (t != 6) continue
            val r = StandInCamera.Reader(payload)
            r.u32(); val op = r.u16(); val tid = r.u32()
            val params = ArrayList<Long>(); while (r.pos + 4 <= payload.size) params += r.u32()
            var dataOut: ByteArray? = null
            if (payload.size >= 4 && payload[0].toInt() == 2) {
                while (true) {
                    val (dt, dp) = read(input)
                    if (dt == 10 || dt == 12) dataOut = (dataOut ?: ByteArray(0)) + dp.copyOfRange(4, dp.size)
                    if (dt == 12) break
                }
            }
            val reply = camera.handle(op, params, dataOut)
            reply.data?.let { data ->
                send(out, 9, StandInCamera.w { u32(tid); u32(data.size.toLong()); u32(0) })
                send(out, 12, StandInCamera.w { u32(tid); bytes(data) })
            }
            send(out, 7, StandInCamera.w { u16(reply.code); u32(tid); reply.params.forEach { u32(it) } })
        }
    }

    private fun StandInCamera.Writer.str16(s: String) { s.forEach { u16(it.code) }; u16(0) }

    private fun read(input: DataInputStream): Pair<Int, ByteArray> {
        val header = ByteArray(8).also { input.readFully(it) }
        val r = StandInCamera.Reader(header)
        val length = r.u32().toInt()
        return r.u32().toInt() to ByteArray(length - 8).also { input.readFully(it) }
    }

    private fun send(out: OutputStream, type: Int, payload: ByteArray) {
        out.write(StandInCamera.w { u32(payload.size + 8L); u32(type.toLong()); bytes(payload) }); out.flush()
    }

    override fun close() { servers.forEach { it.close() }; sockets.forEach { runCatching { it.close() } } }

    companion object {
        /** A loopback address of its own for each stand-in, so parallel runs don't share a port. */
        fun freeLoopbackHost(): String = "127.0.${(1..250).random()}.${(2..250).random()}"
    }
}
