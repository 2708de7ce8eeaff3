/*
 * Immutable Step holding two non-null strings, a template id and a name. Equality covers both, so
 * two steps with the same id and the same name compare equal.
 */
package app.steps;

public final class CallTemplateStep implements Step {
    public final String name;
    public final String templateId;

    /**
     * The id comes before the name here, so callers must pass the arguments in that order; if
     * either is null the constructor throws.
     */
    public CallTemplateStep(String templateId, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(templateId, "templateId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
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
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.templateId, callTemplateStep.templateId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, callTemplateStep.name)) {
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
