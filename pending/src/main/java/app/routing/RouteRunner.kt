package app.routing

import app.R
import app.camera.AbortOutcome
import app.camera.CameraDevice
import app.camera.Connected
import app.camera.ErrorOutcome
import app.camera.RangeOutcome
import app.camera.SensorState
import app.camera.SetProgressResult
import app.camera.StepOutcome
import app.camera.WarningOutcome
import app.log.DebugLog
import app.log.StringResources
import app.prefs.Announcer
import app.prefs.BeepPlayer
import app.steps.AfPointStep
import app.steps.CallTemplateStep
import app.steps.Direction
import app.steps.FocusPresetStep
import app.steps.FocusStep
import app.steps.LabelStep
import app.steps.Leg
import app.steps.PauseStep
import app.steps.RetryStep
import app.template.SpeakStep
import app.steps.Step
import app.steps.Template
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Runs a [Template]'s steps against the camera one at a time and publishes
 * the run's progress on [state] for the UI to observe.
 */
class RouteRunner(
    private val stepEngine: ItemLoader,
    private val soundPlayer: BeepPlayer,
    private val strings: StringResources,
    private val announcer: Announcer,
) {
    /** The coroutine of the run in progress, if any. */
    var job: Job? = null
    // Starts out idle; exposed read-only through [state].
    private val stateFlow = MutableStateFlow<Any>(IdleState)
    val state: StateFlow<Any> = stateFlow.asStateFlow()

    // Carried along in every published running state.
    @Volatile var playbackRate: Int = 1
    @Volatile var volume: Int? = 1

    /**
     * Runs a single [step] against [camera] and publishes its progress.
     * Returns the outcome to report when the step could not be completed,
     * or null when the run can go on. [Leg] steps are handed to
     * [stepEngine], whose result is returned as is.
     */
    suspend fun runStep(
        template: Template,
        index: Int,
        step: Step,
        camera: CameraDevice,
        runningSteps: MutableList<Any>,
    ): StepOutcome? {
        return when (step) {
            is Leg -> stepEngine.load(
                camera,
                step,
                StepLoadCallback(this, template, index, runningSteps),
                StepLoadCallback(runningSteps, index, this, template),
            )
            is PauseStep -> {
                val durationMs = step.durationMs
                // The pause is published before waiting so the UI can show it for the whole
                // duration.
                publishSession(template, index, runningSteps, PauseEvent(durationMs))
                // If the run's job is cancelled during this wait, delay throws and the "paused"
                // line is never appended.
                delay(durationMs.toLong())
                appendAndPublish(runningSteps, index, template,
                    strings.getLocalizedString(R.string.run_status_paused, durationMs))
                null
            }
            is SpeakStep -> {
                val text = strings.getLocalizedString(R.string.run_status_speaking, step.text)
                publishSession(template, index, runningSteps, MessageEvent(text))
                // The status is published before speaking, so it is visible while the announcer
                // talks.
                announcer.speak(step.text)
                null
            }
            is AfPointStep -> {
                val text = strings.getLocalizedString(R.string.run_status_setting_af_point, step.name)
                publishSession(template, index, runningSteps, MessageEvent(text))
                when (val out = camera.setAfActivePoint(step.x, step.y)) {
                    SetProgressResult.Sent, SetProgressResult.Done -> {
                        appendAndPublish(runningSteps, index, template,
                            strings.getLocalizedString(R.string.run_status_af_point_set, step.name))
                        null
                    }
                    is SetProgressResult.Error -> ErrorOutcome(
                        strings.getLocalizedString(R.string.run_failed_af_point_error, out.cause)
                    )
                    is SetProgressResult.OutOfRange -> RangeOutcome(out.requested, out.supported)
                    SetProgressResult.Rejected -> WarningOutcome(
                        strings.getLocalizedString(R.string.run_failed_af_point_rejected)
                    )
                    // A stopped camera aborts the run with no message, rather than reporting an
                    // error.
                    SetProgressResult.Stopped -> AbortOutcome(null)
                }
            }
            is LabelStep -> null
            is FocusStep -> {
                val count = step.steps
                val directionWord = strings.getLocalizedString(
                    if (step.direction == Direction.NEAR) R.string.direction_near else R.string.direction_infinity
                )
                publishSession(template, index, runningSteps, MessageEvent(
                    strings.getLocalizedString(R.string.run_status_focusing, count, directionWord)))
                val todo = count
                when (camera.stepFocus(step.direction, todo)) {
                    SensorState.UNAVAILABLE -> finish(camera)
                    // Reaching the end stop still counts as success, so the run goes on. The
                    // message names the limit instead of the step count.
                    SensorState.LIMIT -> {
                        val limitWord = strings.getLocalizedString(
                            if (step.direction == Direction.NEAR) R.string.run_limit_near else R.string.run_limit_inf
                        )
                        appendAndPublish(runningSteps, index, template,
                            strings.getLocalizedString(R.string.run_status_focus_done_limit, limitWord))
                        null
                    }
                    SensorState.MOVED -> {
                        appendAndPublish(runningSteps, index, template,
                            strings.getLocalizedString(
                                R.string.run_status_focus_done,
                                count, directionWord
                            )
                        )
                        null
                    }
                }
            }
            is FocusPresetStep -> {
                val name = step.name
                publishSession(template, index, runningSteps, MessageEvent(
                    strings.getLocalizedString(R.string.run_status_setting_focus_preset, name)))
                // Move to the datum first, then step away from it.
                val datum = step.datum
                val homeStatus = camera.moveToDatum(datum)
                // If the datum move fails, the walk is skipped, because stepping from an unknown
                // position would not land on the preset.
                if (homeStatus == SensorState.UNAVAILABLE) {
                    finish(camera)
                } else {
                    val preSteps = step.steps
                    // A count of zero or less means the preset is the datum itself, so no move is
                    // sent and stepFocus never gets a non-positive count.
                    val driveStatus =
                        if (preSteps <= 0) {
                            // No steps: the datum is the preset.
                            SensorState.MOVED
                        } else {
                            // Walk AWAY from the datum.
                            val walkAway = if (datum == Direction.NEAR) Direction.INFINITY else Direction.NEAR
                            camera.stepFocus(walkAway, preSteps)
                        }
                    if (driveStatus == SensorState.UNAVAILABLE) {
                        finish(camera)
                    } else {
                        val datumWord = strings.getLocalizedString(
                            if (datum == Direction.NEAR) R.string.datum_near else R.string.datum_infinity
                        )
                        appendAndPublish(runningSteps, index, template,
                            strings.getLocalizedString(R.string.run_status_focus_preset_set, name, preSteps, datumWord))
                        null
                    }
                }
            }
            is CallTemplateStep -> {
                // Calls are expected to be expanded before the run. One that is left here is only
                // logged, and the run continues.
                DebugLog.log("run", "skipping unexpanded call to \"${step.name}\"")
                null
            }
            is RetryStep -> null
        }
    }

    // -- Outcome helpers --

    /**
     * Outcome for a focus move the camera did not carry out: an abort once
     * the camera is no longer [Connected], otherwise an error.
     */
    fun finish(camera: CameraDevice): StepOutcome {
        // Losing the connection is treated as an abort, while a connected camera that did not move
        // is reported as an error.
        val connected = camera.connectionState.value as? Connected
        return if (connected == null) {
            AbortOutcome(null)
        } else {
            ErrorOutcome(strings.getLocalizedString(R.string.run_failed_finish))
        }
    }

    // -- State publishing --

    /**
     * Logs a failed step, records it in [runningSteps] and publishes a
     * [FailureState] for it.
     */
    fun reportFailure(
        template: Template,
        index: Int,
        outcome: StepOutcome,
        runningSteps: MutableList<Any>,
    ) {
        val msg = outcome.message
        DebugLog.log("run", "FAILED at step $index: $msg")
        // The failure line is added to the shared list before the snapshot, so the published steps
        // include it.
        runningSteps.add(StepEntry(stepIndex = index, message = msg, isFailure = true))
        stateFlow.value = FailureState(
            template = template,
            stepIndex = index,
            outcome = outcome,
            steps = runningSteps.toList(),
        )
    }

    /**
     * Rewind target for a retry at [index]. Rules, in priority:
     * - If the retry carries a 1-based [RetryStep.stepIndex], use it,
     * clamped to the steps before the retry.
     * - If it carries a [RetryStep.label], walk back from just before the
     * retry to the most recent [LabelStep] with that name.
     * - Default: the first step (index 0).
     */
    fun findRewindIndex(steps: List<Step>, index: Int, retry: RetryStep): Int {
        // The 1-based stepIndex becomes 0-based and is clamped to the steps before the retry. For
        // example, stepIndex 5 at index 3 gives 4, which is clamped to 2, and stepIndex 0 gives
        // -1, which is clamped to 0. This requires index ≥ 1, because at index 0 the range 0..-1
        // is empty and coerceIn throws.
        retry.stepIndex?.let { return (it - 1).coerceIn(0, index - 1) }

        retry.label?.let { label ->
            for (j in index - 1 downTo 0) {
                val candidate = steps[j]
                if (candidate is LabelStep && candidate.name == label) {
                    return j
                }
            }
        }

        return 0
    }

    /** Publishes [event] as the running state of step [stepIndex]. */
    private fun publishSession(
        template: Template, stepIndex: Int,
        runningSteps: MutableList<Any>, event: ResponseEvent,
    ) {
        stateFlow.value = SelectedItemState(
            loaderId = template,
            stepIndex = stepIndex,
            event = event,
            steps = runningSteps.toList(),
            playbackRate = playbackRate, volume = volume,
        )
    }

    /**
     * Appends [message] to [runningSteps] and republishes the running state
     * at [stepIndex], keeping the event currently shown.
     */
    fun appendAndPublish(
        runningSteps: MutableList<Any>, stepIndex: Int,
        template: Template,
        message: String,
    ) {
        runningSteps.add(StepEntry(stepIndex = stepIndex, message = message, isFailure = false))
        // Keep the current event, or an empty pause if none is shown.
        val currentEvent = (stateFlow.value as? SelectedItemState)?.event ?: PauseEvent(0)
        stateFlow.value = SelectedItemState(
            loaderId = template,
            stepIndex = stepIndex,
            event = currentEvent,
            steps = runningSteps.toList(),
            playbackRate = playbackRate, volume = volume,
        )
    }
}
