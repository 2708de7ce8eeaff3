package app.routing

import android.content.Context
import com.deesy.nikonautomator.R
import app.outcome.AbortOutcome
import app.device.CameraDevice
import app.device.Connected
import app.outcome.ErrorOutcome
import app.log.DebugLog
import app.log.LocaleHelper
import app.steps.Leg
import app.steps.RetryStep
import app.steps.SoundableStep
import app.steps.Step
import app.steps.Template
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * The top-level route run loop: walks the plan step by step on [device].
 *
 * A failing step ends the run through [RouteRunner.reportFailure]. A retry step either jumps back
 * to the index found by [findRewindIndex] and re-runs the steps in between, or, once its
 * max-retries are used up, advances past itself.
 *
 * A [CancellationException] marks the run as cancelled and is re-thrown. Any other exception is
 * logged for the debug log and reported through the same failure path a failing step takes.
 */
internal suspend fun RouteRunner.runSteps(plan: Template, device: CameraDevice) {
    val results = mutableListOf<StepEntry>()
    var current = 0
    // Index of the step the last loop pass started on; used when reporting cancellation and errors.
    var startedStep = 0
    var step: Step? = null
    val retryCounts = mutableMapOf<Int, Int>()
    announcer.announceProgress(playbackRate, volume)
    try {
        while (current < plan.steps.size) {
            // Cancellation is checked at every step boundary, even when the previous step never
            // suspended.
            coroutineContext.ensureActive()
            startedStep = current
            // Connection is checked before each step, so a disconnect aborts at the next step.
            if (device.state().value !is Connected) {
                DebugLog.log("run", "abort at step $current: not connected (${device.state().value})")
                reportFailure(plan, current, AbortOutcome(reason = null), results)
                return
            }

            step = plan.steps[current]
            DebugLog.log("run", "step $current: ${step::class.simpleName}")

            if (step is RetryStep) {
                // A retry at index 0 has no earlier step to rewind to.
                if (current == 0) {
                    val msg = strings.getLocalizedString(R.string.run_error_retry_first_step)
                    reportFailure(plan, current, ErrorOutcome(msg), results)
                    return
                }
                val count = retryCounts[current] ?: 0
                // maxRetries counts every pass, the first included, and 0 means unlimited. With
                // maxRetries 3, counts 0 and 1 rewind (passes 2 and 3) and count 2 advances.
                if (step.count != 0 && count >= step.count - 1) {
                    // Exhausted: a required retry raises the warning; then advance past it.
                    if (step.soundOnComplete) {
                        soundPlayer.playFeedback(FeedbackType.HIGH)
                    }
                    current++
                } else {
                    retryCounts[current] = count + 1
                    // The value is the number of the pass about to start. The first rewind gives
                    // 2, matching the counter text below.
                    playbackRate = count + 2
                    announcer.announceProgress(playbackRate, volume)
                    val counter = if (step.count == 0) {
                        strings.getLocalizedString(R.string.run_retry_counter_unlimited, count + 2)
                    } else {
                        strings.getLocalizedString(R.string.run_retry_counter, count + 2, step.count)
                    }
                    val label = strings.getLocalizedString(R.string.run_event_retry, counter)
                    results += StepEntry(current, label, isFailure = false)
                    val target = findRewindIndex(plan.steps, current, step)
                    // Retry counts of retry steps inside the rewound range are cleared so nested
                    // retries start fresh on each outer pass. This step's own count is kept, which
                    // is what eventually exhausts it.
                    retryCounts.keys.removeAll { it in target until current }
                    current = target
                }
                // A retry step itself never goes through runStep.
                continue
            }

            if (step is Leg && step.soundOnStart) {
                soundPlayer.playFeedback(FeedbackType.MID)
            }
            val failure = runStep(plan, current, step, device, results)
            if (failure != null) {
                reportFailure(plan, current, failure, results)
                return
            }
            if (step is SoundableStep && step.isSoundOnComplete()) {
                soundPlayer.playFeedback(if (step is Leg) FeedbackType.LOW else FeedbackType.HIGH)
            }
            current++
        }

        DebugLog.log("run", "completed all steps")
        // The completion line is only spoken when spoken counts are enabled, in the app's language.
        val localized: Context? = if (!announcer.settings.prefs.getBoolean("spoken_counts", false)) {
            null
        } else {
            LocaleHelper.applyLanguage(announcer.appContext, LocaleHelper.getStatusLanguage(announcer.appContext))
        }
        if (localized != null) {
            announcer.speak(localized.getString(R.string.run_completed_announcement), "run-finished")
        }
        stateFlow.value = RunFinished(plan, results)
    } catch (e: CancellationException) {
        DebugLog.log("run", "cancelled at step $startedStep")
        results += StepEntry(startedStep, strings.getLocalizedString(R.string.run_event_cancelled), isFailure = false)
        stateFlow.value = RunCancelled(plan, startedStep, results)
        // Re-throwing lets the surrounding coroutine see its cancellation.
        throw e
    } catch (t: Exception) {
        DebugLog.log("run", "exception at step $startedStep: ${t.javaClass.simpleName}: ${t.message}")
        reportFailure(plan, startedStep, ErrorOutcome(t.message ?: t.javaClass.simpleName), results)
    }
}
