package app.steps;

/**
 * Points at a template by templateId. Equality needs both templateId and name to match, so two
 * calls to one template under different names are unequal.
 */
public final class CallTemplateStep implements Step {
    public final String name;
    public final String templateId;

    public CallTemplateStep(String templateId, String name) {
        K2.j_2.f(templateId, "templateId");
        K2.j_2.f(name, "name");
        this.templateId = templateId;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallTemplateStep)) {
            return false;
        }
        CallTemplateStep callTemplateStep = (CallTemplateStep) obj;
        if (!K2.j_2.a(this.templateId, callTemplateStep.templateId) || !K2.j_2.a(this.name, callTemplateStep.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode() + (this.templateId.hashCode() * 31);
    }

    public final String toString() {
        return "CallTemplateStep(templateId=" + this.templateId + ", name=" + this.name + ")";
    }
}
