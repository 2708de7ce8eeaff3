package app.dto;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * A whole template: a schema version, a name, an ordered list of steps, and free-form notes.
 */
public final class TemplateFileDto {

    public static final TemplateFileDtoCompanion Companion;

    public static final e3.a_2[] childSerializers;

    public final int schemaVersion;
    public final String name;
    public final List steps;
    public final String notes;

    static {
        TemplateFileDtoCompanion templateFileDtoCompanion = new TemplateFileDtoCompanion();
        Companion = templateFileDtoCompanion;

        // This must list the same step classes and serializers, in the same order, as
        // StepDtoCompanion.
        e3.e_2 sealedStep = new e3.e_2(
                "com.deesy.nikonautomator.data.json.StepDto",
                K2.v_2.a(StepDto.class),
                new Q2.b_2[]{
                        K2.v_2.a(AfPointStepDto.class),
                        K2.v_2.a(CallTemplateStepDto.class),
                        K2.v_2.a(FocusPresetStepDto.class),
                        K2.v_2.a(FocusStepDto.class),
                        K2.v_2.a(LoopStepDto.class),
                        K2.v_2.a(PauseStepDto.class),
                        K2.v_2.a(RepeatStepDto.class),
                        K2.v_2.a(ShootingStepDto.class),
                        K2.v_2.a(SpeechStepDto.class),
                },
                new e3.a_2[]{
                        AfPointDtoSerializer.INSTANCE,
                        CallTemplateStepDtoSerializer.INSTANCE,
                        FocusPresetStepSerializer.INSTANCE,
                        FocusStepSerializer.INSTANCE,
                        LoopStepDtoSerializer.INSTANCE,
                        PauseStepDtoSerializer.INSTANCE,
                        RepeatStepDtoSerializer.INSTANCE,
                        ShootingStepDtoSerializer.INSTANCE,
                        SpeechStepDtoSerializer.INSTANCE,
                },
                new Annotation[0]);
        // Only index 2 (steps) has an entry. The other slots are null and are never read.
        childSerializers = new e3.a_2[]{null, null, new i3.c_2(sealedStep), null};
    }

    public TemplateFileDto(String name, ArrayList steps, String notes) {
        // New templates always get schema version 1.
        int schemaVersion = 1;
        K2.j_2.f(name, "name");
        K2.j_2.f(notes, "notes");
        this.schemaVersion = schemaVersion;
        this.name = name;
        this.steps = steps;
        this.notes = notes;
    }

    // Used by the serializer; schemaVersion, name and steps are required, notes default to "".
    public TemplateFileDto(int mask, int schemaVersion, String name, List steps, String notes) {
        // Mask 7 covers bits 1, 2 and 4. If schemaVersion, name or steps is missing (for example,
        // mask 5 has no name), construction stops.
        if (7 != (mask & 7)) {
            i3.M_2.e(mask, 7, TemplateFileDtoSerializer.INSTANCE.d());
            throw null;
        }
        this.schemaVersion = schemaVersion;
        this.name = name;
        this.steps = steps;
        // Missing notes become "". This matches the serializer, which skips "" on output, so an
        // empty note round-trips.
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
        if (!K2.j_2.a(this.name, that.name)) return false;
        if (!K2.j_2.a(this.steps, that.steps)) return false;
        return K2.j_2.a(this.notes, that.notes);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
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
