/*
 * Immutable record describing a camera and lens pairing. It has a required id, camera model and
 * lens name, a timestamp, and optional serial, firmware, aperture range, focal length and throw
 * step count, plus two flags. copy$default builds a changed copy, using a bit mask to choose,
 * field by field, whether the source value or the argument wins. equals and hashCode cover all
 * twelve fields; null optional fields match each other and hash to 0.
 */
package app.steps;

public final class LensStat {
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
     * Only id, cameraModel and lensName are checked; the other reference parameters may be null
     * and stay null in the instance.
     */
    public LensStat(String id, long timestamp, String cameraModel, String cameraSerial, String firmware, String lensName, Double apertureMin, Double apertureMax, Double focalLengthMm, Integer throwSteps, boolean mfDriveSupported, boolean shared) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraModel, "cameraModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lensName, "lensName");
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

    // Set bits in mask keep the source's value for that field; shared always comes from the argument.
    public static LensStat copy$default(LensStat source, String id, long timestamp, String cameraSerial, String firmware, Double focalLengthMm, Integer throwSteps, boolean mfDriveSupported, boolean shared, int mask) {
        // The bits read are 1 id, 2 timestamp, 8 serial, 16 firmware, 256 focal length, 512 throw
        // steps and 1024 drive flag. For example, mask 3 keeps the source id and timestamp and
        // takes serial, firmware, focal length, throw steps and the drive flag from the arguments.
        String newId;
        if ((mask & 1) != 0) {
            newId = source.id;
        } else {
            newId = id;
        }
        long newTimestamp = (mask & 2) != 0 ? source.timestamp : timestamp;
        // Bits 4, 32, 64 and 128 are never read, so camera model, lens name and both apertures
        // always come from the source, whatever the mask holds.
        String newCameraModel = source.cameraModel;
        String newCameraSerial = (mask & 8) != 0 ? source.cameraSerial : cameraSerial;
        String newFirmware = (mask & 16) != 0 ? source.firmware : firmware;
        String newLensName = source.lensName;
        Double newApertureMin = source.apertureMin;
        Double newApertureMax = source.apertureMax;
        Double newFocalLengthMm = (mask & 256) != 0 ? source.focalLengthMm : focalLengthMm;
        Integer newThrowSteps = (mask & 512) != 0 ? source.throwSteps : throwSteps;
        boolean newMfDriveSupported = (mask & 1024) != 0 ? source.mfDriveSupported : mfDriveSupported;
        source.getClass();
        // When bit 1 is clear the id comes from the arguments and may be null, and this check then
        // throws; model and lens name come from a source that already passed the same checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newId, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newCameraModel, "cameraModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newLensName, "lensName");
        return new LensStat(newId, newTimestamp, newCameraModel, newCameraSerial, newFirmware, newLensName, newApertureMin, newApertureMax, newFocalLengthMm, newThrowSteps, newMfDriveSupported, shared);
    }

    public final boolean isShared() {
        return this.shared;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensStat)) {
            return false;
        }
        LensStat lensStat = (LensStat) obj;
        // The boxed Double fields compare with Double.equals, so NaN matches NaN and 0.0 differs
        // from -0.0, in line with the Double.hashCode used in hashCode.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, lensStat.id) || this.timestamp != lensStat.timestamp || !kotlin.jvm.internal.Intrinsics.areEqual(this.cameraModel, lensStat.cameraModel) || !kotlin.jvm.internal.Intrinsics.areEqual(this.cameraSerial, lensStat.cameraSerial) || !kotlin.jvm.internal.Intrinsics.areEqual(this.firmware, lensStat.firmware) || !kotlin.jvm.internal.Intrinsics.areEqual(this.lensName, lensStat.lensName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.apertureMin, lensStat.apertureMin) || !kotlin.jvm.internal.Intrinsics.areEqual(this.apertureMax, lensStat.apertureMax) || !kotlin.jvm.internal.Intrinsics.areEqual(this.focalLengthMm, lensStat.focalLengthMm) || !kotlin.jvm.internal.Intrinsics.areEqual(this.throwSteps, lensStat.throwSteps) || this.mfDriveSupported != lensStat.mfDriveSupported || this.shared != lensStat.shared) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Builds the usual 31-based polynomial over the fields in declaration order, id first and
        // shared last; a null optional field adds 0 at its position.
        int timestampHash = (this.id.hashCode() * 31 + Long.hashCode(this.timestamp)) * 31;
        int cameraModelHash = (timestampHash + this.cameraModel.hashCode()) * 31;
        // Starts at 0 so that a null throwSteps adds nothing.
        int throwStepsHash = 0;
        String serial = this.cameraSerial;
        int cameraSerialHash = (cameraModelHash + (serial == null ? 0 : serial.hashCode())) * 31;
        String firmwareValue = this.firmware;
        int lensNameHash = ((cameraSerialHash + (firmwareValue == null ? 0 : firmwareValue.hashCode())) * 31 + this.lensName.hashCode()) * 31;
        Double minAperture = this.apertureMin;
        int apertureMinHash = (lensNameHash + (minAperture == null ? 0 : minAperture.hashCode())) * 31;
        Double maxAperture = this.apertureMax;
        int apertureMaxHash = (apertureMinHash + (maxAperture == null ? 0 : maxAperture.hashCode())) * 31;
        Double focalLength = this.focalLengthMm;
        int focalLengthHash = (apertureMaxHash + (focalLength == null ? 0 : focalLength.hashCode())) * 31;
        Integer steps = this.throwSteps;
        if (steps != null) {
            throwStepsHash = steps.hashCode();
        }
        // The drive flag enters before shared, and shared is added last with no multiplier; for
        // example, shared true adds Boolean.hashCode(true), which is 1231.
        return Boolean.hashCode(this.shared) + ((focalLengthHash + throwStepsHash) * 31 + Boolean.hashCode(this.mfDriveSupported)) * 31;
    }

    public final String toString() {
        return "LensStat(id=" + this.id + ", timestamp=" + this.timestamp + ", cameraModel=" + this.cameraModel + ", cameraSerial=" + this.cameraSerial + ", firmware=" + this.firmware + ", lensName=" + this.lensName + ", apertureMin=" + this.apertureMin + ", apertureMax=" + this.apertureMax + ", focalLengthMm=" + this.focalLengthMm + ", throwSteps=" + this.throwSteps + ", mfDriveSupported=" + this.mfDriveSupported + ", shared=" + this.shared + ")";
    }
}
