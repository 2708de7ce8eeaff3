package app.ptp

/** The camera's answer to opening the session: response [code] and [name], and who answered in [detail]. */
data class PtpResponse(@JvmField val code: Int, @JvmField val name: String, @JvmField val detail: String?)
