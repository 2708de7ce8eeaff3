/*
 * Asks the camera for its state, publishes the smallest and largest reported apertures as the lens
 * range, and, only while no throw is set, applies the first stored lens profile whose aperture
 * limits sit near that range. A fetch that throws clears the range to null.
 */
package app.autofocus

import app.device.CameraDevice
import com.deesy.nikonautomator.R
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

internal class NearbyItemFinder(
    private val repository: CameraDevice,
    private val owner: AutofocusViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val scan = try {
            repository.fetchState()
        } catch (_: Throwable) {
            null
        }
        // An empty or missing aperture list gives null; for example [1.8, 4, 16] gives (1.8, 16).
        owner.rangeFlow.value = scan?.apertures?.let { values ->
            val low = values.minOrNull()
            val high = values.maxOrNull()
            if (low != null && high != null) Pair(low, high) else null
        }
        val lens = owner.rangeFlow.value
        // Profiles are only matched when no throw is already set.
        if (owner.throwStepsFlow.value == null && lens != null) {
            val (left, right) = lens
            val item = owner.lensProfileStore.profiles.value
                .firstOrNull {
                    val itemMin = it.apertureMin
                    val itemMax = it.apertureMax
                    // The tolerances differ at each end. A range of (1.8, 22) matches a profile of
                    // 1.9–22.2, but not one of 2.0–22, because 0.2 is not below 0.15. A profile
                    // with either limit null never matches.
                    itemMin != null && itemMax != null &&
                            abs(itemMin - left) < 0.15 &&
                            abs(itemMax - right) < 0.3
                }
            if (item != null) {
                owner.applyLensProfile(item, true)
                owner.statusMessageFlow.value =
                    owner.strings.getLocalizedString(R.string.aperture_nearby, item.name, item.throwSteps)
            }
        }
    }
}
