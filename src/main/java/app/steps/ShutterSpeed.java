/*
 * Positive fraction of a numerator over a denominator, kept exactly as given with no reduction,
 * that formats itself as text and converts to a double. Equality compares the two integers, so 2/4
 * and 1/2 are different values.
 */
package app.steps;

public final class ShutterSpeed implements FocusMode {
    public final int denominator;
    public final int numerator;

    public ShutterSpeed(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
        if (numerator <= 0 || denominator <= 0) {
            throw new IllegalArgumentException("Shutter speed must be positive");
        }
    }

    /**
     * A denominator of 1 prints as seconds, as in "30s"; a numerator of 1 prints as "1/250";
     * anything else prints as a plain fraction such as "5/2". 1/1 takes the first branch and
     * prints "1s".
     */
    public final String format() {
        String str;
        int numerator = this.numerator;
        int denominator = this.denominator;
        if (denominator == 1) {
            str = numerator + "s";
        } else if (numerator == 1) {
            str = "1/" + denominator;
        } else {
            str = numerator + "/" + denominator;
        }
        return str;
    }

    public final double toDecimal() {
        // Casting first forces floating-point division, so 1/250 gives 0.004 instead of the
        // integer result 0.
        return (double) this.numerator / this.denominator;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShutterSpeed)) {
            return false;
        }
        ShutterSpeed shutterSpeed = (ShutterSpeed) obj;
        if (this.numerator != shutterSpeed.numerator || this.denominator != shutterSpeed.denominator) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.denominator) + (Integer.hashCode(this.numerator) * 31);
    }

    public final String toString() {
        return "Value(numerator=" + this.numerator + ", denominator=" + this.denominator + ")";
    }
}
