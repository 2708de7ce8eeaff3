/*
 * Carries one stored point (id, name, x, y) in the shape that AfPointDtoSerializer reads and
 * writes as JSON. The serializer builds it through the seen-mask constructor, while AfPointStore
 * uses the plain constructor when saving. Equality and hashing cover all four fields.
 */
package app.data.persistence;


public final class AfPointDto {
    public static final AfPointDtoCompanion Companion = new AfPointDtoCompanion();
    public final String pointId;
    public final String pointName;
    public final double pointX;
    public final double pointY;

    public AfPointDto(int seenMask, String id, String name, double x, double y) {
        // All four fields are required, and each bit of seenMask marks one decoded field (1 id, 2
        // name, 4 x, 8 y), so a mask of 7 with no y throws the missing-field exception instead of
        // building a half-filled object.
        if (15 != (seenMask & 15)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 15, AfPointDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pointId = id;
        this.pointName = name;
        this.pointX = x;
        this.pointY = y;
    }

    public AfPointDto(String id, String name, double x, double y) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.pointId = id;
        this.pointName = name;
        this.pointX = x;
        this.pointY = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AfPointDto)) {
            return false;
        }
        AfPointDto afPointDto = (AfPointDto) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pointId, afPointDto.pointId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pointName, afPointDto.pointName)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(this.pointX, afPointDto.pointX) != 0) {
            return false;
        }
        if (Double.compare(this.pointY, afPointDto.pointY) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int nameHash = (this.pointId.hashCode() * 31 + this.pointName.hashCode()) * 31;
        int withX = (Double.hashCode(this.pointX) + nameHash) * 31;
        return Double.hashCode(this.pointY) + withX;
    }

    @Override
    public final String toString() {
        return "Dto(id=" + this.pointId + ", name=" + this.pointName + ", x=" + this.pointX + ", y=" + this.pointY + ")";
    }
}
