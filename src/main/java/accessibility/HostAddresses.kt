package accessibility

import app.steps.CallTemplateStep
import app.steps.CameraException
import app.steps.Step

object HostAddresses {
    /**
     * The steps a call of template [templateId] ([name]) stands for, nested calls expanded; [visited]
     * holds the templates on the call path, so a template that calls itself again is an error.
     */
    @JvmStatic
    fun fromTemplate(templateId: String, name: String, visited: Set<String>, resolver: (String) -> List<Step>?): List<Step> {
        val steps = resolver(templateId) ?: throw CameraException("Called template \"$name\" not found")
        return steps.flatMap { step ->
            when {
                step !is CallTemplateStep -> listOf(step)
                step.templateId in visited -> throw CameraException("Template \"${step.name}\" calls itself")
                else -> fromTemplate(step.templateId, step.name, visited + step.templateId, resolver)
            }
        }
    }
}
