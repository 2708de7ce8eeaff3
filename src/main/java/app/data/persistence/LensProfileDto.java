/*
 * Holds one lens profile in the form that is stored as JSON: id, name and throw step count are
 * required, and the rest are optional. LensProfileStore converts it to and from its own model
 * type, and LensProfileDtoSerializer encodes it one element at a time. Decoding ends in the
 * constructor that takes a bit mask of the fields seen. That constructor fails when a required
 * field is missing and fills absent optional fields with 0 or null. Equality and hashing cover
 * every field in declaration order.
 */
package app.data.persistence;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class LensProfileDto {
    /**
     * Gives access to the serializer through Companion.serializer(), which is how the stores
     * obtain it.
     */
    public static final LensProfileDtoCompanion Companion = new LensProfileDtoCompanion();
    public final String id;
    public final String name;
    public final int throwSteps;
    public final int measuredStep;
    public final Double apertureMin;
    public final Double apertureMax;
    public final String lensModel;

    /**
     * Direct constructor used when saving; it stores the values as given, with no range checks.
     */
    public LensProfileDto(String id, String name, int throwSteps, int measuredStep, Double apertureMin, Double apertureMax, String lensModel) {
        super();
        this.id = id;
        this.name = name;
        this.throwSteps = throwSteps;
        this.measuredStep = measuredStep;
        this.apertureMin = apertureMin;
        this.apertureMax = apertureMax;
        this.lensModel = lensModel;
    }

    /**
     * Called by the serializer after decoding; bit i of seen1 is set when element i was present.
     * Example: seen1 = 0b1011 has bit 2 clear, so (0b1011 & 7) = 3, not 7, and decoding fails.
     */
    public LensProfileDto(int seen1, String id, String name, int throwSteps, int measuredStep, Double apertureMin, Double apertureMax, String lensModel) {
        // id, name and throwSteps (bits 0-2) are required
        if (7 != (seen1 & 7)) {
            // Reports which of the required bits in 7 are missing, using the descriptor for field
            // names; it throws, so throw null only closes the path for Java's final-field
            // assignment rules.
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, LensProfileDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        this.name = name;
        this.throwSteps = throwSteps;
        // When an optional field is absent it takes its default here, and the placeholder argument
        // passed by the decoder is ignored. Example: seen1 = 0x07 gives measuredStep 0 and the
        // other three fields null.
        if ((seen1 & 0x8) == 0) this.measuredStep = 0;
        else this.measuredStep = measuredStep;

        if ((seen1 & 0x10) == 0) this.apertureMin = null;
        else this.apertureMin = apertureMin;

        if ((seen1 & 0x20) == 0) this.apertureMax = null;
        else this.apertureMax = apertureMax;

        if ((seen1 & 0x40) == 0) this.lensModel = null;
        else this.lensModel = lensModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LensProfileDto)) {
            return false;
        }

        LensProfileDto that = (LensProfileDto) other;
        String id1 = that.id;
        if (!Intrinsics.areEqual(this.id, id1)) {
            return false;
        }

        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }

        if (throwSteps != that.throwSteps) {
            return false;
        }

        if (measuredStep != that.measuredStep) {
            return false;
        }

        if (!Intrinsics.areEqual(apertureMin, that.apertureMin)) {
            return false;
        }

        if (!Intrinsics.areEqual(apertureMax, that.apertureMax)) {
            return false;
        }

        if (!Intrinsics.areEqual(lensModel, that.lensModel)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31, and absent nullable fields add 0; id and
        // name are dereferenced directly, so they are expected to be non-null.
        int nameHash = (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
        int stepsHash = (nameHash + Integer.hashCode(throwSteps)) * 31;
        int hash = (stepsHash + Integer.hashCode(measuredStep)) * 31;
        Double apertureMin = this.apertureMin;
        int hash1 = (hash + (apertureMin == null ? 0 : apertureMin.hashCode())) * 31;
        Double apertureMax = this.apertureMax;
        int hash2 = (hash1 + (apertureMax == null ? 0 : apertureMax.hashCode())) * 31;
        String lensModel = this.lensModel;
        return hash2 + (lensModel == null ? 0 : lensModel.hashCode());
    }

    @Override
    public String toString() {
        // Prints every field under the label Dto rather than the class name.
        return new StringBuilder("Dto(id=").append(this.id).append(", name=").append(this.name).append(", throwSteps=").append(this.throwSteps).append(", measuredStep=").append(this.measuredStep).append(", apertureMin=").append(this.apertureMin).append(", apertureMax=").append(this.apertureMax).append(", lensModel=").append(this.lensModel).append(")").toString();
    }
}
