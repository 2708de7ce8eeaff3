package app.probe

/**
 * Yields every value stored in [owner]'s open-addressed table, in slot order.
 *
 * Each 64-bit metadata word covers 8 slots, one byte per slot; a byte below
 * 0x80 marks a full slot. Words whose bytes are all empty or deleted are
 * skipped, and the last word is only read up to the end of the table.
 */
fun scanSlots(owner: SlotOwner): Sequence<Any?> {
    return sequence {
        val d = owner.table
        val n = d.b
        val data = d.a
        val h = data.size - 2
        for (i in 0..h) {
            var x = data[i]
            // The word is skipped only when this test holds in all eight byte lanes.
            if ((x.inv() shl 7) and x and -9187201950435737472L != -9187201950435737472L) {
                // j is 8 for every word before h and 7 for word h, e.g. i = h gives 8 - 1 = 7.
                val j = 8 - (i - h).inv().ushr(31)
                for (k in 0 until j) {
                    if (x and 0xFFL < 128L) {
                        // Slot index is word index times 8 plus the byte position.
                        yield(n[(i shl 3) + k])
                    }
                    x = x shr 8
                }
                if (j != 8) return@sequence
            }
        }
    }
}
