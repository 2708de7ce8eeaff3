/*
 * Immutable Step that holds only a non-null name. Two labels are equal exactly when their names
 * are equal, and the hash is the name's own hash.
 */
package app.steps;

public final class LabelStep implements Step {
    public final String name;

    public LabelStep(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelStep)) {
            return false;
        }
        // String comparison is case-sensitive, so names that differ only in letter case are
        // distinct labels.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((LabelStep) obj).name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return "LabelStep(name=" + this.name + ")";
    }
}
