package app.tree

import accessibility.HostAddresses
import app.log.DispatchingFunction
import app.steps.CallTemplateStep
import app.steps.CameraException
import app.steps.Step
import kotlinx.coroutines.CoroutineScope
import validation.Severity
import validation.ValidationIssue

internal suspend fun CoroutineScope.TreeAssembler(viewModel: TemplateRunViewModel) {
    val repo = viewModel.repository
    val template = repo.getTemplate(viewModel.templateId)
    viewModel.templateState.value = template
    // With no template, only the null state is published and no status collection starts.
    if (template == null) return

    val allTemplates = repo.getAllTemplates()
    val byId = allTemplates.associateBy { it.id }
    var treeError: String? = null
    try {
        val rootId = template.id
        val resolver = DispatchingFunction(9, byId)
        val expanded = ArrayList<Step>()
        // Call steps are expanded in place, starting from the root and the called template ids.
        for (step in template.steps) {
            val part = if (step is CallTemplateStep) {
                HostAddresses.fromTemplate(
                    step.templateId,
                    step.arguments,
                    setOf(rootId, step.templateId),
                    resolver
                )
            } else {
                listOf(step)
            }
            expanded.addAll(part)
        }
        viewModel.loadedTemplate.value = template.copy(steps = expanded)
    } catch (e: CameraException) {
        viewModel.loadedTemplate.value = null
        treeError = e.message
    }

    // Validation runs on the unexpanded template, so it still runs when expansion failed.
    val structural = viewModel.validator.validate(template, null)
    val withTree = if (treeError != null) {
        structural + ValidationIssue(null, Severity.ERROR, treeError)
    } else {
        structural
    }
    viewModel.validationResults.value = withTree

    // Collecting suspends here until the status flow completes or the scope is cancelled.
    viewModel.connectionManager.status.flow.collect(
        ConnectionCollector(viewModel, this, template, treeError)
    )
}
