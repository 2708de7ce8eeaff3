package app.ptp

import app.bytes.PtpBuffer
import app.bytes.PtpPropDesc
import app.bytes.PtpResult
import app.bytes.PtpTransport
import app.io.ByteWriter

/** A transaction with no data phase. */
suspend fun PtpTransport.transact(code: Int, params: List<Long> = emptyList()): PtpResult =
    transact(code, params, null)

/** Log name of a PTP response code. */
fun responseCodeName(code: Int): String = when (code) {
    0x2001 -> "OK"
    0x2002 -> "GeneralError"
    0x2003 -> "SessionNotOpen"
    0x2005 -> "OperationNotSupported"
    0x2006 -> "ParameterNotSupported"
    0x2009 -> "InvalidObjectHandle"
    0x200A -> "DevicePropNotSupported"
    0x200C -> "StoreFull"
    0x200F -> "AccessDenied"
    0x2013 -> "StoreNotAvailable"
    0x2019 -> "DeviceBusy"
    0x201C -> "InvalidDevicePropValue"
    0x201E -> "SessionAlreadyOpen"
    0xA002 -> "OutOfFocus"
    0xA004 -> "InvalidStatus"
    0xA00A -> "NotInExposureMode"
    0xA00C, 0xA00E -> "MfDriveStepEnd"
    else -> String.format("0x%04X", code)
}

/** Parses a GetDevicePropDesc dataset; only integer types 1..6 are understood. */
fun parsePropDesc(bytes: ByteArray): PtpPropDesc {
    val reader = PtpBuffer(bytes)
    val code = reader.readUInt16()
    val dataType = reader.readUInt16()
    val writable = reader.readUInt8() == 1
    reader.readValue(dataType)
    val current = reader.readValue(dataType)
    var values = emptyList<Long>()
    var range: Triple<Long, Long, Long>? = null
    when (reader.readUInt8()) {
        1 -> range = Triple(reader.readValue(dataType), reader.readValue(dataType), reader.readValue(dataType))
        2 -> values = List(reader.readUInt16()) { reader.readValue(dataType) }
    }
    return PtpPropDesc(code, dataType, writable, current, values, range)
}

/** A property value in the little-endian size of its PTP data type. */
fun encodePropValue(value: Long, dataType: Int): ByteArray {
    val writer = ByteWriter()
    when (dataType) {
        1, 2 -> writer.writeUInt8(value.toInt())
        3, 4 -> writer.writeUInt16(value.toInt())
        5, 6 -> writer.writeUInt32(value and 0xFFFFFFFFL)
        else -> writer.writeUInt64(value)
    }
    return writer.toByteArray()
}
