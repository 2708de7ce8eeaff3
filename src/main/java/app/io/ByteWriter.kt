package app.io

import java.io.ByteArrayOutputStream

/** Growable little-endian writer for PTP datasets and PTP/IP frames. */
class ByteWriter() {
    private val out = ByteArrayOutputStream()

    /** The Java callers pass a capacity hint of 1; it does not limit the size. */
    constructor(@Suppress("UNUSED_PARAMETER") capacity: Int) : this()

    fun writeUInt8(value: Int) = out.write(value and 0xFF)

    fun writeUInt16(value: Int) {
        writeUInt8(value)
        writeUInt8(value shr 8)
    }

    fun writeUInt32(value: Long) {
        writeUInt16((value and 0xFFFF).toInt())
        writeUInt16((value shr 16 and 0xFFFF).toInt())
    }

    fun writeUInt32(value: Int) = writeUInt32(value.toLong() and 0xFFFFFFFFL)

    fun writeUInt64(value: Long) {
        writeUInt32(value and 0xFFFFFFFFL)
        writeUInt32(value ushr 32)
    }

    fun writeBytes(bytes: ByteArray) = out.write(bytes)

    fun toByteArray(): ByteArray = out.toByteArray()
}
