/*
 * Holds the state of a camera focus screen as StateFlows and turns UI calls into camera commands.
 * Each command reads the current session from connectionManager, returns quietly when there is
 * none, and launches its work in viewModelScope. The moves in focusOnPoint, stepFocus and
 * startAutofocus share runningFlow as a guard, so they refuse to start while it is true. Lens
 * profiles, presets and stats live in the stores, and this class only derives views of them.
 * buildReport turns the stored stats into one plain-text report in reportFlow.
 */
package app.autofocus

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.CameraConnector
import app.device.CameraDevice
import app.device.Connected
import app.device.SensorState
import app.data.persistence.AfPointStore
import app.data.persistence.FocusPresetStore
import app.data.persistence.LensProfileStore
import app.data.persistence.StatsStore
import app.log.StringResources
import app.stats.StatsReporter
import app.steps.Album
import app.steps.Direction
import app.steps.LensStat
import com.deesy.nikonautomator.R
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.UUID

class AutofocusViewModel(
    @JvmField val connectionManager: CameraConnector,
    @JvmField val afPointStore: AfPointStore,
    @JvmField val focusPresetStore: FocusPresetStore,
    @JvmField val lensProfileStore: LensProfileStore,
    @JvmField val statsStore: StatsStore,
    @JvmField val statsReporter: StatsReporter,
    @JvmField val strings: StringResources
) : ViewModel() {
    /**
     * Each mutable flow is a public field, so any code holding the view model can write it
     * directly; the read-only view beside it always shows the same value and is what the UI should
     * collect.
     */
    @JvmField val liveViewJpegFlow = MutableStateFlow<ByteArray?>(null)
    val liveViewJpeg: StateFlow<ByteArray?> = liveViewJpegFlow.asStateFlow()
    @JvmField val statusMessageFlow = MutableStateFlow<String?>(null)
    val statusMessage: StateFlow<String?> = statusMessageFlow.asStateFlow()
    @JvmField val selectedPresetFlow = MutableStateFlow<Direction?>(null)
    val selectedPreset: StateFlow<Direction?> = selectedPresetFlow.asStateFlow()
    @JvmField val focusPointFlow = MutableStateFlow<Pair<Float, Float>?>(null)
    val focusPoint: StateFlow<Pair<Float, Float>?> = focusPointFlow.asStateFlow()
    @JvmField val markerPointFlow = MutableStateFlow<Pair<Float, Float>?>(null)
    val markerPoint: StateFlow<Pair<Float, Float>?> = markerPointFlow.asStateFlow()
    @JvmField val stateFlow = MutableStateFlow(AutofocusPhase.NONE)
    val state: StateFlow<AutofocusPhase> = stateFlow.asStateFlow()
    @JvmField val autoFocusFlow = MutableStateFlow(false)
    val autoFocus: StateFlow<Boolean> = autoFocusFlow.asStateFlow()
    @JvmField val modeFlow = MutableStateFlow(FocusState.NONE)
    val mode: StateFlow<FocusState> = modeFlow.asStateFlow()
    @JvmField val focusedPointFlow = MutableStateFlow<Direction?>(null)
    val focusedPoint: StateFlow<Direction?> = focusedPointFlow.asStateFlow()
    @JvmField val countFlow = MutableStateFlow(0)
    val count: StateFlow<Int> = countFlow.asStateFlow()
    @JvmField val runningFlow = MutableStateFlow(false)
    val running: StateFlow<Boolean> = runningFlow.asStateFlow()
    @JvmField val throwStepsFlow = MutableStateFlow<Int?>(null)
    val throwSteps: StateFlow<Int?> = throwStepsFlow.asStateFlow()
    @JvmField val stepFlow = MutableStateFlow<Int?>(null)
    val step: StateFlow<Int?> = stepFlow.asStateFlow()
    @JvmField val lensNameFlow = MutableStateFlow<String?>(null)
    val lensName: StateFlow<String?> = lensNameFlow.asStateFlow()
    @JvmField val focusLockedFlow = MutableStateFlow(false)
    val focusLocked: StateFlow<Boolean> = focusLockedFlow.asStateFlow()
    @JvmField val rangeFlow = MutableStateFlow<Pair<Double, Double>?>(null)
    val range: StateFlow<Pair<Double, Double>?> = rangeFlow.asStateFlow()
    /**
     * There is no read-only view for these three; saveLensProfile reads queryFlow as the profile
     * name, and recordLensStats reads it and focalLengthFlow.
     */
    @JvmField val queryFlow = MutableStateFlow<String?>(null)
    @JvmField val focalLengthFlow = MutableStateFlow<Double?>(null)
    @JvmField val focusDistanceFlow = MutableStateFlow<Double?>(null)
    val focusDistance: StateFlow<Double?> = focusDistanceFlow.asStateFlow()

    /**
     * Tolerance example: with a lens throw of 30000 the limit is max(2000, 3000) = 3000, so a
     * 32500 preset stays and a 34000 one is dropped; with 8000 the limit is 2000. Until combine
     * first emits, the initial value is the unfiltered preset list, and Eagerly starts collecting
     * as soon as the view model is built.
     */
    val combinedFlow: StateFlow<List<app.steps.FocusPreset>> = focusPresetStore.presetsState
        .combine(throwStepsFlow) { items, throwSteps ->
            // Keeps presets without a throw or within max(2000, throw / 10) of the lens's throw.
            items.filter { throwSteps == null || it.throwSteps == 0 || abs(it.throwSteps - throwSteps) <= maxOf(2000, throwSteps / 10) }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, focusPresetStore.presetsState.value)

    val lensProfiles: StateFlow<List<Album>> = lensProfileStore.profilesState
    val stats: StateFlow<List<LensStat>> = statsStore.statsState
    @JvmField val resultShownFlow = MutableStateFlow(false)
    val resultShown: StateFlow<Boolean> = resultShownFlow.asStateFlow()
    @JvmField val statsMessageFlow = MutableStateFlow<String?>(null)
    val statsMessage: StateFlow<String?> = statsMessageFlow.asStateFlow()
    @JvmField val reportFlow = MutableStateFlow<String?>(null)
    val report: StateFlow<String?> = reportFlow.asStateFlow()
    @JvmField val diagnosticsFlow = MutableStateFlow<String?>(null)
    val diagnostics: StateFlow<String?> = diagnosticsFlow.asStateFlow()
    val afPoints: kotlinx.coroutines.flow.StateFlow<List<app.steps.AfPoint>> = afPointStore.pointsState

    /**
     * Reading this property has a side effect: when the session is connected it sets autoFocusFlow
     * to true, which undoes the false that startAutofocus writes.
     */
    val connectionMessage: String
        get() {
            val dev = connectionManager.session.value
            val connected = dev?.state()?.value is Connected
            if (connected) autoFocusFlow.value = true
            return if (connected) strings.getLocalizedString(R.string.autofocus_local) else strings.getLocalizedString(R.string.connecting_local)
        }

    /**
     * Volatile so a value written by selectFocusPoint on one thread is seen by code reading it on
     * another.
     */
    @Volatile
    @JvmField var focusIndex: Int = 0
    private var captureJob: Job? = null
    @JvmField var autoFocusJob: Job? = null
    @Volatile
    private var autoFocusEnabled = true
    @JvmField var pendingPresetJob: Job? = null

    /**
     * Does nothing until focusOnPoint has recorded a direction; a negative index is clamped to 0.
     * If a capture is already active, the call only updates focusIndex and does not start a second
     * job.
     */
    fun selectFocusPoint(index: Int) {
        val direction = focusedPointFlow.value ?: return
        focusIndex = if (index < 0) 0 else index
        if (captureJob?.isActive == true) return
        val dev = connectionManager.session.value ?: return
        captureJob = viewModelScope.launch(block = ValueStepper(this, direction, dev))
    }

    fun hasFocusedPoint(): Boolean = focusedPointFlow.value != null

    /** The share button: opens the confirm dialog (loading is its visibility). */
    fun requestShare() {
        resultShownFlow.value = true
    }

    /**
     * Cancels only the job held in autoFocusJob. It resets the running flag and the phase at once,
     * without waiting for any finally block to run.
     */
    fun cancelFocusOp() {
        autoFocusJob?.cancel()
        autoFocusJob = null
        runningFlow.value = false
        stateFlow.value = AutofocusPhase.NONE
        statusMessageFlow.value = strings.getLocalizedString(R.string.autofocus_cancelled)
    }

    /**
     * runningFlow is set before launch, so a second call made before the coroutine starts is
     * already refused.
     */
    fun focusOnPoint(direction: Direction) {
        val dev = connectionManager.session.value ?: return
        if (runningFlow.value) return
        runningFlow.value = true
        viewModelScope.launch {
            // The lens is driven to the end stop; positions count from there.
            try {
                if (dev.moveToEnd(direction) == SensorState.UNAVAILABLE) {
                    statusMessageFlow.value = connectionMessage
                } else {
                    // The direction and a zero count are recorded only after a successful move.
                    // selectFocusPoint depends on this direction.
                    focusedPointFlow.value = direction
                    countFlow.value = 0
                }
            } finally {
                // The finally clears the guard even when the move throws or the coroutine is
                // cancelled, so later moves are not blocked forever.
                runningFlow.value = false
            }
        }
    }

    /** One manual-focus move of [delta] steps toward [direction]. */
    fun stepFocus(direction: Direction, delta: Int) {
        val dev = connectionManager.session.value ?: return
        if (runningFlow.value) return
        runningFlow.value = true
        viewModelScope.launch(block = StatusUpdate(dev, direction, delta, this))
    }

    /** Autofocus at the tapped point (fractions of the frame). */
    fun focusAt(x: Float, y: Float) {
        // Unlike the moves, this has no running guard. The mode and marker are set before the call
        // so the UI shows a pending focus; any result other than LOCKED becomes FAILED.
        val dev = connectionManager.session.value ?: return
        modeFlow.value = FocusState.FOCUSING
        markerPointFlow.value = Pair(x, y)
        viewModelScope.launch {
            modeFlow.value = if (dev.autofocus(x.toDouble(), y.toDouble()) == app.device.AfResult.LOCKED) FocusState.LOCKED else FocusState.FAILED
        }
    }

    fun runDiagnostics() {
        val dev = connectionManager.session.value ?: return
        // The ellipsis is a placeholder shown while the launched work runs.
        diagnosticsFlow.value = "…"
        viewModelScope.launch(block = LabelFetch(dev, this))
    }

    fun dumpDeviceProperties() {
        val dev = connectionManager.session.value ?: return
        diagnosticsFlow.value = "…"
        viewModelScope.launch(block = SaveCoroutine(dev, this))
    }

    fun applyLensProfile(profile: Album, keepFocus: Boolean) {
        // A measured step of 0 or less is stored as null, so saveLensProfile later falls back to a
        // step of 2.
        throwStepsFlow.value = profile.throwSteps
        stepFlow.value = profile.measuredStep.takeIf { it > 0 }
        lensNameFlow.value = profile.name
        focusLockedFlow.value = keepFocus
    }

    override fun onCleared() {
        // This job is cancelled directly, because viewModelScope cancellation does not reach a job
        // held only in a field.
        pendingPresetJob?.cancel()
        pendingPresetJob = null
        // viewModelScope is already cancelled here, so the cleanup runs in the app's scope.
        connectionManager.appScope.launch(block = ConnectionObserver(this))
    }

    fun startAutofocus(direction: Direction, max: Int) {
        val dev = connectionManager.session.value ?: return
        if (runningFlow.value) return
        // The flag stays false until something reads connectionMessage while the session is
        // connected.
        autoFocusFlow.value = false
        runningFlow.value = true
        viewModelScope.launch {
            try {
                driveFocusInBatches(dev, direction, max)
            } finally {
                runningFlow.value = false
            }
        }
    }

    // Drives the camera in chunks of at most 4000, publishing progress after each chunk.
    suspend fun driveFocusInBatches(dev: CameraDevice, direction: Direction, dirCount: Int): Boolean {
        var offset = 0
        while (offset < dirCount) {
            val batch = minOf(4000, dirCount - offset)
            when (dev.driveFocusSteps(direction, batch)) {
                SensorState.MOVED -> Unit
                SensorState.AT_LIMIT -> return true
                SensorState.UNAVAILABLE -> return false
            }
            offset += batch
            countFlow.value = offset
            statusMessageFlow.value = strings.getLocalizedString(R.string.frame_dir_done_n, offset)
        }
        return true
    }

    fun saveLensProfile() {
        // A missing or blank name, or an unknown throw, ends the call without any message.
        val name = queryFlow.value?.trim() ?: return
        if (name.isBlank()) return
        val throwSteps = throwStepsFlow.value ?: return
        // A name that matches an existing lens model exactly, or a profile name ignoring case,
        // also ends the call silently, so no duplicate is stored.
        if (lensProfileStore.profilesState.value.any { it.lensModel == name || it.name.equals(name, ignoreCase = true) }) return
        val range = rangeFlow.value
        // When no range is known, both range ends are passed as null.
        lensProfileStore.addProfile(name, throwSteps, stepFlow.value ?: 2, range?.first, range?.second, name)
        lensNameFlow.value = name
        // A newly saved profile clears the focus lock that applyLensProfile may have set.
        focusLockedFlow.value = false
        statusMessageFlow.value = strings.getLocalizedString(R.string.locked, name)
    }

    suspend fun recordLensStats(throwSteps: Int?, lensName: String) {
        val dev = connectionManager.session.value ?: return
        val connected = (dev.state().value as? Connected)?.identity
        // Any failure in fetchState is caught, which leaves both aperture fields null instead of
        // aborting the record.
        val sensor = runCatching { dev.fetchState() }.getOrNull()
        // Without a Connected identity the model is recorded as "Unknown", and the serial and
        // firmware are null.
        val model = connected?.model ?: "Unknown"
        val serial = connected?.serialNumber
        val firmware = connected?.deviceVersion
        // A blank lens name falls back to the current query, or to an empty string when there is
        // none.
        val queryHint = lensName.ifBlank { queryFlow.value.orEmpty() }
        val focalLength = focalLengthFlow.value
        val mfDrive = dev.supportsManualFocus()
        val timestamp = System.currentTimeMillis()
        val entry = LensStat(
            UUID.randomUUID().toString(),
            timestamp,
            model,
            serial,
            firmware,
            queryHint,
            sensor?.apertures?.minOrNull(),
            sensor?.apertures?.maxOrNull(),
            focalLength,
            throwSteps,
            mfDrive,
            false
        )
        val current = statsStore.statsFlow.value
        // An entry with the same key is updated in place, keeping its known values where the new ones are missing.
        val updated = if (current.firstOrNull { statsStore.statsKey(it) == statsStore.statsKey(entry) } == null) {
            current + entry
        } else {
            current.map { existing ->
                if (statsStore.statsKey(existing) == statsStore.statsKey(entry)) {
                    // On update the id, camera model and lens name of the existing entry are kept.
                    // The MF flag is always replaced by the new reading, and the timestamp is
                    // refreshed.
                    LensStat(
                        existing.id,
                        timestamp,
                        existing.cameraModel,
                        serial ?: existing.cameraSerial,
                        firmware ?: existing.firmware,
                        existing.lensName, entry.apertureMin ?: existing.apertureMin, entry.apertureMax ?: existing.apertureMax,
                        focalLength ?: existing.focalLengthMm,
                        throwSteps ?: existing.throwSteps,
                        mfDrive,
                        false
                    )
                } else {
                    existing
                }
            }
        }
        // saveStats is called only after the flow holds the new list.
        statsStore.statsFlow.value = updated
        statsStore.saveStats()
    }

    fun buildReport() {
        // The confirm dialog opened by requestShare closes first, even when there is nothing to
        // report.
        resultShownFlow.value = false
        val rows = statsStore.statsState.value
        if (rows.isEmpty()) {
            // With no rows, only the message is set and reportFlow keeps its previous value.
            statsMessageFlow.value = strings.getLocalizedString(R.string.no_stats_exist)
            return
        }
        val sb = StringBuilder()
        // The header names the phone's manufacturer, its model and the Android release, then the
        // app line, then a blank line.
        sb.appendLine("${Build.MANUFACTURER} ${Build.MODEL} · Android ${Build.VERSION.RELEASE}")
        sb.appendLine("nikon-automator 0.9.97")
        sb.appendLine()
        rows.forEach { r ->
            val lensRange = r.apertureMin?.let { min ->
                val max = r.apertureMax
                // Example: min 2.8 and max 2.8 give "f/2.8"; min 1.8 and max 16.0 give
                // "f/1.8-16.0". A row with no minimum shows "-".
                if (max != null && min == max) "f/$min" else "f/$min-$max"
            } ?: "-"
            val throwLabel = r.throwSteps?.let { "$it steps" } ?: "no throw"
            // A blank lens name prints as "?", and the MF flag prints as yes or no.
            sb.appendLine("• ${r.cameraModel} · $lensRange · ${r.lensName.ifBlank { "?" }} · $throwLabel · MF ${if (r.mfDriveSupported) "yes" else "no"}")
        }
        reportFlow.value = sb.toString()
    }

}
