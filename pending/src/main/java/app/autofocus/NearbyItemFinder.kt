package app.autofocus

import app.device.CameraDevice
import kotlin.math.abs

internal class NearbyItemFinder(
    private val owner: AutofocusViewModel,
    private val repository: CameraDevice,
) {
    suspend fun run() {
        // A failed scan counts as no scan, so rangeFlow becomes null.
        val scan = try {
            repository.scan()
        } catch (_: Throwable) {
            null
        }
        owner.rangeFlow.value = scan?.values?.let { values ->
            val low = values.minOrNull()
            val high = values.maxOrNull()
            // An empty value list also yields no range.
            if (low != null && high != null) Pair(low, high) else null
        }
        val lens = owner.rangeFlow.value
        // Profiles are only matched when no aperture is already set.
        if (owner.apertureFlow.value == null && lens != null) {
            val (left, right) = lens
            val item = owner.lensProfileStore.albums.value
                .firstOrNull {
                    val itemMin = it.x
                    val itemMax = it.y
                    // Profiles with no x or y are skipped; the first one within 0.15 of the low
                    // value and 0.3 of the high value wins.
                    itemMin != null && itemMax != null &&
                            abs(itemMin - left) < 0.15 &&
                            abs(itemMax - right) < 0.3
                }
            if (item != null) {
                owner.applyLensProfile(item, showMessage = true)
                owner.statusMessageFlow.value =
                    owner.strings.format(R.string.aperture_nearby, item.name, item.count)
            }
        }
    }
}
