package app.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.CameraConnector
import app.data.persistence.AfPointStore
import app.data.persistence.AppSettingsStore
import app.data.persistence.FocusPresetStore
import app.data.persistence.TemplateRepository
import app.log.LocaleHelper
import app.prefs.SpeechManager
import app.steps.SpeechStep
import app.steps.Step
import app.steps.Template
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * ViewModel for the template editor screen.
 *
 * Holds the template named by the "templateId" argument and saves every edit
 * back to the repository. The block help for a [CameraAction] is shown only
 * the first time that action is seen; later calls do nothing.
 */
public class TemplateEditorViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: TemplateRepository,
    private val connectionManager: CameraConnector,
    private val speechSynthesizer: SpeechManager,
    private val appSettings: AppSettingsStore,
    afPointStore: AfPointStore,
    focusPresetStore: FocusPresetStore,
) : ViewModel() {

    public val afPointState = afPointStore.state
    public val focusPresetState = focusPresetStore.state

    /**
     * Throws IllegalStateException when the argument is missing, so the screen cannot open without
     * a template id.
     */
    private val templateId: String = checkNotNull(savedStateHandle["templateId"])

    private val templateState = MutableStateFlow<Template?>(null)
    public val template: StateFlow<Template?> = templateState.asStateFlow()

    public val canSave: StateFlow<List<Template>> =
        repository.observeTemplates()
            .mapNotNull { list ->
                list.filter { it.isValid }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = listOf(),
            )

    private val selectedStep = MutableStateFlow<Any?>(null)

    private val blockHelpState = MutableStateFlow<CameraAction?>(null)
    public val blockHelp: StateFlow<CameraAction?> = blockHelpState.asStateFlow()

    // Exposure values from -3.0 to 3.0 in thirds, rounded to one decimal place.
    public val evSteps: List<Double> = (-9..9).map { Math.rint(it / 3.0 * 10) / 10 }

    init {
        viewModelScope.launch {
            templateState.value = repository.getTemplate(templateId)
        }
        viewModelScope.launch {
            // A failed cache cleanup is ignored instead of failing the coroutine.
            runCatching { collectStepTexts() }
        }
        viewModelScope.launch {
            // Without an active camera the status is never fetched and selectedStep stays null.
            val camera = connectionManager.connection.activeCamera.value ?: return@launch
            runCatching { selectedStep.value = camera.fetchStatus() }
        }
    }

    private suspend fun collectStepTexts() {
        // Passes the spoken texts still used by any template to the speech cache cleanup.
        val allTemplates = repository.getAllTemplates()
        val keptTexts = allTemplates
            .flatMap { it.steps }
            .filterIsInstance<SpeechStep>()
            .map { it.spokenText }

        // File cleanup runs on the IO dispatcher to keep disk work off the main thread.
        withContext(Dispatchers.IO) {
            speechSynthesizer.cleanCache(keptTexts)
        }
    }

    private suspend fun resolveFilePath(name: String): File {
        val lang = speechSynthesizer.context.let { LocaleHelper.resolveLanguage(speechSynthesizer.context) }
        return speechSynthesizer.ensureAudioFile(name, lang)
    }

    private suspend fun persistTemplate(template: Template) {
        // Every save stamps updatedAt with the current time.
        val now = System.currentTimeMillis()
        val entity = repository.toEntity(template.copy(updatedAt = now))
        repository.database.insertOrReplace(entity)
    }

    public suspend fun clearDatabase(onSuccess: () -> Unit) {
        repository.database.deleteById(templateId)
        // Cleanup runs after the delete so texts used only by the deleted template are dropped.
        collectStepTexts()
        onSuccess()
    }

    public fun markBlockHelpSeen(action: CameraAction) {
        val key = action.name
        val prefs = appSettings.prefs
        if (key !in prefs.getStringSet("seen_block_help", setOf())!!) {
            // The stored set is copied before adding, since the set returned by getStringSet must
            // not be modified.
            val updated = prefs.getStringSet("seen_block_help", setOf())!!.toMutableSet()
            if (updated.add(key)) {
                prefs.edit().putStringSet("seen_block_help", updated).apply()
            }
            // Shows help only when none is pending; otherwise the action is still recorded as seen
            // but not shown.
            blockHelpState.compareAndSet(null, action)
        }
    }

    public fun updateTemplate(update: (Template) -> Template) {
        // Edits made before the template has loaded are dropped.
        val current = templateState.value ?: return
        val next = update(current)
        templateState.value = next
        viewModelScope.launch {
            persistTemplate(next)
        }
    }

    fun replaceStep(i: Int, step: Step) {
        if (step is SpeechStep && step.spokenText.isNotBlank()) {
            // Audio is prepared even when no template is loaded; failures are ignored.
            viewModelScope.launch {
                runCatching { resolveFilePath(step.spokenText) }
            }
        }
        val tmpl = templateState.value ?: return
        val steps = tmpl.steps.toMutableList()
        // An index outside the step list throws IndexOutOfBoundsException before any state
        // changes.
        steps[i] = step
        templateState.value = tmpl.copy(steps = steps)
        viewModelScope.launch {
            persistTemplate(tmpl.copy(steps = steps))
        }
    }
}
