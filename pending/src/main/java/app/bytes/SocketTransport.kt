package app.bytes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.OutputStream
import java.net.Socket

/** Transport that speaks PTP over a TCP socket. */
internal class SocketTransport(
    val host: String,
    val port: Int,
) : Transport {
    // Read and written from more than one thread.
    @Volatile
    var socket: Socket? = null

    var streams: OutputStream? = null

    var reader: BufferedReader? = null

    val closed = newLock()
    val writeMutex = Mutex()

    override suspend fun transact(
        operationCode: Int,
        params: List<Long>,
        outData: ByteArray?,
    ): PtpResult {
        // The mutex keeps a single operation in flight at a time.
        return writeMutex.withLock {
            // The blocking socket exchange runs on the IO dispatcher while the mutex is held, so a
            // second caller waits until the first response has been read.
            withContext(Dispatchers.IO) { exchange(operationCode, params, outData) }
        }
    }

    /**
     * False before a socket exists and after it has been closed.
     */
    override val isOpen: Boolean
        get() = socket != null && socket?.isConnected == true && socket?.isClosed == false

    override suspend fun startTransaction(n: Int) {
        withContext(Dispatchers.IO) { connect(n) }
    }

    override suspend fun readEvent() {
        withContext(Dispatchers.IO) { connect() }
    }
}
