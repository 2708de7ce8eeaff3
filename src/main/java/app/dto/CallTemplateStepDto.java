/*
 * Step DTO that invokes another template by id under a display name. Both fields are required
 * strings. The decoding constructor used by CallTemplateStepDtoSerializer fails unless both were
 * read.
 */
package app.dto;

import kotlin.jvm.internal.Intrinsics;

public final class CallTemplateStepDto implements StepDto {

    public static final CallTemplateStepDtoCompanion Companion = new CallTemplateStepDtoCompanion();

    public final String templateId;
    public final String name;

    public CallTemplateStepDto(String templateId, String name) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.templateId = templateId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallTemplateStepDto)) return false;
        CallTemplateStepDto that = (CallTemplateStepDto) other;
        return Intrinsics.areEqual(this.templateId, that.templateId)
                && Intrinsics.areEqual(this.name, that.name);
    }

    @Override
    public int hashCode() {
        // Combines both fields, so objects that are equal by equals produce the same hash.
        return this.name.hashCode() + this.templateId.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "CallTemplateStepDto(templateId=" + this.templateId + ", name=" + this.name + ")";
    }

    // Used when decoding; both fields must have been read.
    public CallTemplateStepDto(int seen, String templateId, String name) {
        // Bit 1 is templateId and bit 2 is name; for example, mask 2 (templateId absent) raises
        // the missing-field error.
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, CallTemplateStepDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.templateId = templateId;
        this.name = name;
    }
}
