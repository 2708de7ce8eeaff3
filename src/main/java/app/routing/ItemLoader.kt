package app.routing

import com.deesy.nikonautomator.R
import app.device.BusyError
import app.device.CameraDevice
import app.device.CameraError
import app.device.CaptureDone
import app.device.CaptureFailed
import app.device.ConnectionError
import app.device.PtpCodeError
import app.device.RefusedError
import app.device.SetApplied
import app.device.SetBusy
import app.device.SetLost
import app.device.SetNeedsMode
import app.device.SetRejected
import app.device.SetResult
import app.device.SetVerified
import app.device.TimeoutError
import app.outcome.AbortOutcome
import app.outcome.ErrorOutcome
import app.outcome.StepCode
import app.outcome.StepMessage
import app.outcome.StepOutcome
import app.outcome.StepPath
import app.outcome.StepRejected
import app.outcome.StepTimedOut
import app.log.StringResources
import app.steps.ApertureRange
import app.steps.FixedIso
import app.steps.HighestAperture
import app.steps.Leg
import app.steps.LowestAperture
import app.steps.ShutterSpeed
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class ItemLoader(private val strings: StringResources) {

    companion object {
        private val TIMEOUT = 30.seconds

        // Base timeout plus twice the shutter time, if one is set.
        private fun computeDelay(leg: Leg): Duration {
            val shutter = (leg.shutter as? ShutterSpeed)?.toDecimal() ?: 0.0
            return TIMEOUT + (shutter * 2).seconds
        }

        // What a failed capture reports for its step.
        private fun outcomeOf(error: CameraError): StepOutcome = when (error) {
            is PtpCodeError -> StepCode(error.code)
            is TimeoutError -> StepTimedOut(error.message)
            is RefusedError -> StepRejected(error.message)
            is BusyError -> StepMessage(error.message)
            is ConnectionError -> AbortOutcome(error.message)
            else -> ErrorOutcome(error.message)
        }
    }

    suspend fun load(
        camera: CameraDevice,
        leg: Leg,
        onEvent: suspend (RecipeEvent) -> Unit,
        onMessage: suspend (String) -> Unit,
    ): StepOutcome? {
        // Items in application order: exposure, compensation, ISO, focus, aperture.
        val items = buildList<Pair<String, suspend () -> SetResult>> {
            leg.exposureMode?.let { exposure ->
                add(strings.getLocalizedString(R.string.kiss_wake_item_exposure, exposure.name) to { camera.setExposureMode(exposure) })
            }
            leg.exposureComp?.let { compensation ->
                val value = compensation.toDouble()
                // A plus sign is added only above zero; a negative value already carries its minus
                // sign.
                val label = if (value > 0) "+$value" else "$value"
                add(strings.getLocalizedString(R.string.kiss_wake_item_compensation, label) to { camera.setExposure(value) })
            }
            leg.iso?.let { iso ->
                val label = if (iso is FixedIso) strings.getLocalizedString(R.string.kiss_wake_item_iso, iso.value)
                else strings.getLocalizedString(R.string.kiss_wake_item_iso_auto)
                add(label to { camera.setIso(iso) })
            }
            leg.shutter?.let { focus ->
                // A shutter above 30" is not set here; the timed capture below handles it.
                if (focus !is ShutterSpeed || !(focus.toDecimal() > 30.0)) {
                    val label = if (focus is ShutterSpeed) strings.getLocalizedString(R.string.kiss_wake_item_focus, focus.format())
                    else strings.getLocalizedString(R.string.kiss_wake_item_focus_auto)
                    add(label to { camera.setShutterSpeed(focus) })
                }
            }
            leg.aperture?.let { aperture ->
                val label = when (aperture) {
                    is ApertureRange -> strings.getLocalizedString(R.string.kiss_wake_item_aperture, aperture.value.toString())
                    LowestAperture -> strings.getLocalizedString(R.string.kiss_wake_item_aperture_min)
                    HighestAperture -> strings.getLocalizedString(R.string.kiss_wake_item_aperture_max)
                }
                add(label to { camera.applyAperture(aperture) })
            }
        }

        for ((label, action) in items) {
            onEvent(RecipeEvent.ItemStarted(label))
            var result = action()
            // A busy camera gets one more try after a short pause.
            if (result is SetBusy) {
                delay(500)
                result = action()
            }
            // An applied setting lets the next item go ahead; every other result ends the leg here.
            when (result) {
                SetApplied, SetVerified, app.device.AutoIsoFallback -> {}
                is SetRejected -> return ErrorOutcome("$label - ${result.reason}")
                is SetNeedsMode -> return StepPath(result.allowed.map { it.name }, result.mode)
                // Reached only when the retry after the pause is also busy.
                SetBusy -> return StepMessage(strings.getLocalizedString(R.string.kiss_message_busy, label))
                // A lost camera aborts the leg with no outcome, so later items are never
                // applied.
                SetLost -> return AbortOutcome(null)
            }
        }

        // A shutter above 30" is passed to the timed capture.
        val longShutter = (leg.shutter as? ShutterSpeed)?.takeIf { it.toDecimal() > 30.0 }

        // Each photo taken only posts a message and the next shot starts at once. If shots is
        // zero or every shot is taken, load returns null.
        repeat(leg.shots) { index ->
            onEvent(RecipeEvent.RetryAttempt)
            when (val result = if (longShutter != null)
                camera.captureBulb(longShutter.toDecimal().seconds, computeDelay(leg))
            else
                camera.capture(computeDelay(leg))
            ) {
                is CaptureDone -> {
                    // A single shot gets a message without a count; otherwise the count is
                    // shown as 1-based, for example 2 of 3.
                    val wait = if (leg.shots == 1) strings.getLocalizedString(R.string.kiss_message_camera_busy, result.elapsedMs)
                    else strings.getLocalizedString(R.string.kiss_message_retry, index + 1, leg.shots, result.elapsedMs)
                    onMessage(wait)
                }
                is CaptureFailed -> return outcomeOf(result.error)
            }
        }

        return null
    }
}
