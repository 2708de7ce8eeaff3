/*
 * Immutable Step pairing a non-null name with a direction and a step count, compared and hashed by
 * all three. Construction rejects negative counts, so 0 is the smallest count an instance can
 * hold.
 */
package app.steps;

public final class FocusPresetStep implements Step {
    public final String name;
    public final Direction datum;
    public final int steps;

    public FocusPresetStep(String name, Direction direction, int steps) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.datum = direction;
        this.steps = steps;
        // A throw here means no instance is returned. A count of 0 passes, unlike FocusStep, which
        // requires at least 1.
        if (steps < 0) {
            throw new IllegalArgumentException("Focus preset steps must be ≥ 0");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusPresetStep)) {
            return false;
        }
        FocusPresetStep focusPresetStep = (FocusPresetStep) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, focusPresetStep.name) || this.datum != focusPresetStep.datum || this.steps != focusPresetStep.steps) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.steps) + ((this.datum.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "FocusPresetStep(name=" + this.name + ", datum=" + this.datum + ", steps=" + this.steps + ")";
    }
}
