package app.steps

/** A saved AF point; [x] and [y] are in 0..1. */
data class AfPoint(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val x: Double,
    @JvmField val y: Double,
)

/** A saved focus position: [steps] away from the [datum] end stop. */
data class FocusPreset(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val datum: Direction,
    @JvmField val steps: Int,
    @JvmField val throwSteps: Int,
)

/** A lens profile. */
data class Album(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val throwSteps: Int,
    @JvmField val measuredStep: Int,
    @JvmField val apertureMin: Double?,
    @JvmField val apertureMax: Double?,
    @JvmField val lensModel: String?,
)
