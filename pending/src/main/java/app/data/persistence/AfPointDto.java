package app.data.persistence;

import i3.M_2;

/**
 * Stored form of an AfPoint. The store converts between the two on load and save.
 */
public final class AfPointDto {
    public static final AfPointDtoCompanion Companion = new AfPointDtoCompanion();
    public final String pointId;
    public final String pointName;
    public final double pointX;
    public final double pointY;

    /**
     * Decoding path. 15 covers bits 0 to 3, so id, name, x and y must all have been read. Example:
     * mask 13 lacks name and is rejected.
     */
    public AfPointDto(int seenMask, String id, String name, double x, double y) {
        if (15 != (seenMask & 15)) {
            M_2.e(seenMask, 15, AfPointDtoSerializer.INSTANCE.d());
            // Reached only if the call above returns. Throwing null still aborts construction with
            // a NullPointerException.
            throw null;
        }
        this.pointId = id;
        this.pointName = name;
        this.pointX = x;
        this.pointY = y;
    }

    public AfPointDto(String id, String name, double x, double y) {
        K2.j_2.f(id, "id");
        K2.j_2.f(name, "name");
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
        if (!K2.j_2.a(this.pointId, afPointDto.pointId)) {
            return false;
        }
        if (!K2.j_2.a(this.pointName, afPointDto.pointName)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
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
        int nameHash = A.s_2.b(this.pointId.hashCode() * 31, 31, this.pointName);
        int withX = (Double.hashCode(this.pointX) + nameHash) * 31;
        return Double.hashCode(this.pointY) + withX;
    }

    @Override
    public final String toString() {
        return "Dto(id=" + this.pointId + ", name=" + this.pointName + ", x=" + this.pointX + ", y=" + this.pointY + ")";
    }
}
