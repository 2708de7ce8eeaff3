package app.bytes

import app.log.DebugLog
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads every property the device claims to support and renders a report,
 * which is also written to the debug log.
 */
internal suspend fun ModemDevice.dumpProperties(): String {
    val ops = getAvailableOps().toList()
    val report = StringBuilder()

    val identity = deviceInfo
    report.append("model: ${identity?.model}  fw: ${identity?.deviceVersion}  sn: ${identity?.serialNumber}\n")
    report.append("supported properties: ${ops.size}\n")
    report.append("(look for readable lens text below)\n")

    for (op in ops) {
        val prop = try {
            // 0x1015 is GetDevicePropValue.
            transport.transact(0x1015, listOf(op.toLong()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        // A thrown transport error becomes null, so one failing property is reported as "io-error"
        // and the dump carries on with the next one.
        val status = if (prop != null) responseCodeName(prop.responseCode) else "io-error"
        // 0x2001 is the OK response code.
        if (prop == null || prop.responseCode != 0x2001 || prop.data == null) {
            report.append(String.format("0x%04X: %s\n", op, status))
            continue
        }
        val data = prop.data
        // Show the bytes as printable ASCII and also try reading them as a
        // PTP UTF-16 string.
        val ascii = data.take(96).map { b ->
            val v = b.toInt() and 0xFF
            // Bytes outside 0x20..0x7E show as '.', so the report line stays on one row; for
            // example 0x41 shows as 'A' and 0x0A as '.'.
            if (v in 0x20..0x7E) v.toChar() else '.'
        }.joinToString("")
        val utf16 = try {
            ByteReader(data).readString()
        } catch (e: Throwable) {
            null
        }.orEmpty().trim()
        // Only the first 40 bytes are shown, giving at most 80 hex characters.
        val hexHead = data.take(40).joinToString("") { String.format("%02X", it) }
        report.append(String.format("0x%04X %dB | %s\n", op, data.size, ascii))
        // The UTF-16 line appears only for text of two or more characters that contains a letter.
        if (utf16.length >= 2 && utf16.any { it.isLetter() }) {
            report.append("        utf16: \"$utf16\"\n")
        }
        report.append("        hex: $hexHead\n")
    }

    val text = report.toString()
    DebugLog.log("props", "device property dump:\n$text")
    return text
}
