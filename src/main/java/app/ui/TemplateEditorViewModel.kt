/*
 * Edits one template, the one named by the "templateId" navigation argument, and keeps it in
 * templateState. Each edit builds a new Template with Template.copy, publishes it at once, and
 * then saves it in viewModelScope through persistTemplate. The init block starts three independent
 * jobs. One loads the template, one prunes the speech audio cache to the texts used by all
 * templates, and one reads shutter speeds from a camera session if one is open. Block help is
 * tracked per action name in a preference set, so each action shows it at most once.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.CameraConnector
import app.steps.ShutterSpeed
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

    public val afPointState = afPointStore.pointsState
    public val focusPresetState = focusPresetStore.presetsState

    /**
     * checkNotNull throws IllegalStateException when the argument is absent, so the ViewModel
     * cannot be created without an id.
     */
    private val templateId: String = checkNotNull(savedStateHandle["templateId"])

    @JvmField
    val templateState = MutableStateFlow<Template?>(null)
    public val template: StateFlow<Template?> = templateState.asStateFlow()

    /**
     * Lists every template except the one being edited, starting from an empty list until the
     * repository emits. WhileSubscribed(5000) keeps the upstream alive for five seconds after the
     * last collector leaves.
     */
    public val canSave: StateFlow<List<Template>> =
        repository.observeTemplates()
            .mapNotNull { list ->
                list.filter { it.id != templateId }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = listOf(),
            )

    /** The shutter speeds the connected camera offers, for the shooting-step editor. */
    private val selectedStep = MutableStateFlow<List<ShutterSpeed>?>(null)
    val shutterOptions: StateFlow<List<ShutterSpeed>?> = selectedStep.asStateFlow()

    private val blockHelpState = MutableStateFlow<CameraAction?>(null)
    public val blockHelp: StateFlow<CameraAction?> = blockHelpState.asStateFlow()

    // Exposure values from -3.0 to 3.0 in thirds, rounded to one decimal place.
    public val evSteps: List<Double> = (-9..9).map { Math.rint(it / 3.0 * 10) / 10 }

    init {
        viewModelScope.launch {
            templateState.value = repository.getTemplate(templateId)
        }
        viewModelScope.launch {
            runCatching { collectStepTexts() }
        }
        viewModelScope.launch {
            // When no session exists at this moment, shutterOptions stays null and nothing retries
            // the read.
            val camera = connectionManager.session.value ?: return@launch
            runCatching { selectedStep.value = camera.readCapabilities() }
        }
    }

    private suspend fun collectStepTexts() {
        // Passes the spoken texts still used by any template to the speech cache cleanup.
        val allTemplates = repository.getAllTemplates()
        // Texts shared by several speech steps appear more than once in this list.
        val keptTexts = allTemplates
            .flatMap { it.steps }
            .filterIsInstance<SpeechStep>()
            .map { it.text }

        withContext(Dispatchers.IO) {
            speechSynthesizer.cleanCache(keptTexts)
        }
    }

    private suspend fun resolveFilePath(name: String): File? {
        val lang = LocaleHelper.getStatusLanguage(speechSynthesizer.appContext)
        return speechSynthesizer.ensureAudioFile(name, lang)
    }

    /**
     * Every save, from any edit path, goes through here and stamps the current time into the copy
     * before it is converted to an entity.
     */
    private suspend fun persistTemplate(template: Template) {
        val now = System.currentTimeMillis()
        val entity = repository.toEntity(Template.copy(template, null, null, now, null, 46))
        repository.database.insertOrReplace(entity)
    }

    /**
     * Re-running the cleanup after the delete drops audio that only this template's speech steps
     * used. onSuccess runs only if both calls return without throwing.
     */
    public suspend fun clearDatabase(onSuccess: () -> Unit) {
        repository.database.deleteById(templateId)
        collectStepTexts()
        onSuccess()
    }

    /**
     * The action counts as seen even when it is not shown. compareAndSet only sets the help while
     * none is displayed, so if another action's help is showing, this one is recorded but never
     * displayed.
     */
    public fun markBlockHelpSeen(action: CameraAction) {
        val key = action.name
        val prefs = appSettings.prefs
        if (key !in prefs.getStringSet("seen_block_help", setOf())!!) {
            // The set from getStringSet is copied before adding, because SharedPreferences forbids
            // modifying the returned instance.
            val updated = prefs.getStringSet("seen_block_help", setOf())!!.toMutableSet()
            if (updated.add(key)) {
                prefs.edit().putStringSet("seen_block_help", updated).apply()
            }
            blockHelpState.compareAndSet(null, action)
        }
    }

    /** Saves [template], already shown, in the background (the Java step handlers' save). */
    fun saveTemplate(template: Template) {
        viewModelScope.launch { persistTemplate(template) }
    }

    /** Prepares the spoken audio of [text] in the background; a failure is ignored. */
    fun prepareSpeech(text: String) {
        viewModelScope.launch { runCatching { resolveFilePath(text) } }
    }

    /**
     * The mapper's result is cast to Template, and any other type throws ClassCastException.
     */
    fun moveStep(from: Int, to: Int) = updateTemplate { MoveListItemMapper(from, to).invoke(it) as Template }

    /**
     * An index outside the list removes nothing but still saves. For example, deleting index 5 of
     * 3 steps keeps all three.
     */
    fun deleteStep(index: Int) = updateTemplate { t ->
        Template.copy(t, null, t.steps.filterIndexed { i, _ -> i != index }, 0L, null, 59)
    }

    /** Hides the block help shown after a step kind's first use. */
    fun dismissBlockHelp() {
        blockHelpState.value = null
    }

    /**
     * Edits made before the template has loaded are dropped. The state changes synchronously, so
     * the UI sees the edit before the save finishes.
     */
    public fun updateTemplate(update: (Template) -> Template) {
        val current = templateState.value ?: return
        val next = update(current)
        templateState.value = next
        viewModelScope.launch {
            persistTemplate(next)
        }
    }

    /**
     * Audio for non-blank speech text is prepared first. Then i must lie within 0 until
     * steps.size, or steps[i] throws.
     */
    fun replaceStep(i: Int, step: Step) {
        if (step is SpeechStep && step.text.isNotBlank()) {
            viewModelScope.launch {
                runCatching { resolveFilePath(step.text) }
            }
        }
        val tmpl = templateState.value ?: return
        val steps = tmpl.steps.toMutableList()
        steps[i] = step
        templateState.value = Template.copy(tmpl, null, steps, 0L, null, 59)
        viewModelScope.launch {
            persistTemplate(Template.copy(tmpl, null, steps, 0L, null, 59))
        }
    }
}
