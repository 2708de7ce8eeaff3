package app.dto;

public final class ApertureValueDto implements ApertureLensDto {

    public static final ApertureValueDtoCompanion Companion = new ApertureValueDtoCompanion();

    public final double fNumber;

    // Used when decoding; the fNumber field must have been read.
    public ApertureValueDto(double fNumber, int seen) {
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, ApertureValueDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fNumber = fNumber;
    }

    public ApertureValueDto(double fNumber) {
        this.fNumber = fNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApertureValueDto)) return false;
        ApertureValueDto that = (ApertureValueDto) other;
        // Double.compare makes NaN equal to itself and separates 0.0 from -0.0, consistent with
        // Double.hashCode.
        return Double.compare(this.fNumber, that.fNumber) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.fNumber);
    }

    @Override
    public String toString() {
        return "ApertureValueDto(fNumber=" + this.fNumber + ")";
    }
}
