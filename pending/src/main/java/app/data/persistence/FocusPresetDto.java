package app.data.persistence;

import i3.M_2;

/**
 * Stored form of a FocusPreset. datum holds the enum constant's name rather than the constant
 * itself.
 */
public final class FocusPresetDto {
    public static final FocusPresetDtoCompanion Companion = new FocusPresetDtoCompanion();
    public final String presetId;
    public final String presetName;
    public final String presetDatum;
    public final int presetSteps;
    public final int presetThrowSteps;

    /**
     * Decoding path. 15 requires id, name, datum and steps (bits 0 to 3), while bit 16 for
     * throwSteps is optional.
     */
    public FocusPresetDto(int seenMask, String id, String name, String datum, int steps, int throwSteps) {
        if (15 != (seenMask & 15)) {
            M_2.e(seenMask, 15, FocusPresetDtoSerializer.INSTANCE.d());
            // Reached only if the call above returns. Throwing null still aborts construction with
            // a NullPointerException.
            throw null;
        }
        this.presetId = id;
        this.presetName = name;
        this.presetDatum = datum;
        this.presetSteps = steps;
        // An absent throwSteps becomes 0. Example: mask 15 gives 0 and mask 31 keeps the decoded
        // value, while mask 11 lacks datum and was rejected above.
        if ((seenMask & 16) == 0) {
            this.presetThrowSteps = 0;
        } else {
            this.presetThrowSteps = throwSteps;
        }
    }

    public FocusPresetDto(String id, String name, String datum, int steps, int throwSteps) {
        K2.j_2.f(id, "id");
        K2.j_2.f(name, "name");
        K2.j_2.f(datum, "datum");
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
        if (!K2.j_2.a(this.presetId, focusPresetDto.presetId)) {
            return false;
        }
        if (!K2.j_2.a(this.presetName, focusPresetDto.presetName)) {
            return false;
        }
        if (!K2.j_2.a(this.presetDatum, focusPresetDto.presetDatum)) {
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
        int stringsHash = A.s_2.b(A.s_2.b(this.presetId.hashCode() * 31, 31, this.presetName), 31, this.presetDatum);
        int withSteps = t.h_2.a(this.presetSteps, stringsHash, 31);
        return Integer.hashCode(this.presetThrowSteps) + withSteps;
    }

    @Override
    public final String toString() {
        return "Dto(id=" + this.presetId + ", name=" + this.presetName + ", datum=" + this.presetDatum + ", steps=" + this.presetSteps + ", throwSteps=" + this.presetThrowSteps + ")";
    }
}
