package app.outcome

import app.steps.ExposureMode

/** Why a step of a run did not complete; [message] is the line logged for it. */
sealed class StepOutcome(@JvmField val message: String)

class StepOk(@JvmField val detail: String) : StepOutcome(detail)
/** The step needs one of the exposure modes [names]; the camera is in [mode]. */
class StepPath(@JvmField val names: List<String>, @JvmField val mode: ExposureMode?) :
    StepOutcome("needs mode ${names.joinToString("/")}" + (mode?.let { " (camera in ${it.name})" } ?: ""))
class StepMessage(message: String) : StepOutcome(message)
class StepRejected(@JvmField val reason: String) : StepOutcome(reason)
data object StepSkipped : StepOutcome("skipped")
class StepCode(@JvmField val code: Int) : StepOutcome(String.format("0x%04X", code))
class AbortOutcome(@JvmField val reason: String?) : StepOutcome(reason ?: "aborted")
class StepTimedOut(@JvmField val detail: String) : StepOutcome(detail)
class ErrorOutcome(message: String) : StepOutcome(message)
