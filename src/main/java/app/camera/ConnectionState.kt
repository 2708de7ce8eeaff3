package app.camera

/** Connection state the connection screen renders: [Idle], [Disabled], [Connecting], [Connected] or [Failed]. */
interface ConnectionState

/** No connection (also after a disconnect). */
data object Idle : ConnectionState

data object Disabled : ConnectionState

data class Failed(@JvmField val message: String) : ConnectionState

/** How to join the camera's Wi-Fi; [AUTO] tries WPA2, then WPA3. */
enum class WifiSecurity { AUTO, WPA2, WPA3 }

/** Outcome of [CameraConnector.tryHosts]: [CameraRefused], [NoneAnswered] or [UnitValue] (a session opened). */
interface ConnectFailure

data object UnitValue : ConnectFailure

/** The [Connected] info for a camera that opened its session: "8193 OK" and who it is. */
fun app.device.CameraIdentity.asResponse(): app.ptp.PtpResponse =
    app.ptp.PtpResponse(0x2001, app.ptp.responseCodeName(0x2001), listOfNotNull(manufacturer, model, serialNumber).joinToString(" "))
