/*
 * Step DTO for an autofocus point, holding a name and x, y coordinates. It is an immutable value
 * with field-based equality. The decoding constructor is the path AfPointDtoSerializer uses, and
 * it fails unless all three fields were read.
 */
package app.dto;

import kotlin.jvm.internal.Intrinsics;

public final class AfPointStepDto implements StepDto {

    /**
     * Exposes the serializer lookup used by StepDto decoding.
     */
    public static final AfPointDtoCompanion Companion = new AfPointDtoCompanion();

    public final String name;
    public final double x;
    public final double y;

    public AfPointStepDto(String name, double x, double y) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AfPointStepDto)) return false;
        AfPointStepDto that = (AfPointStepDto) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode below.
        return Intrinsics.areEqual(this.name, that.name)
                && Double.compare(this.x, that.x) == 0
                && Double.compare(this.y, that.y) == 0;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        result = 31 * result + Double.hashCode(this.x);
        result = 31 * result + Double.hashCode(this.y);
        return result;
    }

    @Override
    public String toString() {
        return "AfPointStepDto(name=" + this.name + ", x=" + this.x + ", y=" + this.y + ")";
    }

    // Used when decoding; all three fields must have been read.
    public AfPointStepDto(int seen, String name, double x, double y) {
        // Mask 7 means all three fields were read; for example, mask 5 (name and y read) lacks x
        // and raises the missing-field error.
        if (7 != (seen & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, AfPointDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.x = x;
        this.y = y;
    }
}
