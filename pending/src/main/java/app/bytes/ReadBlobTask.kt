package app.bytes

/**
 * Loads an object and decodes it. Uses the partial download when the device
 * supports GetPartialObject (0x101B), and the plain download otherwise.
 */
internal suspend fun ModemDevice.loadObject(handle: Long) = run {
    // Missing device info counts as no partial support.
    val partialSupported = (deviceInfo?.operationsSupported ?: emptyList()).contains(0x101B)
    val bytes = if (!partialSupported) downloadObject(handle) else fetchPartial(handle)
    // A failed download yields null without attempting a decode.
    bytes?.let { decodeImage(it) }
}

/** Reads the raw bytes of a single object from the device (GetObject). */
internal suspend fun ModemDevice.readBlob(handle: Long): ByteArray? =
    transport.transact(0x1009, listOf(handle))
        .let { if (it.responseCode == 0x2001) it.data else null }

/** Reads the thumbnail of a single object from the device (GetThumb). */
internal suspend fun ModemDevice.readThumb(handle: Long): ByteArray? =
    transport.transact(0x100A, listOf(handle))
        .let { if (it.responseCode == 0x2001) it.data else null }
