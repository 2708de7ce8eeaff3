package app.autofocus

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.CameraConnector
import app.camera.CameraDevice
import app.camera.CaptureBatch
import app.camera.ConnectedState
import app.data.persistence.AfPointStore
import app.data.persistence.FocusPresetStore
import app.data.persistence.LensProfileStore
import app.data.persistence.StatsStore
import app.log.StringResources
import app.stats.StatsReporter
import app.steps.Album
import app.steps.Direction
import app.steps.LensStat
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.UUID

class AutofocusViewModel(
    private val connectionManager: CameraConnector,
    private val afPointStore: AfPointStore,
    private val focusPresetStore: FocusPresetStore,
    private val lensProfileStore: LensProfileStore,
    private val statsStore: StatsStore,
    private val statsReporter: StatsReporter,
    private val strings: StringResources
) : ViewModel() {
    private val errorMessageFlow = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = errorMessageFlow.asStateFlow()
    private val statusMessageFlow = MutableStateFlow<String?>(null)
    val statusMessage: StateFlow<String?> = statusMessageFlow.asStateFlow()
    private val selectedPresetFlow = MutableStateFlow<AutofocusEntity?>(null)
    val selectedPreset: StateFlow<AutofocusEntity?> = selectedPresetFlow.asStateFlow()
    private val focusPointFlow = MutableStateFlow<Direction?>(null)
    val focusPoint: StateFlow<Direction?> = focusPointFlow.asStateFlow()
    private val stateFlow = MutableStateFlow(DownloadStatus.NONE)
    val state: StateFlow<DownloadStatus> = stateFlow.asStateFlow()
    private val autoFocusFlow = MutableStateFlow(false)
    val autoFocus: StateFlow<Boolean> = autoFocusFlow.asStateFlow()
    private val modeFlow = MutableStateFlow(LockStatus.NONE)
    val mode: StateFlow<LockStatus> = modeFlow.asStateFlow()
    private val focusedPointFlow = MutableStateFlow<Direction?>(null)
    val focusedPoint: StateFlow<Direction?> = focusedPointFlow.asStateFlow()
    private val countFlow = MutableStateFlow(0)
    val count: StateFlow<Int> = countFlow.asStateFlow()
    private val runningFlow = MutableStateFlow(false)
    val running: StateFlow<Boolean> = runningFlow.asStateFlow()
    private val apertureFlow = MutableStateFlow<Int?>(null)
    val aperture: StateFlow<Int?> = apertureFlow.asStateFlow()
    private val stepFlow = MutableStateFlow<Int?>(null)
    val step: StateFlow<Int?> = stepFlow.asStateFlow()
    private val lensNameFlow = MutableStateFlow<String?>(null)
    val lensName: StateFlow<String?> = lensNameFlow.asStateFlow()
    private val focusLockedFlow = MutableStateFlow(false)
    val focusLocked: StateFlow<Boolean> = focusLockedFlow.asStateFlow()
    private val rangeFlow = MutableStateFlow<Pair<Double, Double>?>(null)
    val range: StateFlow<Pair<Double, Double>?> = rangeFlow.asStateFlow()
    private val queryFlow = MutableStateFlow<String?>(null)
    private val shutterSpeedFlow = MutableStateFlow<Double?>(null)
    private val focusDistanceFlow = MutableStateFlow<Double?>(null)
    val focusDistance: StateFlow<Double?> = focusDistanceFlow.asStateFlow()

    val combinedFlow: StateFlow<List<IsoEntity>> = focusPresetStore.presetsState
        .combine(apertureFlow) { items, aperture ->
            items.filter { aperture == null || it.aperture == aperture }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, focusPresetStore.presetsState.value)

    val lensProfiles: StateFlow<List<Album>> = lensProfileStore.profilesState
    val stats: StateFlow<List<LensStat>> = statsStore.statsState
    private val loadingFlow = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingFlow.asStateFlow()
    private val emptyMessageFlow = MutableStateFlow<String?>(null)
    val emptyMessage: StateFlow<String?> = emptyMessageFlow.asStateFlow()
    private val reportFlow = MutableStateFlow<String?>(null)
    val report: StateFlow<String?> = reportFlow.asStateFlow()
    private val presetErrorFlow = MutableStateFlow<String?>(null)
    val presetError: StateFlow<String?> = presetErrorFlow.asStateFlow()
    val afPoints: kotlinx.coroutines.flow.StateFlow<Map<String, IntArray>> = afPointStore.pointsState

    val connectionMessage: String
        get() {
            val dev = connectionManager.getDevice()
            val connected = dev?.isConnected() ?: false
            // Reading this property has a side effect: it sets autoFocus to true whenever the
            // device reports a connection.
            if (connected) autoFocusFlow.value = true
            return if (connected) strings.getLocalizedString(Res.string.autofocus_local) else strings.getLocalizedString(Res.string.connecting_local)
        }

    @Volatile
    private var focusIndex: Int = 0
    private var captureJob: Job? = null
    private var autoFocusJob: Job? = null
    @Volatile
    private var autoFocusEnabled = true
    private var pendingPresetJob: Job? = null

    fun selectFocusPoint(index: Int) {
        // Nothing is stored when no point is focused, so focusIndex keeps its previous value.
        val direction = focusedPointFlow.value ?: return
        // The index is stored even when a capture is already running, so a later focusOnPoint uses
        // it. Negative values are clamped to 0.
        focusIndex = if (index < 0) 0 else index
        if (captureJob?.isActive == true) return
        val dev = connectionManager.getDevice() ?: return
        captureJob = viewModelScope.launch {
            captureInBatches(dev, direction, focusIndex)
        }
    }

    fun hasFocusedPoint(): Boolean = focusedPointFlow.value != null

    fun cancelAutofocus() {
        autoFocusJob?.cancel()
        autoFocusJob = null
        runningFlow.value = false
        stateFlow.value = DownloadStatus.NONE
        statusMessageFlow.value = strings.getLocalizedString(Res.string.autofocus_cancelled)
    }

    fun focusOnPoint(direction: Direction) {
        val dev = connectionManager.getDevice() ?: return
        if (runningFlow.value) return
        // running is set before launching, so a second call returns at the guard above instead of
        // starting a parallel capture on the same device.
        runningFlow.value = true
        viewModelScope.launch {
            captureInBatches(dev, direction, focusIndex)
        }
    }

    fun applyLensProfile(profile: Album, keepFocus: Boolean) {
        apertureFlow.value = profile.aperture
        // A step count of zero or less is stored as null, meaning unset.
        stepFlow.value = profile.steps.takeIf { it > 0 }
        lensNameFlow.value = profile.name
        focusLockedFlow.value = keepFocus
    }

    override fun onCleared() {
        // The pending preset job is cancelled before the device cleanup is launched.
        pendingPresetJob?.cancel()
        pendingPresetJob = null
        viewModelScope.launch {
            connectionManager.getDevice()?.cleanup()
        }
    }

    fun startAutofocus(direction: Direction, max: Int) {
        val dev = connectionManager.getDevice() ?: return
        if (runningFlow.value) return
        autoFocusFlow.value = false
        runningFlow.value = true
        viewModelScope.launch {
            captureInBatches(dev, direction, max)
        }
    }

    // Drives the camera in chunks of at most 4000, publishing progress after each chunk.
    private suspend fun captureInBatches(dev: CameraDevice, direction: Direction, dirCount: Int): Boolean {
        var offset = 0
        // With dirCount 9000 the batches are 4000, 4000 and 1000, and count reads 4000, 8000, then
        // 9000. A dirCount of zero or less skips the loop and returns true.
        while (offset < dirCount) {
            val batch = minOf(4000, dirCount - offset)
            when (dev.captureBatch(direction, batch)) {
                CaptureBatch.OK -> Unit
                // END stops early and still counts as success, so count keeps the last completed
                // offset rather than dirCount.
                CaptureBatch.END -> return true
                // FAILED returns right away, leaving count and the status message at the last
                // completed batch.
                CaptureBatch.FAILED -> return false
            }
            offset += batch
            countFlow.value = offset
            statusMessageFlow.value = strings.getLocalizedString(Res.string.frame_dir_done_n, offset)
        }
        return true
    }

    private fun saveLensProfile() {
        val name = queryFlow.value?.trim() ?: return
        if (name.isBlank()) return
        val aperture = apertureFlow.value ?: return
        // The name is rejected if it equals an existing key exactly or an existing name in any
        // letter case.
        if (lensProfileStore.profilesState.value.any { it.key == name || it.name.equals(name, ignoreCase = true) }) return
        val range = rangeFlow.value
        // A missing step count is saved as 2, and the trimmed name is passed both as the first and
        // the last argument.
        lensProfileStore.addProfile(name, aperture, stepFlow.value ?: 2, range?.first, range?.second, name)
        lensNameFlow.value = name
        focusLockedFlow.value = false
        statusMessageFlow.value = strings.getLocalizedString(Res.string.locked, name)
    }

    private suspend fun recordCaptureStats(throwSteps: Int?, direction: String) {
        val dev = connectionManager.getDevice() ?: return
        val connected = (dev.getConnectedState().value as? ConnectedState.Connected)?.info
        // A failing sensor read leaves both aperture bounds null instead of aborting the record.
        val sensor = runCatching { dev.readSensor() }.getOrNull()
        val model = connected?.model ?: "Unknown"
        val serial = connected?.serial
        val firmware = connected?.firmware
        // A blank direction falls back to the current query, or to an empty string when there is
        // none.
        val queryHint = direction.ifBlank { queryFlow.value.orEmpty() }
        val focalLength = shutterSpeedFlow.value
        val mfDrive = dev.isConnected()
        val timestamp = System.currentTimeMillis()
        val entry = LensStat(
            id = UUID.randomUUID().toString(),
            timestamp = timestamp,
            cameraModel = model,
            cameraSerial = serial,
            firmware = firmware,
            lensName = queryHint,
            apertureMin = sensor?.apertures?.minOrNull(),
            apertureMax = sensor?.apertures?.maxOrNull(),
            focalLengthMm = focalLength,
            throwSteps = throwSteps,
            mfDriveSupported = mfDrive,
            reported = false
        )
        val current = statsStore.statsFlow.value
        // An entry with the same key is updated in place, keeping its known values where the new ones are missing.
        val updated = if (current.firstOrNull { statsStore.statsKey(it) == statsStore.statsKey(entry) } == null) {
            current + entry
        } else {
            current.map { existing ->
                if (statsStore.statsKey(existing) == statsStore.statsKey(entry)) {
                    // The id is kept, missing new values keep the stored ones, and reported is
                    // cleared so the entry is sent again.
                    existing.copy(
                        id = existing.id,
                        timestamp = timestamp,
                        cameraSerial = serial ?: existing.cameraSerial,
                        firmware = firmware ?: existing.firmware,
                        focalLengthMm = focalLength ?: existing.focalLengthMm,
                        throwSteps = throwSteps ?: existing.throwSteps,
                        mfDriveSupported = mfDrive,
                        reported = false
                    )
                } else {
                    existing
                }
            }
        }
        statsStore.statsFlow.value = updated
        statsStore.saveStats()
    }

    fun buildReport() {
        loadingFlow.value = false
        val rows = statsStore.statsState.value
        // With no rows only the empty message is set, and any earlier report stays published.
        if (rows.isEmpty()) {
            emptyMessageFlow.value = strings.getLocalizedString(Res.string.no_stats_exist)
            return
        }
        val sb = StringBuilder()
        sb.appendLine("${Build.MANUFACTURER} ${Build.MODEL} · Android ${Build.VERSION.RELEASE}")
        sb.appendLine("nikon-automator 0.9.97")
        sb.appendLine()
        rows.forEach { r ->
            val lensRange = r.apertureMin?.let { min ->
                val max = r.apertureMax
                // Min 2.8 and max 2.8 give "f/2.8"; min 2 and max 8 give "f/2-8". A null minimum
                // shows "-".
                if (max != null && min == max) "f/$min" else "f/$min-$max"
            } ?: "-"
            // A null step count is shown as "no throw" and 120 as "120 steps".
            val throwLabel = r.throwSteps?.let { "$it steps" } ?: "no throw"
            sb.appendLine("• ${r.cameraModel} · $lensRange · ${r.lensName.ifBlank { "?" }} · $throwLabel · MF ${if (r.mfDriveSupported) "yes" else "no"}")
        }
        reportFlow.value = sb.toString()
    }

}
