package app.steps

/** ISO request of a [Leg]. */
sealed interface IsoSetting

data object AutoIso : IsoSetting

data class FixedIso(@JvmField val value: Int) : IsoSetting

/** Shutter request of a [Leg]: [AutoFocus] ("Shutter: Auto") or a [ShutterSpeed]. */
interface FocusMode

data object AutoFocus : FocusMode

/** Aperture request of a [Leg]. */
sealed interface ApertureRequest

data class ApertureRange(@JvmField val value: Double) : ApertureRequest

/** The widest aperture of the lens (file "lensMax"). */
data object LowestAperture : ApertureRequest

/** The smallest aperture of the lens (file "lensMin"). */
data object HighestAperture : ApertureRequest
