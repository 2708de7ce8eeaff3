package app.media

/** A camera object seen in a listing: handle [id], file [name], size, PTP format code, and [value], its capture time. */
class TimedCandidate(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val sizeBytes: Long,
    @JvmField val fmt: Int,
    @JvmField val value: Long,
)
