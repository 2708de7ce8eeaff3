package app.routing

import app.outcome.StepOutcome
import app.steps.Template

/** State of the template run, as RouteRunner publishes it and the run screen reads it. */
sealed interface SelectionState

/** No run yet, or reset before a new one. */
data object RunIdle : SelectionState

/** Step [index] of [template] is running and shows [status]; [repeat] is the pass, [repeatCount] the passes (null = no end). */
data class SelectedItemState(
    @JvmField val template: Template,
    @JvmField val index: Int,
    @JvmField val status: ItemStatus,
    @JvmField val items: List<StepEntry>,
    @JvmField val repeat: Int,
    @JvmField val repeatCount: Int?,
) : SelectionState

/** Step [index] failed with [outcome]; the run ended there. */
data class RunFailed(
    @JvmField val template: Template,
    @JvmField val index: Int,
    @JvmField val outcome: StepOutcome,
    @JvmField val items: List<StepEntry>,
) : SelectionState

data class RunFinished(@JvmField val template: Template, @JvmField val items: List<StepEntry>) : SelectionState

data class RunCancelled(@JvmField val template: Template, @JvmField val index: Int, @JvmField val items: List<StepEntry>) : SelectionState

/** One line of the run log: what step [stepIndex] did. */
data class StepEntry(@JvmField val stepIndex: Int, @JvmField val message: String, @JvmField val isFailure: Boolean)

/** What the running step shows. */
sealed interface ItemStatus
data class ItemTimed(@JvmField val millis: Long) : ItemStatus
data class ItemNamed(@JvmField val text: String) : ItemStatus
data object ItemNone : ItemStatus

/** Progress of a shooting leg. */
sealed interface RecipeEvent {
    data class ItemStarted(val label: String) : RecipeEvent
    data object RetryAttempt : RecipeEvent
}

/** Beep pitches: low, mid, high. */
enum class FeedbackType { LOW, MID, HIGH }
