/*
 * Carries one stored focus preset in the JSON shape used by FocusPresetDtoSerializer: id, name,
 * datum as a string, steps and throwSteps. The serializer builds it through the seen-mask
 * constructor, and FocusPresetStore uses the plain constructor when saving. Equality and hashing
 * cover all five fields.
 */
package app.data.persistence;


public final class FocusPresetDto {
    public static final FocusPresetDtoCompanion Companion = new FocusPresetDtoCompanion();
    public final String presetId;
    public final String presetName;
    public final String presetDatum;
    public final int presetSteps;
    public final int presetThrowSteps;

    public FocusPresetDto(int seenMask, String id, String name, String datum, int steps, int throwSteps) {
        // Bits 1, 2, 4 and 8 mark id, name, datum and steps as decoded, and all four are required.
        // Masking with 15 ignores bit 16, so throwSteps may be absent.
        if (15 != (seenMask & 15)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 15, FocusPresetDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.presetId = id;
        this.presetName = name;
        this.presetDatum = datum;
        this.presetSteps = steps;
        // Bit 16 marks throwSteps as decoded, and without it the field is 0 whatever value was
        // passed. For example, mask 15 with throwSteps 7 stores 0, while mask 31 stores 7.
        if ((seenMask & 16) == 0) {
            this.presetThrowSteps = 0;
        } else {
            this.presetThrowSteps = throwSteps;
        }
    }

    /**
     * Unlike the seen-mask constructor, this one null-checks the three strings and takes
     * throwSteps as given.
     */
    public FocusPresetDto(String id, String name, String datum, int steps, int throwSteps) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(datum, "datum");
        this.presetId = id;
        this.presetName = name;
        this.presetDatum = datum;
        this.presetSteps = steps;
        this.presetThrowSteps = throwSteps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusPresetDto)) {
            return false;
        }
        FocusPresetDto focusPresetDto = (FocusPresetDto) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.presetId, focusPresetDto.presetId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.presetName, focusPresetDto.presetName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.presetDatum, focusPresetDto.presetDatum)) {
            return false;
        }
        if (this.presetSteps != focusPresetDto.presetSteps) {
            return false;
        }
        if (this.presetThrowSteps == focusPresetDto.presetThrowSteps) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, over the same fields that
        // equals compares.
        int stringsHash = ((this.presetId.hashCode() * 31 + this.presetName.hashCode()) * 31 + this.presetDatum.hashCode()) * 31;
        int withSteps = (stringsHash + Integer.hashCode(this.presetSteps)) * 31;
        return Integer.hashCode(this.presetThrowSteps) + withSteps;
    }

    @Override
    public final String toString() {
        return "Dto(id=" + this.presetId + ", name=" + this.presetName + ", datum=" + this.presetDatum + ", steps=" + this.presetSteps + ", throwSteps=" + this.presetThrowSteps + ")";
    }
}
