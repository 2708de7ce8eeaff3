package app.steps

/** One step of a template. The step kinds are the classes of this package that implement it. */
interface Step

/** Shooting step: optional camera settings, then [shots] captures. */
data class Leg(
    @JvmField val iso: IsoSetting?,
    @JvmField val shutter: FocusMode?,
    @JvmField val aperture: ApertureRequest?,
    @JvmField val exposureMode: ExposureMode?,
    @JvmField val exposureComp: Double?,
    @JvmField val shots: Int,
    @JvmField val soundOnStart: Boolean,
    @JvmField val soundOnComplete: Boolean,
) : SoundableStep {
    override fun isSoundOnComplete(): Boolean = soundOnComplete
}

/**
 * Repeats the run from an earlier step. [count] is the number of passes including the first (0 = no
 * end); [stepIndex] is a 1-based rewind target, [label] the name of a [LabelStep] above.
 */
data class RetryStep(
    @JvmField val count: Int,
    @JvmField val stepIndex: Int?,
    @JvmField val label: String?,
    @JvmField val soundOnComplete: Boolean,
) : SoundableStep {
    override fun isSoundOnComplete(): Boolean = soundOnComplete
}

/** Speaks [text]. */
data class SpeechStep(@JvmField val text: String) : Step

enum class Direction { NEAR, INFINITY }

enum class ExposureMode { P, S, A, M }
