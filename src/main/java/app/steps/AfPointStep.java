/*
 * Immutable Step that carries a non-null name and two double coordinates. It is compared and
 * hashed by all three values, so equal instances can stand in for each other in lists, sets or map
 * keys.
 */
package app.steps;

public final class AfPointStep implements Step {
    public final String name;
    public final double x;
    public final double y;

    public AfPointStep(String name, double x, double y) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AfPointStep)) {
            return false;
        }
        AfPointStep afPointStep = (AfPointStep) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the Double.hashCode used in hashCode.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, afPointStep.name) || Double.compare(this.x, afPointStep.x) != 0 || Double.compare(this.y, afPointStep.y) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Double.hashCode(this.y) + ((Double.hashCode(this.x) + (this.name.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "AfPointStep(name=" + this.name + ", x=" + this.x + ", y=" + this.y + ")";
    }
}
