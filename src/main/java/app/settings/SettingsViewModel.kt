package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.persistence.TemplateRepository
import app.steps.Template
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The template list: all templates, newest first; create (then open by id), delete, export and import. */
class SettingsViewModel(private val repository: TemplateRepository) : ViewModel() {
    val templates: StateFlow<List<Template>> =
        repository.observeTemplates().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Creates an empty template called [name] and hands its id to [onId]. */
    fun createTemplate(name: String, onId: (String) -> Unit) {
        viewModelScope.launch { onId(repository.createTemplate(name).id) }
    }

    fun deleteTemplate(template: Template) {
        viewModelScope.launch { repository.database.deleteById(template.id) }
    }

    /** The template's export file (TemplateRepository.exportTemplate). */
    fun exportTemplate(template: Template): String = repository.exportTemplate(template)

    /** Imports the template file that [read] returns under a new id; [onDone] gets the template, or the refusal or read error. */
    fun importTemplate(read: () -> String, onDone: (Result<Template>) -> Unit) {
        viewModelScope.launch { onDone(runCatching { repository.importTemplate(read()) }) }
    }
}
