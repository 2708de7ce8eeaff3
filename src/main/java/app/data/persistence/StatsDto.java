/*
 * Holds one lens statistics record in the form stored as JSON: camera details, lens name, aperture
 * range, optional focal length, throw steps and two flags. StatsStore converts between it and its
 * own record type on load and save, and StatsDtoSerializer encodes it element by element. Decoding
 * passes through the mask constructor. That constructor requires every element except
 * focalLengthMm to be present, even elements whose value may be null. Equality and hashing compare
 * all twelve fields in declaration order.
 */
package app.data.persistence;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class StatsDto {
    public static final StatsDtoCompanion Companion = new StatsDtoCompanion();
    public final String id;
    public final long timestamp;
    public final String cameraModel;
    public final String cameraSerial;
    public final String firmware;
    public final String lensName;
    public final Double apertureMin;
    public final Double apertureMax;
    public final Double focalLengthMm;
    public final Integer throwSteps;
    public final boolean mfDriveSupported;
    public final boolean shared;

    /**
     * Used when saving; values are kept as passed.
     */
    public StatsDto(String id, long timestamp, String cameraModel, String cameraSerial, String firmware, String lensName, Double apertureMin, Double apertureMax, Double focalLengthMm, Integer throwSteps, boolean mfDriveSupported, boolean shared) {
        super();
        this.id = id;
        this.timestamp = timestamp;
        this.cameraModel = cameraModel;
        this.cameraSerial = cameraSerial;
        this.firmware = firmware;
        this.lensName = lensName;
        this.apertureMin = apertureMin;
        this.apertureMax = apertureMax;
        this.focalLengthMm = focalLengthMm;
        this.throwSteps = throwSteps;
        this.mfDriveSupported = mfDriveSupported;
        this.shared = shared;
    }

    /**
     * Bit i of seen1 marks element i as read, and 3839 is 0xeff. Example: a record lacking only
     * cameraSerial has seen1 = 0xff7, and 0xff7 & 0xeff = 0xef7, which is not 0xeff. So the record
     * is rejected, even though cameraSerial itself may be null.
     */
    public StatsDto(int seen1, String id, long timestamp, String cameraModel, String cameraSerial, String firmware, String lensName, Double apertureMin, Double apertureMax, Double focalLengthMm, Integer throwSteps, boolean mfDriveSupported, boolean shared) {
        // Every field except focalLengthMm (bit 8) is required
        if (3839 != (seen1 & 0xeff)) {
            // Reports which required bits are missing; it throws, so throw null only closes the
            // path for the final-field assignment rules.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3839, StatsDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        this.timestamp = timestamp;
        this.cameraModel = cameraModel;
        this.cameraSerial = cameraSerial;
        this.firmware = firmware;
        this.lensName = lensName;
        this.apertureMin = apertureMin;
        this.apertureMax = apertureMax;
        // Only focalLengthMm falls back to null when absent; every other field is taken as
        // decoded.
        if ((seen1 & 0x100) == 0) this.focalLengthMm = null;
        else this.focalLengthMm = focalLengthMm;

        this.throwSteps = throwSteps;
        this.mfDriveSupported = mfDriveSupported;
        this.shared = shared;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof StatsDto)) {
            return false;
        }

        StatsDto that = (StatsDto) other;
        String id = that.id;
        if (!Intrinsics.areEqual(this.id, id)) {
            return false;
        }

        if (timestamp != that.timestamp) {
            return false;
        }

        if (!Intrinsics.areEqual(cameraModel, that.cameraModel)) {
            return false;
        }

        if (!Intrinsics.areEqual(cameraSerial, that.cameraSerial)) {
            return false;
        }

        if (!Intrinsics.areEqual(firmware, that.firmware)) {
            return false;
        }

        if (!Intrinsics.areEqual(lensName, that.lensName)) {
            return false;
        }

        if (!Intrinsics.areEqual(apertureMin, that.apertureMin)) {
            return false;
        }

        if (!Intrinsics.areEqual(apertureMax, that.apertureMax)) {
            return false;
        }

        if (!Intrinsics.areEqual(focalLengthMm, that.focalLengthMm)) {
            return false;
        }

        // throwSteps is an Integer, so it is compared by value, with null allowed on either side.
        if (!Intrinsics.areEqual(throwSteps, that.throwSteps)) {
            return false;
        }

        if (mfDriveSupported != that.mfDriveSupported) {
            return false;
        }

        if (shared != that.shared) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fold with multiplier 31 as the profile DTO. id, cameraModel and lensName
        // are dereferenced without null checks, so they must be non-null, while the other
        // reference fields add 0 when null.
        int idHash = this.id.hashCode() * 31;
        long timestamp = this.timestamp;
        int modelHash = ((idHash + Long.hashCode(timestamp)) * 31 + this.cameraModel.hashCode()) * 31;
        String cameraSerial = this.cameraSerial;
        int serialHash = (modelHash + (cameraSerial == null ? 0 : cameraSerial.hashCode())) * 31;
        String firmware = this.firmware;
        int firmwareHash = (serialHash + (firmware == null ? 0 : firmware.hashCode())) * 31;
        int lensHash = (firmwareHash + this.lensName.hashCode()) * 31;
        Double apertureMin = this.apertureMin;
        int hash = (lensHash + (apertureMin == null ? 0 : apertureMin.hashCode())) * 31;
        Double apertureMax = this.apertureMax;
        int hash1 = (hash + (apertureMax == null ? 0 : apertureMax.hashCode())) * 31;
        Double focalLengthMm = this.focalLengthMm;
        int hash2 = (hash1 + (focalLengthMm == null ? 0 : focalLengthMm.hashCode())) * 31;
        Integer throwSteps = this.throwSteps;
        int hash3 = (hash2 + (throwSteps == null ? 0 : throwSteps.hashCode())) * 31;
        int flagsHash = (hash3 + Boolean.hashCode(this.mfDriveSupported)) * 31;
        return flagsHash + Boolean.hashCode(this.shared);
    }

    @Override
    public String toString() {
        // Lists all twelve fields under the label Dto.
        return new StringBuilder("Dto(id=").append(this.id).append(", timestamp=").append(this.timestamp).append(", cameraModel=").append(this.cameraModel).append(", cameraSerial=").append(this.cameraSerial).append(", firmware=").append(this.firmware).append(", lensName=").append(this.lensName).append(", apertureMin=").append(this.apertureMin).append(", apertureMax=").append(this.apertureMax).append(", focalLengthMm=").append(this.focalLengthMm).append(", throwSteps=").append(this.throwSteps).append(", mfDriveSupported=").append(this.mfDriveSupported).append(", shared=").append(this.shared).append(")").toString();
    }
}
