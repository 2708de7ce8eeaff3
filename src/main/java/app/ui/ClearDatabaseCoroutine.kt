package app.ui

import kotlinx.coroutines.CoroutineScope

/** The template delete's coroutine body (AsyncActions kind 6): the editor's [TemplateEditorViewModel.clearDatabase]. */
class ClearDatabaseCoroutine(
    private val viewModel: TemplateEditorViewModel,
    private val onDeleted: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearDatabase(onDeleted)
}
