package app.settings

import kotlinx.coroutines.CoroutineScope

/** The new-template name dialog's coroutine body (ActionRunner mode 5): creates the template called [name], its id to [onId]. */
class RenameTemplateAction(
    private val viewModel: SettingsViewModel,
    private val name: String,
    private val onId: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.createTemplate(name, onId)
}
