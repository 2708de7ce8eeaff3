package app.routing

import com.deesy.nikonautomator.R
import app.outcome.AbortOutcome
import app.device.CameraDevice
import app.device.Connected
import app.outcome.ErrorOutcome
import app.outcome.StepPath
import app.device.SensorState
import app.device.SetApplied
import app.device.SetBusy
import app.device.SetLost
import app.device.SetNeedsMode
import app.device.SetRejected
import app.device.SetVerified
import app.outcome.StepOutcome
import app.outcome.StepRejected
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
import app.steps.SpeechStep
import app.prefs.speak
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
    internal val stepEngine: ItemLoader,
    internal val soundPlayer: BeepPlayer,
    internal val strings: StringResources,
    internal val announcer: Announcer,
) {
    /** The coroutine of the run in progress, if any. */
    @JvmField var job: Job? = null
    // Starts out idle; exposed read-only through [state].
    @JvmField val stateFlow = MutableStateFlow<SelectionState>(RunIdle)
    val state: StateFlow<SelectionState> = stateFlow.asStateFlow()

    // Carried along in every published running state.
    @JvmField @Volatile var playbackRate: Int = 1
    @JvmField @Volatile var volume: Int? = 1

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
        runningSteps: MutableList<StepEntry>,
    ): StepOutcome? {
        return when (step) {
            is Leg -> stepEngine.load(
                camera,
                step,
                { e -> publishSession(template, index, runningSteps, if (e is RecipeEvent.ItemStarted) ItemNamed(e.label) else ItemNone) },
                { msg -> appendAndPublish(runningSteps, index, template, msg) },
            )
            is PauseStep -> {
                val durationMs = step.durationMs
                // The pause is published before waiting so the UI can show it for the whole
                // duration.
                publishSession(template, index, runningSteps, ItemTimed(durationMs))
                // If the run's job is cancelled during this wait, delay throws and the "paused"
                // line is never appended.
                delay(durationMs.toLong())
                appendAndPublish(runningSteps, index, template,
                    strings.getLocalizedString(R.string.run_status_paused, durationMs))
                null
            }
            is SpeechStep -> {
                val text = strings.getLocalizedString(R.string.run_status_speaking, step.text)
                publishSession(template, index, runningSteps, ItemNamed(text))
                // The status is published before speaking, so it is visible while the announcer
                // talks.
                announcer.speak(step.text)
                null
            }
            is AfPointStep -> {
                val text = strings.getLocalizedString(R.string.run_status_setting_af_point, step.name)
                publishSession(template, index, runningSteps, ItemNamed(text))
                when (val out = camera.setAfPoint(step.x, step.y)) {
                    SetApplied, SetVerified, app.device.AutoIsoFallback -> {
                        appendAndPublish(runningSteps, index, template,
                            strings.getLocalizedString(R.string.run_status_af_point_set, step.name))
                        null
                    }
                    SetBusy -> ErrorOutcome(
                        strings.getLocalizedString(R.string.run_failed_af_point_error, "busy")
                    )
                    is SetNeedsMode -> StepPath(out.allowed.map { it.name }, out.mode)
                    is SetRejected -> StepRejected(
                        strings.getLocalizedString(R.string.run_failed_af_point_rejected)
                    )
                    // A stopped camera aborts the run with no message, rather than reporting an
                    // error.
                    SetLost -> AbortOutcome(null)
                }
            }
            is LabelStep -> null
            is FocusStep -> {
                val count = step.steps
                val directionWord = strings.getLocalizedString(
                    if (step.direction == Direction.NEAR) R.string.direction_near else R.string.direction_infinity
                )
                publishSession(template, index, runningSteps, ItemNamed(
                    strings.getLocalizedString(R.string.run_status_focusing, count, directionWord)))
                val todo = count
                when (camera.driveFocusSteps(step.direction, todo)) {
                    SensorState.UNAVAILABLE -> finish(camera)
                    // Reaching the end stop still counts as success, so the run goes on. The
                    // message names the limit instead of the step count.
                    SensorState.AT_LIMIT -> {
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
                publishSession(template, index, runningSteps, ItemNamed(
                    strings.getLocalizedString(R.string.run_status_setting_focus_preset, name)))
                // Move to the datum first, then step away from it.
                val datum = step.datum
                val homeStatus = camera.moveToEnd(datum)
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
                            camera.driveFocusSteps(walkAway, preSteps)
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
            else -> null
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
        val connected = camera.state().value as? Connected
        return if (connected == null) {
            AbortOutcome(null)
        } else {
            ErrorOutcome(strings.getLocalizedString(R.string.run_failed_finish))
        }
    }

    // -- State publishing --

    /**
     * Logs a failed step, records it in [runningSteps] and publishes a
     * [RunFailed] for it.
     */
    fun reportFailure(
        template: Template,
        index: Int,
        outcome: StepOutcome,
        runningSteps: MutableList<StepEntry>,
    ) {
        val msg = outcome.message
        DebugLog.log("run", "FAILED at step $index: $msg")
        // The failure line is added to the shared list before the snapshot, so the published steps
        // include it.
        runningSteps.add(StepEntry(stepIndex = index, message = msg, isFailure = true))
        stateFlow.value = RunFailed(
            template = template,
            index = index,
            outcome = outcome,
            items = runningSteps.toList(),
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
        runningSteps: MutableList<StepEntry>, event: ItemStatus,
    ) {
        stateFlow.value = SelectedItemState(
            template = template,
            index = stepIndex,
            status = event,
            items = runningSteps.toList(),
            repeat = playbackRate, repeatCount = volume,
        )
    }

    /**
     * Appends [message] to [runningSteps] and republishes the running state
     * at [stepIndex], keeping the event currently shown.
     */
    fun appendAndPublish(
        runningSteps: MutableList<StepEntry>, stepIndex: Int,
        template: Template,
        message: String,
    ) {
        runningSteps.add(StepEntry(stepIndex = stepIndex, message = message, isFailure = false))
        // Keep the current event, or an empty pause if none is shown.
        val currentEvent = (stateFlow.value as? SelectedItemState)?.status ?: ItemTimed(0)
        stateFlow.value = SelectedItemState(
            template = template,
            index = stepIndex,
            status = currentEvent,
            items = runningSteps.toList(),
            repeat = playbackRate, repeatCount = volume,
        )
    }
}
