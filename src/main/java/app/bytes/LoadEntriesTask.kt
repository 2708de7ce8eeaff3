package app.bytes

import app.device.ObjectInfo
import app.ptp.transact

/**
 * Reads photos stored on the connected device.
 *
 * Sends GetObjectHandles to fetch the list of object handles, keeps the last
 * [limit] of them in reverse order and loads the info for each.
 */
internal suspend fun PtpIpCamera.loadEntries(
    limit: Int,
): List<ObjectInfo> {
    val handlesResult =
        transport.transact(
            0x1007, // GetObjectHandles
            listOf(
                0xFFFFFFFF, // StorageID = all storages
                0L,
                0L, // association
            ),
        )
    // A failed request or an empty payload gives an empty list rather than an error.
    if (handlesResult.responseCode != 0x2001 || handlesResult.data == null) {
        return emptyList()
    }

    val r = PtpBuffer(handlesResult.data)
    val count = r.readUInt32()
    // Each handle takes four bytes after the four-byte count.
    if (count < 0 || count > (handlesResult.data.size - 4) / 4) {
        return emptyList()
    }
    val handles = List(count.toInt()) { r.readUInt32() }

    // The last handle in the list comes first, and handles whose info cannot be loaded are left
    // out.
    return handles.takeLast(limit).reversed().mapNotNull { fetchObjectInfo(it) }
}
