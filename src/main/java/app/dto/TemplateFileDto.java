/*
 * Top-level template document: a schema version, a name, an ordered list of steps and free-text
 * notes. Code that builds templates uses the three-argument constructor, which fixes schemaVersion
 * to 1. Reading input uses the mask constructor, which rejects input missing any of the first
 * three elements and sets notes to "" when they are absent. The static block builds the list
 * serializer for the polymorphic step list, which TemplateFileDtoSerializer takes from
 * childSerializers index 2 for both reading and writing.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class TemplateFileDto {

    public static final TemplateFileDtoCompanion Companion;

    /**
     * Only index 2 is filled; the other elements are read and written with built-in int and string
     * serializers.
     */
    public static final KSerializer[] childSerializers;

    public final int schemaVersion;
    public final String name;
    /**
     * Each entry is a StepDto subtype, decoded by the sealed step serializer inside the list
     * serializer.
     */
    public final List steps;
    public final String notes;

    static {
        TemplateFileDtoCompanion templateFileDtoCompanion = new TemplateFileDtoCompanion();
        Companion = templateFileDtoCompanion;

        // Same subtype table as StepDtoCompanion.serializer(), with subtypes and serializers
        // paired by position.
        kotlinx.serialization.SealedClassSerializer sealedStep = new kotlinx.serialization.SealedClassSerializer(
                "com.deesy.nikonautomator.data.json.StepDto",
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StepDto.class),
                new kotlin.reflect.KClass[]{
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AfPointStepDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CallTemplateStepDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FocusPresetStepDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FocusStepDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LabelStepDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PauseStepDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RetryStepDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShootingStepDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpeechStepDto.class),
                },
                new KSerializer[]{
                        AfPointDtoSerializer.INSTANCE,
                        CallTemplateStepDtoSerializer.INSTANCE,
                        FocusPresetStepSerializer.INSTANCE,
                        FocusStepSerializer.INSTANCE,
                        LabelStepDtoSerializer.INSTANCE,
                        PauseStepDtoSerializer.INSTANCE,
                        RetryStepDtoSerializer.INSTANCE,
                        ShootingStepDtoSerializer.INSTANCE,
                        SpeechStepDtoSerializer.INSTANCE,
                },
                new Annotation[0]);
        // The list serializer wraps the sealed step serializer, so each list item is dispatched to
        // its own step serializer.
        childSerializers = new KSerializer[]{null, null, kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(sealedStep), null};
    }

    /**
     * Sets schemaVersion to 1 in every case; name and notes must be non-null.
     */
    public TemplateFileDto(String name, ArrayList steps, String notes) {
        int schemaVersion = 1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notes, "notes");
        this.schemaVersion = schemaVersion;
        this.name = name;
        this.steps = steps;
        this.notes = notes;
    }

    // Used by the serializer; schemaVersion, name and steps are required, notes default to "".
    public TemplateFileDto(int mask, int schemaVersion, String name, List steps, String notes) {
        // mask & 7 tests bits 1, 2 and 4 together. For example, mask 13 (schemaVersion, steps and
        // notes present) gives 13 & 7 = 5, which is not 7, so the missing name throws.
        if (7 != (mask & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 7, TemplateFileDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.schemaVersion = schemaVersion;
        this.name = name;
        this.steps = steps;
        // Absent notes become the empty string, which is also the value the serializer leaves out
        // on output.
        if ((mask & 8) == 0) {
            this.notes = "";
        } else {
            this.notes = notes;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TemplateFileDto)) return false;

        TemplateFileDto that = (TemplateFileDto) o;
        if (this.schemaVersion != that.schemaVersion) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.steps, that.steps)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.notes, that.notes);
    }

    @Override
    public int hashCode() {
        // Fields are hashed without null checks, so a null name, steps or notes throws
        // NullPointerException here.
        int result = Integer.hashCode(this.schemaVersion);
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.steps.hashCode();
        return 31 * result + this.notes.hashCode();
    }

    @Override
    public String toString() {
        return "TemplateFileDto(schemaVersion=" + this.schemaVersion
                + ", name=" + this.name
                + ", steps=" + this.steps
                + ", notes=" + this.notes
                + ")";
    }
}
