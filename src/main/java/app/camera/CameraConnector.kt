/*
 * Keeps the camera connection state and the live camera session as StateFlows that observers read.
 * Every public connect entry point stores a reconnect lambda that repeats itself and then hands
 * its work to runAction, which runs at most one connect action at a time on appScope and stops the
 * hotspot scan loop first. The companion helpers do the network work: they join a Wi-Fi network
 * through a specifier request, find networks and gateways, and retry opening a PTP/IP session
 * until a 60-second deadline. When the remote_debug setting is on, a cellular request and a poll
 * loop start at construction, and runCommand maps JSON commands onto the same entry points.
 * disconnect cancels the action and scan jobs, then closes the session and returns the state to
 * Idle.
 */
package app.camera

import android.content.Context
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import app.bytes.PtpIpCamera
import app.bytes.PtpIpException
import app.bytes.PtpIpSession
import app.device.CameraDevice
import app.data.persistence.AppSettingsStore
import app.log.DebugLog
import app.usb.ptp.UsbDeviceFinder
import camera.control.MockCamera
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.net.ConnectException
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.CancellationException
import javax.net.SocketFactory

/** Holds and drives the camera connection state the UI renders from. */
class CameraConnector(
    val context: Context,
    val appScope: CoroutineScope,
    val usbConnector: UsbDeviceFinder,
    val appSettings: AppSettingsStore
) {
    /**
     * Mutable backing for state. It starts at Idle, and the companion helpers also write progress
     * messages into it directly while they retry.
     */
    @JvmField val _state = MutableStateFlow<ConnectionState>(Idle)
    val state: StateFlow<ConnectionState> = _state.asStateFlow()
    /** The live PTP/IP session to the camera, or null if not connected. */
    @JvmField val _session = MutableStateFlow<CameraDevice?>(null); val session = _session.asStateFlow()
    /**
     * Resolved once at construction and shared by the network helpers below for Wi-Fi, cellular,
     * link-property and network-list queries.
     */
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val mockCamera = MockCamera()

    /** Callback of the pending Wi-Fi join request, released by [releaseNetwork]. */
    private var wifiCallback: WifiJoinCallback? = null

    /** The running connect action started by [runAction]. */
    var actionJob: Job? = null

    /** The test shutter's job (ActionTask 11): one at a time. */
    @JvmField var pendingJob: Job? = null

    /** Repeats the last connect request. */
    @Volatile var reconnect: (() -> Unit)? = null

    /**
     * Cleared by disconnect together with the job cancellations.
     */
    @JvmField @Volatile var wantConnected = false

    var bridgeJob: Job? = null

    /** The remote-debug poll loop started by [startMonitor]. */
    @Volatile var monitorJob: Job? = null

    @Volatile var lastMessage: String? = null

    /** The cellular network reported to [cellularCallback], preferred by [findCellularNetwork]. */
    @JvmField @Volatile var cellularNetwork: Network? = null

    /**
     * A non-null value marks that cellular has already been requested, and requestCellular returns
     * early while it is set.
     */
    var cellularCallback: CellularNetworkCallback? = null

    /** The hotspot scan loop started by [scheduleScan]. */
    private var scanJob: Job? = null

    /**
     * Registers for USB attach and detach broadcasts, starts PreviewSession on appScope, and when
     * the remote_debug setting is true, also holds cellular and starts the poll loop.
     */
    init {
        val wFilter = IntentFilter().apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        }
        val receiver = UsbReceiver(0, this)
        // RECEIVER_NOT_EXPORTED on 33+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, wFilter, null, null, Context.RECEIVER_NOT_EXPORTED)
        } else {
            // Releases before API 33 have no exported flag, so 0 is passed.
            context.registerReceiver(receiver, wFilter, null, null, 0)
        }
        // PreviewSession is invoked with the launched coroutine's own scope as its argument.
        appScope.launch { PreviewSession(this@CameraConnector)(this) }
        // Remote debugging: hold cellular and start polling for commands.
        if (appSettings.prefs.getBoolean("remote_debug", false)) {
            // Both calls can be repeated without harm: requestCellular returns while a callback is
            // stored, and startMonitor returns while its job is active.
            requestCellular()
            startMonitor()
        }
    }

    @JvmField val _tether = MutableStateFlow<String?>(null); val tether = _tether.asStateFlow()
    /**
     * ignoreUnknownKeys keeps extra fields in decoded objects from throwing.
     */
    val json = Json { ignoreUnknownKeys = true }

    // --- PTP/IP (wifi mode) --------------------------------------------------

    /** Opens a PTP/IP session to [host] and publishes it as the live session. */
    suspend fun openPtpSession(socketFactory: SocketFactory, host: String, timeoutMs: Int) {
        // Shows the host before the handshake, which may block until timeoutMs, so the state is
        // Connecting for the whole wait.
        _state.value = Connecting("Connecting to $host")
        // The copy means the shared companion constant stays unchanged whatever the session does
        // with its array.
        val handshakeInfo = CAMLENS_HANDSHAKE_INFO_BYTES.copyOf()
        val ptpIpSession = PtpIpSession(socketFactory, host, handshakeInfo)
        val ptpIpCamera = PtpIpCamera(ptpIpSession, appScope, AutofocusSetting(this, 0) as () -> Boolean)
        // If connect throws, neither _session nor the state is touched here, so the state stays
        // Connecting and the caller decides whether to retry.
        val info = ptpIpCamera.connect(timeoutMs)
        // The session is published before the state turns Connected, so anything reacting to
        // Connected already finds the session set.
        _session.value = ptpIpCamera
        _state.value = Connected(info.asResponse(), false)
    }

    // --- connect entry points -----------------------------------------------

    fun connectCurrent(ip: String) {
        // The reconnect lambda is stored before runAction's guard, so it is replaced even when
        // runAction drops this request because another action is still active.
        reconnect = { connectCurrent(ip) }
        // The first argument selects the ConnectCoroutine variant: connect_once passes 0, this
        // method passes 1 and connectHotspot passes 2.
        runAction { ConnectCoroutine(1, this@CameraConnector, ip)() }
    }

    fun connectBridge(host: String, port: Int) {
        reconnect = { connectBridge(host, port) }
        runAction { BridgeConnector(host, port, this@CameraConnector)() }
    }

    fun connectHotspot(ip: String) {
        reconnect = { connectHotspot(ip) }
        runAction { ConnectCoroutine(2, this@CameraConnector, ip)() }
    }

    /**
     * Like the other entry points, this stores itself as the reconnect action, so a later
     * reconnect returns to the mock.
     */
    fun resetToMock() {
        reconnect = { resetToMock() }
        runAction { OptionAction(this@CameraConnector)() }
    }

    /** Joins the camera's Wi-Fi [ssid] and connects to the camera at [ip]. */
    fun connectWifi(ssid: String, pass: String?, ip: String, security: WifiSecurity) {
        reconnect = { connectWifi(ssid, pass, ip, security) }
        runAction { connectWifiSpecifier(ssid, ip, pass, security, this@CameraConnector) }
    }

    /**
     * Cancels the action and scan jobs and clears them at once. This lets the isActive guards in
     * runAction and scheduleScan start new work right away. The old session is closed in a new
     * coroutine, so _session becomes null and the state becomes Idle only after that suspend
     * disconnect returns, which is later than this method returns.
     */
    fun disconnect() {
        actionJob?.cancel()
        actionJob = null
        scanJob?.cancel()
        scanJob = null
        wantConnected = false
        appScope.launch {
            session.value?.disconnect()
            _session.value = null
            _state.value = Idle
        }
    }

    // --- environment helpers -------------------------------------------------

    /**
     * Logs whether Wi-Fi is on and which interfaces are up, and returns true if a hotspot/tethering interface is up
     * (the phone then can't also join the camera's Wi-Fi as a client).
     */
    fun isTetherActive(): Boolean {
        // Wrapped in runCatching so a failure here only loses the log line.
        runCatching { val wm = context.getSystemService(Context.WIFI_SERVICE) as WifiManager; DebugLog.log("net", "env: wifiEnabled=${wm.isWifiEnabled}") }
        // Match hotspot/tethering interfaces across OEM naming. `ap0`=classic AP, `wlan[1-9]`=soft-AP virtual iface
        // (phone hotspot; the phone's own client is `wlan0`), `rndis`/`usb0`/`bt-pan`=USB/BT tethering, `swlan`/
        // `softap`=OEM soft-AP. Excludes `ipsec`/`dummy`.
        val tether = runCatching {
            // The pattern is anchored at the start of the name. For example, wlan0 does not match,
            // while wlan1, ap0, usb0 and rndis0 all match. Any error while listing interfaces
            // yields an empty list, which means no tether.
            java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())
                .filter { ni -> ni.isUp && !ni.isLoopback && java.util.regex.Pattern.compile("^(ap|softap|swlan|wlan[1-9]|rndis|usb|bt-pan|tether)").matcher(ni.name ?: "").find() }
                .map { it.name }
        }.getOrDefault(emptyList())
        // Every up, non-loopback interface, used only in the log line below.
        val all = runCatching { java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces()).filter { it.isUp && !it.isLoopback }.map { it.name } }.getOrDefault(emptyList())
        DebugLog.log("net", "env: interfaces=$all tether=$tether")
        if (tether.isNotEmpty()) DebugLog.log("net", "env: WARNING hotspot/tether up ($tether) - cannot also join the camera AP as a client")
        // True when at least one up interface matched the tether pattern.
        return tether.isNotEmpty()
    }

    /** Unbinds the process from any network and drops the pending Wi-Fi request. */
    fun releaseNetwork() {
        // Clears any process-wide network binding. runCatching absorbs errors, for example when
        // unregistering a callback the system no longer holds.
        runCatching { connectivity.bindProcessToNetwork(null) }
        wifiCallback?.let { runCatching { connectivity.unregisterNetworkCallback(it) } }
        // Nulling the field makes a repeated release skip the unregister call.
        wifiCallback = null
    }

    // --- Wi-Fi join helpers -------------------------------------------------

    /**
     * Requests the Wi-Fi network [ssid] through a [WifiNetworkSpecifier] and suspends until [WifiJoinCallback]
     * resumes; Android bounds the wait with [timeoutMs].
     */
    suspend fun requestWifiNetwork(
        ssid: String, pass: String?, security: WifiSecurity, timeoutMs: Int,
    ): Network {
        // Dropping the previous binding and callback first means at most one Wi-Fi request is
        // pending, and wifiCallback always refers to the newest one.
        releaseNetwork()
        val spec = WifiNetworkSpecifier.Builder().apply {
            setSsid(ssid)
            // A passphrase is set only when pass is non-blank; null or blank asks for an open
            // network. WPA3 uses the WPA3 passphrase, while WPA2 and AUTO both fall back to WPA2.
            if (!pass.isNullOrBlank()) when (security) {
                WifiSecurity.WPA3 -> setWpa3Passphrase(pass)
                else -> setWpa2Passphrase(pass)
            }
        }.build()
        // Removing INTERNET lets an access point without internet access, such as a camera's,
        // satisfy the request.
        val req: NetworkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(spec).build()
        // The integer division rounds down: a 30000 ms timeout is logged as 30s.
        DebugLog.log("net", "requestNetwork for \"$ssid\" ($security) - accept the Android \"Connect?\" dialog if it appears (up to ${timeoutMs / 1000}s)")
        return suspendCancellableCoroutine { cont ->
            val cb = WifiJoinCallback(ssid, cont)
            // Stored so that releaseNetwork can unregister this request later.
            wifiCallback = cb
            // requestNetwork bounds its own wait with [timeoutMs].
            connectivity.requestNetwork(req, cb, timeoutMs)
            cont.invokeOnCancellation(CleanupHandler(this))
        }
    }

    /** Requests a cellular network with internet once; [CellularNetworkCallback] follows it. */
    fun requestCellular() {
        // Makes the request at most once while a callback is stored.
        if (cellularCallback != null) return
        val req = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        val cb = CellularNetworkCallback(this)
        // The callback is stored before requesting, so if requestNetwork throws, the field stays
        // set and later calls still return early without retrying.
        cellularCallback = cb
        runCatching { connectivity.requestNetwork(req, cb) }.onFailure { DebugLog.log("rdbg", "requestNetwork(cellular) failed: ${it.message}") }
    }

    /** Starts the hotspot scan loop unless it or a connect action is already running. */
    fun scheduleScan() {
        // At most one scan loop runs, and none starts while a connect action is active.
        if (scanJob?.isActive == true) return
        if (actionJob?.isActive == true) return
        scanJob = appScope.launch { hotspotScan(this) }
    }

    /** Runs [action] as the connect action unless one is already running, stopping the scan loop first. */
    fun runAction(action: suspend CoroutineScope.() -> Unit) {
        // A request made while an action is active is dropped, not queued.
        if (actionJob?.isActive == true) return
        // The scan loop is stopped here, and scheduleScan refuses to restart it until this
        // action's job is no longer active.
        scanJob?.cancel(); scanJob = null
        actionJob = appScope.launch { ConnectAttemptCoroutine({ action(this) }, this@CameraConnector)() }
    }

    // --- remote-debug poller ------------------------------------------------

    /** Starts the remote-debug poll loop if it isn't running. */
    fun startMonitor() {
        // At most one poll loop runs. A finished or cancelled loop is replaced by a new one.
        if (monitorJob?.isActive == true) return
        monitorJob = appScope.launch { DebugPollLoop(this@CameraConnector)(this) }
    }

    // --- status --------------------------------------------------------------

    fun publishStatus() {
        // Fire-and-forget: the caller does not wait for the upload.
        appScope.launch { DelayedLogUpload(this@CameraConnector)() }
    }

    /**
     * Follows each state change: a connection that fails while debug auto-upload is on uploads the
     * debug log.
     */
    internal fun onBridgeState(scope: CoroutineScope, previous: Any?, state: ConnectionState) {
        DebugLog.log("net", "state: $previous -> $state")
        // Uploads only on the transition into Failed. For example, Connecting to Failed uploads,
        // but Failed to Failed does not upload again.
        if (state is Failed && previous !is Failed && appSettings.prefs.getBoolean("debug_auto_upload", false)) {
            scope.launch { DelayedLogUpload(this@CameraConnector)() }
        }
    }

    /** The DHCP server of [network], else its IPv4 default gateway, or null. */
    fun getGatewayAddress(network: Network): String? {
        // An unknown network has no link properties, so the result is null.
        val lp = connectivity.getLinkProperties(network) ?: return null
        lp.dhcpServerAddress?.hostAddress?.let { return it }
        // Only an IPv4 default route qualifies. IPv6 default gateways are skipped.
        val route = lp.routes.firstOrNull { it.isDefaultRoute && it.gateway is Inet4Address }
        return route?.gateway?.hostAddress
    }

    companion object {
        /** Client GUID sent in the PTP/IP handshake. */
        @JvmField
        val CAMLENS_HANDSHAKE_INFO_BYTES: ByteArray = "nikon-z-automthr".toByteArray(Charsets.UTF_8)

        /**
         * Tries each host in order with the default socket factory and a 3-second timeout, and
         * stops at the first session that opens. A PtpIpException whose retryable flag is false,
         * and any other exception, is recorded before moving on to the next host. When every host
         * fails, NoneAnswered carries the last message; an empty list gives NoneAnswered(null).
         */
        suspend fun tryHosts(connector: CameraConnector, hosts: List<String>): ConnectFailure {
            var lastError: Exception? = null
            for (host in hosts) {
                try {
                    connector._state.value = Connecting("Connecting to $host")
                    connector.openPtpSession(SocketFactory.getDefault(), host, 3_000)
                    // After a success, this replaces whatever reconnect the entry point stored, so
                    // a later reconnect repeats the hotspot flow against the host that answered.
                    connector.reconnect = { connector.connectHotspot(host) }
                    return UnitValue
                } catch (e2: PtpIpException) {
                    // The camera rejected the session: report it instead of trying further hosts.
                    if (e2.retryable) return CameraRefused(e2.message ?: "Camera refused the connection")
                    lastError = e2
                } catch (e2: CancellationException) {
                    // Rethrown so that cancelling the action ends the loop rather than being
                    // recorded as a failed host.
                    throw e2
                } catch (e2: Exception) {
                    lastError = e2
                }
            }
            return NoneAnswered(lastError?.message)
        }

        /** Waits for the network from [networkProvider] and connects to [host] or the network's gateway. */
        suspend fun connectViaNetwork(connector: CameraConnector, host: String, networkProvider: () -> Network?): Any {
            // Wall-clock deadline, checked only at the top of each round. A 10-second open that
            // starts just before the deadline can therefore run past 60 seconds.
            val deadline = System.currentTimeMillis() + 60_000
            var lastError: Exception? = null
            var attempt = 0
            while (System.currentTimeMillis() < deadline) {
                attempt++
                val net = networkProvider()
                // While there is no network yet, the loop polls every 600 ms, and these waiting
                // rounds also count as attempts.
                if (net == null) {
                    DebugLog.log("net", "attempt $attempt: not on Wi-Fi yet, waiting…")
                    connector._state.value = Connecting("Waiting for camera Wi-Fi")
                    delay(600)
                    continue
                }
                if (attempt == 1) {
                    val lp = connector.connectivity.getLinkProperties(net)
                    DebugLog.log("net", "wifi network=$net linkAddresses=${lp?.linkAddresses} dhcpServer=${lp?.dhcpServerAddress}")
                }
                val cands = (listOf(host) + listOfNotNull(connector.getGatewayAddress(net)))
                    .filter { !it.isBlank() }.distinct()
                for (candidate in cands) {
                    try {
                        connector._state.value = Connecting("Connecting to $candidate (try $attempt)")
                        // The network's socket factory sends the sockets over that network even
                        // when the process is not bound to it.
                        connector.openPtpSession(net.socketFactory, candidate, 10_000)
                        return Unit
                    } catch (e2: CancellationException) {
                        throw e2
                    } catch (e2: Exception) {
                        lastError = e2
                        DebugLog.log("net", "attempt $attempt $candidate: ${e2.message?.take(90)}")
                        // The camera rejected the session: stop retrying.
                        if (e2 is PtpIpException && e2.retryable) throw e2
                    }
                }
                // Every candidate failed in this round, so the loop waits 600 ms before the next
                // round.
                connector._state.value = Connecting("Camera port not open yet - retrying (try $attempt)")
                delay(600)
            }
            // Rethrows the last candidate error. If no network ever appeared, nothing was tried,
            // so the deadline message is thrown instead.
            throw lastError ?: IllegalStateException("Camera did not open its PTP port within 60s")
        }

        /**
         * Retries one host with the default socket factory, a 10-second open timeout and a 600 ms
         * pause between tries, until the 60-second deadline checked before each try. The loop
         * bound is effectively unbounded, so only the deadline, a success, a thrown error or
         * cancellation ends it.
         */
        suspend fun retryHotspot(connector: CameraConnector, host: String): Any {
            var lastError: Exception? = null
            val deadline = System.currentTimeMillis() + 60_000
            for (attempt in 0 until Int.MAX_VALUE) {
                if (System.currentTimeMillis() >= deadline) {
                    throw (lastError ?: IllegalStateException("Camera did not answer on $host within 60s"))
                }
                try {
                    // Attempts are shown counting from 1.
                    connector._state.value = Connecting("Connecting to $host (try ${attempt + 1})")
                    connector.openPtpSession(SocketFactory.getDefault(), host, 10_000)
                    return Unit
                } catch (e2: CancellationException) {
                    throw e2
                } catch (e2: Exception) {
                    lastError = e2
                    DebugLog.log("net", "hotspot attempt ${attempt + 1} $host: ${e2.message?.take(90)}")
                    // The camera rejected the session: stop retrying.
                    if (e2 is PtpIpException && e2.retryable) throw e2
                    connector._state.value = Connecting("Camera not reachable yet - retrying (try ${attempt + 1})")
                    delay(600)
                }
            }
            throw lastError ?: IllegalStateException("Camera did not answer on $host within 60s")
        }

        /** The currently-connected WLAN as a [Network], or null. */
        fun findWifiNetwork(connector: CameraConnector): Network? {
            // Returns the first network with Wi-Fi transport in list order. It checks neither
            // internet nor validation, so a camera access point qualifies.
            for (n in connector.connectivity.allNetworks) {
                val nc = connector.connectivity.getNetworkCapabilities(n) ?: continue
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return n
            }
            return null
        }

        /**
         * The cellular network to use: the one reported by the cellular request, else a cellular network with
         * internet, else any network with internet, or null.
         */
        fun findCellularNetwork(connector: CameraConnector): Network? {
            // Preference order: first the network reported to the cellular callback, then any
            // cellular network with internet, then any network with internet.
            val nc1 = connector.cellularNetwork
            if (nc1 != null) return nc1
            for (net in connector.connectivity.allNetworks) {
                val nc = connector.connectivity.getNetworkCapabilities(net) ?: continue
                if (!nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) continue
                if (nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return net
            }
            // This fallback can return a Wi-Fi network when no cellular network has internet.
            for (net in connector.connectivity.allNetworks) {
                val nc = connector.connectivity.getNetworkCapabilities(net) ?: continue
                if (!nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) continue
                return net
            }
            return null
        }

        /**
         * A missing or JSON-null cmd does nothing.
         */
        fun runCommand(connector: CameraConnector, params: JsonObject) {
            val cmd = getParam(params, "cmd") ?: return
            // The pass key is removed before logging, so the passphrase does not reach the log.
            DebugLog.log("rdbg", "run: ${JsonObject(params - "pass")}")
            val secParam = getParam(params, "security")
            // Matching ignores case, so WPA3 and wpa3 both give WPA3, and any other value or none
            // gives AUTO. Only connect_wifi uses the result.
            val security = when (secParam?.lowercase()) {
                "wpa3" -> WifiSecurity.WPA3
                "wpa2" -> WifiSecurity.WPA2
                else -> WifiSecurity.AUTO
            }
            when (cmd) {
                "connect_hotspot_scan" -> {
                    connector.scheduleScan()
                    return
                }
                "connect_hotspot" -> {
                    val ip = getParam(params, "ip") ?: "192.168.1.1"
                    connector.connectHotspot(ip)
                    return
                }
                "connect_current" -> {
                    val ip = getParam(params, "ip") ?: "192.168.1.1"
                    connector.connectCurrent(ip)
                    return
                }
                "status" -> {
                    // The result is discarded; the call is made for the interface lines it writes
                    // to the log.
                    connector.isTetherActive()
                    connector.publishStatus()
                    return
                }
                "probe_once" -> {
                    val ip = getParam(params, "ip") ?: "192.168.1.1"
                    // A missing or non-numeric port, such as abc, falls back to 15740.
                    val port = getParam(params, "port")?.toIntOrNull() ?: 15740
                    // Launched directly on appScope rather than through runAction, so the probe
                    // can run alongside an active connect action.
                    connector.appScope.launch { onePortProbe(ip, port, connector) }
                    return
                }
                "disconnect" -> {
                    connector.disconnect()
                    connector.publishStatus()
                    return
                }
                "connect_bridge" -> {
                    // A missing host is passed on as an empty string.
                    val host = getParam(params, "host") ?: ""
                    val port = getParam(params, "port")?.toIntOrNull() ?: 15750
                    connector.connectBridge(host, port)
                    return
                }
                "connect_once" -> {
                    val ip = getParam(params, "ip") ?: "192.168.1.1"
                    // Unlike the public entry points, this path does not store a reconnect lambda.
                    connector.runAction { ConnectCoroutine(0, connector, ip)() }
                    return
                }
                "connect_wifi" -> {
                    val ssid = getParam(params, "ssid") ?: ""
                    val pass = getParam(params, "pass")
                    val ip = getParam(params, "ip") ?: "192.168.1.1"
                    connector.connectWifi(ssid, pass, ip, security)
                    return
                }
                else -> {
                    DebugLog.log("rdbg", "unknown command: $cmd")
                    // Unknown commands still publish status.
                    connector.publishStatus()
                }
            }
        }

        /** True if [host] accepts, or actively refuses, a TCP connection on port 15739 within [timeoutMs]. */
        fun probeHost(connector: CameraConnector, host: String, timeoutMs: Int): Boolean {
            // Uses fixed port 15739. socket.use closes the socket on both success and failure. A
            // timeout is not a ConnectException, so it falls through to the generic catch and
            // returns false.
            try {
                val socket = Socket()
                socket.use { it.connect(InetSocketAddress(host, 15739), timeoutMs) }
                return true
            } catch (e: ConnectException) {
                // A refusal still means something answered at that address.
                val message = e.message
                if (message != null && message.contains("ECONNREFUSED", ignoreCase = true)) return true
                val message1 = e.message
                // Any message containing refused in any case counts as reachable. Other connect
                // errors, such as an unreachable network, return false.
                return message1 != null && message1.contains("refused", ignoreCase = true)
            } catch (e: Exception) {
                return false
            }
        }

        suspend fun joinWifi(
            connector: CameraConnector, ssid: String, pass: String?,
            securities: List<WifiSecurity>,
        ): Network {
            // Checked once before the attempts, so the final hint reflects the tether state at the
            // start.
            val hotspotOn = connector.isTetherActive()
            var last: Exception? = null
            val totalMs = 60_000
            // Shares 60 seconds across the security modes, with at least 20 seconds per attempt.
            // For example, one mode gets 60000 ms, three get 20000 ms each, and four would get
            // 15000 ms, which is raised to 20000 ms, for 80 seconds in total.
            val timeoutMs = maxOf(totalMs / securities.size, 20_000)
            for (sec in securities) {
                try {
                    DebugLog.log("net", "join attempt: $ssid as $sec (timeout ${timeoutMs/1000}s)")
                    // The first mode that joins returns its network, and the remaining modes are
                    // not tried.
                    return connector.requestWifiNetwork(ssid, pass, sec, timeoutMs)
                } catch (e2: CancellationException) {
                    throw e2
                } catch (e2: Exception) {
                    last = e2
                    DebugLog.log("net", "join as $sec failed: ${e2.message?.take(80)}")
                }
            }
            val hint = if (hotspotOn) " Your phone's HOTSPOT is ON - a phone can't join the camera's Wi-Fi while sharing its own. Turn off Hotspot & tethering, then try again (or use the phone-hotspot mode instead, where the camera joins the phone)." else ""
            // Keeps the last attempt's message, or a generic one, and appends the hotspot hint
            // only when tethering was up.
            throw IllegalStateException((last?.message ?: "Could not join camera Wi-Fi \"$ssid\".") + hint)
        }

        /** A parameter's string value, or null if it is missing or JSON null. */
        fun getParam(params: JsonObject, name: String): String? = params[name]?.let { it.jsonPrimitive.contentOrNull }

    }
}
