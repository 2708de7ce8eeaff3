// Stand-in for the camera (a device this project cannot have here): a small PTP camera model that
// answers the operations, properties and events the app uses, with state that changes as the app
// sets it. PtpIpCameraServer serves it over PTP/IP on a loopback address; UsbCameraShadow puts it
// behind Robolectric's USB shadows; BridgeServer behind the TCP bridge's JSON lines.
package camera

import java.io.ByteArrayOutputStream

class StandInCamera {
    class Prop(val type: Int, var values: List<Long>, var current: Long, val writableIn: (Long) -> Boolean = { true })
    class Reply(val code: Int, val data: ByteArray? = null, val params: List<Long> = emptyList())

    val mode get() = props.getValue(0x500E).current
    val props = linkedMapOf(
        0x500E to Prop(4, listOf(1, 2, 3, 4), 1),
        0x5007 to Prop(4, listOf(280, 400, 560, 800, 1100, 1600), 560) { it == 1L || it == 3L },
        0x500F to Prop(4, listOf(100, 200, 400, 800, 1600, 3200), 100),
        0x5010 to Prop(3, listOf(-1000, -667, -333, 0, 333, 667, 1000), 0),
        0xD100 to Prop(6, listOf(0x100FAL, 0x101F4L, 0x103E8L, 0x10001L, 0x20001L), 0x101F4L) { it == 1L || it == 4L },
    )
    val objects = linkedMapOf<Long, ByteArray>()
    val events = ArrayList<Pair<Int, Long>>()
    var focusPosition = 2500
    var liveView = false
    /** The AF area's centre the app last set (ChangeAfArea), in the 6000 x 4000 AF space. */
    var afArea = 3000 to 2000
    /** Answers DeviceBusy to the next this many SetDevicePropValue / release requests. */
    @Volatile var busy = 0
    /** Refuses PTP/IP connections with InitFail reason 1. */
    @Volatile var refuse = false
    /** Takes pictures without ever reporting them. */
    @Volatile var silentCapture = false
    val operations = listOf(0x1001, 0x1002, 0x1003, 0x1007, 0x1008, 0x1009, 0x100A, 0x100E, 0x1014, 0x1015, 0x1016,
        0x101B, 0x90C1, 0x90C2, 0x90C7, 0x90C8, 0x90CA, 0x9201, 0x9202, 0x9203, 0x9204, 0x9205, 0x9207, 0x920C)
    val received = ArrayList<Int>()

    @Synchronized
    fun handle(op: Int, params: List<Long>, dataOut: ByteArray?): Reply {
        received += op
        val p0 = params.getOrElse(0) { 0L }
        return when (op) {
            0x1001 -> Reply(0x2001, deviceInfo())
            0x1002, 0x1003, 0x90C2, 0x90C1, 0x9202, 0x920C -> { if (op == 0x9202) liveView = false; Reply(0x2001) }
            0x9205 -> { afArea = p0.toInt() to params.getOrElse(1) { 0L }.toInt(); Reply(0x2001) }
            0x90CA -> Reply(0x2001, w { u16s(listOf(0xD100)) })
            0x1014 -> props[p0.toInt()]?.let { Reply(0x2001, propDesc(p0.toInt(), it)) } ?: Reply(0x200A)
            0x1015 -> props[p0.toInt()]?.let { Reply(0x2001, w { value(it.type, it.current) }) } ?: Reply(0x200A)
            0x1016 -> setProp(p0.toInt(), dataOut ?: ByteArray(0))
            0x9207, 0x100E -> release()
            0x90C7 -> Reply(0x2001, w { u16(events.size); events.forEach { u16(it.first); u32(it.second) } }).also { events.clear() }
            0x90C8 -> Reply(0x2001)
            0x1007 -> Reply(0x2001, w { u32(objects.size.toLong()); objects.keys.forEach { u32(it) } })
            0x1008 -> objects[p0]?.let { Reply(0x2001, objectInfo(p0, it)) } ?: Reply(0x2009)
            0x1009, 0x100A -> objects[p0]?.let { Reply(0x2001, it) } ?: Reply(0x2009)
            0x101B -> objects[p0]?.let { val from = params[1].toInt().coerceAtMost(it.size)
                Reply(0x2001, it.copyOfRange(from, minOf(it.size, from + params[2].toInt()))) } ?: Reply(0x2009)
            0x9201 -> { liveView = true; Reply(0x2001) }
            0x9203 -> if (liveView) Reply(0x2001, liveViewFrame()) else Reply(0xA004)
            0x9204 -> {
                val limit = if (p0 == 1L) 0 else 5000
                if (focusPosition == limit) Reply(0xA00C) else {
                    focusPosition = if (p0 == 1L) maxOf(0, focusPosition - params[1].toInt()) else minOf(5000, focusPosition + params[1].toInt())
                    Reply(0x2001)
                }
            }
            else -> Reply(0x2005)
        }
    }

    private fun setProp(code: Int, data: ByteArray): Reply {
        if (busy > 0) { busy--; return Reply(0x2019) }
        val prop = props[code] ?: return Reply(0x200A)
        if (!prop.writableIn(mode)) return Reply(0xA00A)
        val value = Reader(data).value(prop.type)
        if (prop.values.isNotEmpty() && value !in prop.values) return Reply(0x201C)
        prop.current = value
        return Reply(0x2001)
    }

    private fun release(): Reply {
        if (busy > 0) { busy--; return Reply(0x2019) }
        val handle = 0x10000L + objects.size + 1
        objects[handle] = jpeg(6000, 4000, 200_000)
        if (!silentCapture) { events += 0x4002 to handle; events += 0x400D to 0L }
        return Reply(0x2001)
    }

    private fun deviceInfo() = w {
        u16(100); u32(0x0A); u16(100); str("Nikon"); u16(0)
        u16s(operations); u16s(listOf(0x4002, 0x400D)); u16s(props.keys.filter { it != 0xD100 })
        u16s(emptyList()); u16s(listOf(0x3801))
        str("Nikon Corporation"); str("Z 8 stand-in"); str("1.00"); str("SN4000001")
    }

    private fun propDesc(code: Int, p: Prop) = w {
        u16(code); u16(p.type); u8(if (p.writableIn(mode)) 1 else 0); value(p.type, p.current); value(p.type, p.current)
        // No listed values: the property is described as the range 1..0xFFFFFFEF in steps of 1.
        if (p.values.isEmpty()) { u8(1); value(p.type, 1); value(p.type, 0xFFFFFFEFL); value(p.type, 1) }
        else { u8(2); u16(p.values.size); p.values.forEach { value(p.type, it) } }
    }

    private fun objectInfo(handle: Long, bytes: ByteArray) = w {
        u32(0x10001); u16(0x3801); u16(0); u32(bytes.size.toLong()); repeat(40) { u8(0) }
        str("DSC_%04d.JPG".format(handle - 0x10000))
    }

    private fun liveViewFrame() = w {
        val header = ByteArray(64)
        header[12] = 0x17; header[13] = 0x70; header[14] = 0x0F; header[15] = 0xA0.toByte() // 6000 x 4000
        header[20] = (afArea.first shr 8).toByte(); header[21] = afArea.first.toByte() // AF area centre
        header[22] = (afArea.second shr 8).toByte(); header[23] = afArea.second.toByte()
        bytes(header); bytes(frame)
    }

    /** The live-view picture: a plain 64x48 JPEG of one colour, encoded when the stand-in starts. */
    private val frame = ByteArrayOutputStream().also {
        val image = java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color(40, 120, 200); fillRect(0, 0, 64, 48) }
        javax.imageio.ImageIO.write(image, "jpg", it)
    }.toByteArray()

    companion object {
        /** A JPEG skeleton: SOI, SOF0 with the size, [fill] bytes, EOI. */
        fun jpeg(width: Int, height: Int, fill: Int) = w {
            bytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xC0.toByte(), 0, 11, 8))
            be16(height); be16(width); bytes(byteArrayOf(1, 1, 0x11, 0)); bytes(ByteArray(fill) { 0x55 })
            bytes(byteArrayOf(0xFF.toByte(), 0xD9.toByte()))
        }

        fun w(block: Writer.() -> Unit): ByteArray = Writer().apply(block).out.toByteArray()
    }

    class Writer {
        val out = ByteArrayOutputStream()
        fun u8(v: Int) = out.write(v and 0xFF)
        fun u16(v: Int) { u8(v); u8(v shr 8) }
        fun be16(v: Int) { u8(v shr 8); u8(v) }
        fun u32(v: Long) { u16(v.toInt()); u16((v shr 16).toInt()) }
        fun bytes(b: ByteArray) = out.write(b)
        fun u16s(list: List<Int>) { u32(list.size.toLong()); list.forEach { u16(it) } }
        fun str(s: String) { if (s.isEmpty()) u8(0) else { u8(s.length + 1); s.forEach { u16(it.code) }; u16(0) } }
        fun value(type: Int, v: Long) = when (type) { 1, 2 -> u8(v.toInt()); 3, 4 -> u16(v.toInt()); else -> u32(v) }
    }

    class Reader(val b: ByteArray, var pos: Int = 0) {
        fun u8() = b[pos++].toInt() and 0xFF
        fun u16() = u8() or (u8() shl 8)
        fun u32() = u16().toLong() or (u16().toLong() shl 16)
        fun value(type: Int): Long = when (type) { 1 -> u8().toByte().toLong(); 2 -> u8().toLong()
            3 -> u16().toShort().toLong(); 4 -> u16().toLong(); 5 -> u32().toInt().toLong(); else -> u32() }
    }
}
