package app.bytes

/** A link that carries PTP transactions: PTP/IP, USB or the TCP bridge. */
interface PtpTransport {
    val isOpen: Boolean

    suspend fun open(timeoutMs: Int)

    suspend fun close()

    suspend fun transact(code: Int, params: List<Long>, dataOut: ByteArray?): PtpResult
}
