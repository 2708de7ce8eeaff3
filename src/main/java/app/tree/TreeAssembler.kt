/*
 * Loads a template, expands its call steps into a flat step list, validates it, and then validates
 * it again each time the camera connection changes. TreeAssembler publishes the template, the
 * expanded copy and the first validation results on the view model. It then collects the session
 * flow with a ConnectionCollector, which suspends for as long as the flow emits. A tree expansion
 * failure is kept as a message and appended as an error to every later validation result.
 */
package app.tree

import accessibility.HostAddresses
import app.steps.CallTemplateStep
import app.steps.CameraException
import app.steps.Step
import app.steps.Template
import app.device.CameraDevice
import camera.SensorResult
import kotlinx.coroutines.flow.FlowCollector
import validation.TemplateValidator
import kotlinx.coroutines.CoroutineScope
import validation.Severity
import validation.ValidationIssue

internal suspend fun CoroutineScope.TreeAssembler(viewModel: TemplateRunViewModel) {
    val repo = viewModel.repository
    val template = repo.getTemplate(viewModel.templateId)
    viewModel.templateState.value = template
    // A missing template is published as null and nothing else runs.
    if (template == null) return

    val allTemplates = repo.getAllTemplates()
    val byId = allTemplates.associateBy { it.id }
    var treeError: String? = null
    try {
        val rootId = template.id
        val resolver: (String) -> List<Step>? = { id -> byId[id]?.steps }
        val expanded = ArrayList<Step>()
        // Call steps are expanded in place, starting from the root and the called template ids.
        for (step in template.steps) {
            val part = if (step is CallTemplateStep) {
                HostAddresses.fromTemplate(
                    step.templateId,
                    step.name,
                    setOf(rootId, step.templateId),
                    resolver
                )
            } else {
                listOf(step)
            }
            expanded.addAll(part)
        }
        viewModel.loadedTemplate.value = Template(template.id, template.name, expanded, template.createdAt, template.updatedAt, template.notes)
    } catch (e: CameraException) {
        viewModel.loadedTemplate.value = null
        treeError = e.message
    }

    // The first pass runs without camera data, passing null for the sensor.
    val structural = TemplateValidator.validate(template, null)
    val withTree = if (treeError != null) {
        structural + ValidationIssue(null, Severity.ERROR, treeError)
    } else {
        structural
    }
    viewModel.validationResults.value = withTree

    viewModel.connectionManager.session.collect(
        ConnectionCollector(viewModel, this, template, treeError)
    )
}

/** Re-validates [template] whenever the camera connection changes, with what the connected camera offers. */
internal class ConnectionCollector(
    private val viewModel: TemplateRunViewModel,
    private val scope: CoroutineScope,
    private val template: Template,
    private val treeError: String?,
) : FlowCollector<CameraDevice?> {
    override suspend fun emit(value: CameraDevice?) {
        // A missing camera or a failed readout gives a null sensor, so validation gets null just
        // as on the first pass.
        val status = value?.let { runCatching { it.fetchState() }.getOrNull() }
        val sensor = status?.let { SensorResult(it.isoValues, it.shutterSpeeds, it.apertures, it.mode, it.programWritable) }
        val issues = TemplateValidator.validate(template, sensor)
        viewModel.validationResults.value = if (treeError != null) issues + ValidationIssue(null, Severity.ERROR, treeError) else issues
    }
}
