/*
 * Immutable Step holding a direction and a step count, with equality over both. Construction
 * throws IllegalArgumentException for any count of zero or below.
 */
package app.steps;

public final class FocusStep implements Step {
    public final Direction direction;
    public final int steps;

    public FocusStep(Direction direction, int steps) {
        this.direction = direction;
        this.steps = steps;
        // Only counts of 1 or more pass, and 0 or -2 throw, so every instance holds at least one
        // step.
        if (steps <= 0) {
            throw new IllegalArgumentException("Focus steps must be positive");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusStep)) {
            return false;
        }
        FocusStep focusStep = (FocusStep) obj;
        if (this.direction != focusStep.direction || this.steps != focusStep.steps) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.steps) + (this.direction.hashCode() * 31);
    }

    public final String toString() {
        return "FocusStep(direction=" + this.direction + ", steps=" + this.steps + ")";
    }
}
