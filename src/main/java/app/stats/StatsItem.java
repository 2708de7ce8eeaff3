/*
 * Holds one immutable record of camera and lens details with a timestamp, and is the type that
 * StatsItemSerializer reads and writes. The ten-argument constructor is for direct use and
 * null-checks cameraModel and lensName. StatsItemSerializer.deserialize calls the constructor that
 * takes a leading seen mask, and that constructor refuses a record unless all ten fields were
 * read. equals, hashCode and toString each cover all ten fields in constructor order.
 */
package app.stats;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class StatsItem {
    /**
     * Shared holder whose serializer() returns StatsItemSerializer.INSTANCE.
     */
    public static final StatsItemCompanion Companion;
    public final Double apertureMax;
    public final Double apertureMin;
    public final String cameraModel;
    public final String cameraSerial;
    public final String firmware;
    public final Double focalLengthMm;
    public final String lensName;
    public final boolean mfDriveSupported;
    public final long timestamp;
    public final Integer throwSteps;

    static {
        StatsItemCompanion statsItemCompanion = new StatsItemCompanion();
        Companion = statsItemCompanion;
    }

    /**
     * Only cameraModel and lensName are checked for null. The other reference fields may be null.
     */
    public StatsItem(String cameraModel, String cameraSerial, String firmware, String lensName, Double apertureMin, Double apertureMax, Double focalLengthMm, Integer throwSteps, boolean mfDriveSupported, long timestamp) {
        Intrinsics.checkNotNullParameter(cameraModel, "cameraModel");
        Intrinsics.checkNotNullParameter(lensName, "lensName");
        this.cameraModel = cameraModel;
        this.cameraSerial = cameraSerial;
        this.firmware = firmware;
        this.lensName = lensName;
        this.apertureMin = apertureMin;
        this.apertureMax = apertureMax;
        this.focalLengthMm = focalLengthMm;
        this.throwSteps = throwSteps;
        this.mfDriveSupported = mfDriveSupported;
        this.timestamp = timestamp;
    }

    /**
     * Each bit of seen marks one field the decoder read. Bit 0 (1) is cameraModel and bit 9 (512)
     * is timestamp, matching the element indices in StatsItemSerializer.
     */
    public StatsItem(int seen, String cameraModel, String cameraSerial, String firmware, String lensName, Double apertureMin, Double apertureMax, Double focalLengthMm, Integer throwSteps, boolean mfDriveSupported, long timestamp) {
        // 1023 has the ten low bits set. Example: input without throwSteps gives seen = 1023 - 128
        // = 895, and 895 & 1023 = 895 is not 1023, so the missing-field exception is raised with
        // that mask and the descriptor. Bits above the tenth are ignored.
        if (1023 != (seen & 1023)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, StatsItemSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFieldException returns. throw null then raises a NullPointerException, so no
            // partly built item escapes.
            throw null;
        }
        // Unlike the other constructor, this one has no null checks; cameraModel and lensName
        // arrive from decodeStringElement in the serializer.
        this.cameraModel = cameraModel;
        this.cameraSerial = cameraSerial;
        this.firmware = firmware;
        this.lensName = lensName;
        this.apertureMin = apertureMin;
        this.apertureMax = apertureMax;
        this.focalLengthMm = focalLengthMm;
        this.throwSteps = throwSteps;
        this.mfDriveSupported = mfDriveSupported;
        this.timestamp = timestamp;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatsItem)) {
            return false;
        }
        StatsItem statsItem = (StatsItem) other;
        if (!Intrinsics.areEqual(this.cameraModel, statsItem.cameraModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cameraSerial, statsItem.cameraSerial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firmware, statsItem.firmware)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lensName, statsItem.lensName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apertureMin, statsItem.apertureMin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apertureMax, statsItem.apertureMax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.focalLengthMm, statsItem.focalLengthMm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.throwSteps, statsItem.throwSteps)) {
            return false;
        }
        // The two primitives are compared last with ==. The reference fields go through
        // Intrinsics.areEqual, so two nulls count as equal and Doubles are compared with
        // Double.equals, where NaN equals NaN and 0.0 differs from -0.0.
        if (this.mfDriveSupported == statsItem.mfDriveSupported) {
            return this.timestamp == statsItem.timestamp;
        }
        return false;
    }

    /**
     * Folds the fields in constructor order as h = h * 31 + fieldHash, adding 0 for each null
     * nullable field. cameraModel and lensName are dereferenced directly and depend on their
     * non-null checks.
     */
    public int hashCode() {
        int modelHash = this.cameraModel.hashCode() * 31;
        String serial = this.cameraSerial;
        int serialHash = (modelHash + (serial == null ? 0 : serial.hashCode())) * 31;
        String firmwareValue = this.firmware;
        int lensHash = (((serialHash + (firmwareValue == null ? 0 : firmwareValue.hashCode())) * 31) + this.lensName.hashCode()) * 31;
        Double minimum = this.apertureMin;
        int minimumHash = (lensHash + (minimum == null ? 0 : minimum.hashCode())) * 31;
        Double maximum = this.apertureMax;
        int maximumHash = (minimumHash + (maximum == null ? 0 : maximum.hashCode())) * 31;
        Double focal = this.focalLengthMm;
        int focalHash = (maximumHash + (focal == null ? 0 : focal.hashCode())) * 31;
        Integer steps = this.throwSteps;
        // mfDriveSupported and then timestamp are folded in last, so items that equals treats as
        // equal get the same hash.
        return Long.hashCode(this.timestamp) + (((focalHash + (steps != null ? steps.hashCode() : 0)) * 31) + Boolean.hashCode(this.mfDriveSupported)) * 31;
    }

    /**
     * Labels the output Item rather than the class name and lists fields in constructor order;
     * null fields print as null.
     */
    public String toString() {
        return "Item(cameraModel=" + this.cameraModel + ", cameraSerial=" + this.cameraSerial + ", firmware=" + this.firmware + ", lensName=" + this.lensName + ", apertureMin=" + this.apertureMin + ", apertureMax=" + this.apertureMax + ", focalLengthMm=" + this.focalLengthMm + ", throwSteps=" + this.throwSteps + ", mfDriveSupported=" + this.mfDriveSupported + ", timestamp=" + this.timestamp + ")";
    }
}
