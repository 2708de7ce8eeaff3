package app.routing

import app.bytes.DelayedCommand
import app.camera.OptionAction
import app.device.AbortOutcome
import app.device.AutoIsoFallback
import app.device.Busy
import app.device.CameraDevice
import app.device.Completed
import app.device.EmptyResult
import app.device.ErrorResult
import app.device.OptionResult
import app.device.OutOfRange
import app.device.RangeResult
import app.device.RepositoryError
import app.device.RepositoryResult
import app.device.Throttled
import app.device.Unsupported
import app.device.Waiting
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
            val shutter = (leg.focus as? ShutterSpeed)?.toDecimal() ?: 0.0
            return TIMEOUT + (shutter * 2).seconds
        }
    }

    suspend fun load(
        camera: CameraDevice,
        leg: Leg,
        onEvent: suspend (RecipeEvent) -> Unit,
        onMessage: suspend (String) -> Unit,
    ): RepositoryResult? {
        // Items in application order: exposure, compensation, ISO, focus, aperture.
        val items = buildList<Pair<String, suspend () -> OptionResult>> {
            leg.exposure?.let { exposure ->
                add(strings.getLocalizedString(R.string.kiss_wake_item_exposure, exposure.name) to { OptionAction(camera, exposure).invoke() })
            }
            leg.compensation?.let { compensation ->
                val value = compensation.toDouble()
                // A plus sign is added only above zero; a negative value already carries its minus
                // sign.
                val label = if (value > 0) "+$value" else "$value"
                add(strings.getLocalizedString(R.string.kiss_wake_item_compensation, label) to { DelayedCommand(camera, value).invoke() })
            }
            leg.iso?.let { iso ->
                val label = if (iso is FixedIso) strings.getLocalizedString(R.string.kiss_wake_item_iso, iso.value)
                else strings.getLocalizedString(R.string.kiss_wake_item_iso_auto)
                add(label to { OptionAction(camera, iso).invoke() })
            }
            leg.focus?.let { focus ->
                // A shutter above 30" is not set here; the timed capture below handles it.
                if (focus !is ShutterSpeed || !(focus.toDecimal() > 30.0)) {
                    val label = if (focus is ShutterSpeed) strings.getLocalizedString(R.string.kiss_wake_item_focus, focus.format())
                    else strings.getLocalizedString(R.string.kiss_wake_item_focus_auto)
                    add(label to { OptionAction(camera, focus).invoke() })
                }
            }
            leg.aperture?.let { aperture ->
                val label = when (aperture) {
                    is ApertureRange -> strings.getLocalizedString(R.string.kiss_wake_item_aperture, aperture.value.toString())
                    LowestAperture -> strings.getLocalizedString(R.string.kiss_wake_item_aperture_min)
                    HighestAperture -> strings.getLocalizedString(R.string.kiss_wake_item_aperture_max)
                }
                add(label to { OptionAction(camera, aperture).invoke() })
            }
        }

        for ((label, action) in items) {
            onEvent(RecipeEvent.ItemStarted(label))
            var result = action()
            // A busy camera gets one more try after a short pause.
            if (result is Busy) {
                delay(500)
                result = action()
            }
            // Unsupported and AutoIsoFallback only post a message and the next item goes ahead;
            // every other result ends the leg here.
            when (result) {
                Unsupported -> onMessage(strings.getLocalizedString(R.string.kiss_wake_item_unsupported, label))
                AutoIsoFallback -> onMessage(strings.getLocalizedString(R.string.kiss_wake_item_auto_iso, label))
                is ErrorResult -> return RepositoryError("$label - ${result.message}")
                is RangeResult -> return OutOfRange(result.low, result.high)
                // Reached only when the retry after the pause is also busy.
                Busy -> return Throttled(strings.getLocalizedString(R.string.kiss_message_busy, label))
                // An empty result aborts the leg with no outcome, so later items are never
                // applied.
                EmptyResult -> return AbortOutcome(null)
            }
        }

        // A shutter above 30" is passed to the timed capture.
        val longShutter = (leg.focus as? ShutterSpeed)?.takeIf { it.toDecimal() > 30.0 }

        // Each Waiting result only posts a message and the next attempt starts at once. If
        // attempts is zero or every attempt waits, load returns null.
        repeat(leg.attempts) { index ->
            onEvent(RecipeEvent.RetryAttempt)
            when (val result = if (longShutter != null)
                camera.captureTimed(longShutter.toDecimal().seconds, computeDelay(leg))
            else
                camera.capture(computeDelay(leg))
            ) {
                is Waiting -> {
                    // A single attempt gets a message without a count; otherwise the count is
                    // shown as 1-based, for example 2 of 3.
                    val wait = if (leg.attempts == 1) strings.getLocalizedString(R.string.kiss_message_camera_busy, result.millis)
                    else strings.getLocalizedString(R.string.kiss_message_retry, index + 1, leg.attempts, result.millis)
                    onMessage(wait)
                }
                is Completed -> return result.outcome
            }
        }

        return null
    }
}
