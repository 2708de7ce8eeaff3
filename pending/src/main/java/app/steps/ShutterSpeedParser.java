package app.steps;

import java.util.List;

public final class ShutterSpeedParser {
    /**
     * Returns null instead of throwing for any input that cannot become a positive speed,
     * including zero, negatives and parts that fail to convert.
     */
    public static ShutterSpeed parse(String text) {
        ShutterSpeed shutterSpeed;
        K2.j_2.f(text, "text");
        String cleaned = S2.j_2.T0(S2.j_2.T0(S2.j_2.a1(text).toString(), "s"), "\"");
        if (cleaned.length() == 0) {
            return null;
        }
        if (S2.j_2.H0(cleaned, "/", false)) {
            List parts = S2.j_2.V0(cleaned, new String[]{"/"}, 2, 2);
            String numeratorText = S2.j_2.a1((String) parts.get(0)).toString();
            String denominatorText = S2.j_2.a1((String) parts.get(1)).toString();
            Integer numerator = S2.q_2.F0(numeratorText);
            // A null from either conversion, or a value of 0 or below in either part, leaves the
            // result null.
            if (numerator != null) {
                int numeratorValue = numerator.intValue();
                Integer denominator = S2.q_2.F0(denominatorText);
                shutterSpeed = null;
                if (denominator != null) {
                    int denominatorValue = denominator.intValue();
                    if (numeratorValue > 0 && denominatorValue > 0) {
                        shutterSpeed = new ShutterSpeed(numeratorValue, denominatorValue);
                    }
                }
            } else {
                shutterSpeed = null;
            }
        } else {
            Integer seconds = S2.q_2.F0(cleaned);
            if (seconds != null) {
                shutterSpeed = null;
                if (seconds.intValue() > 0) {
                    shutterSpeed = new ShutterSpeed(seconds.intValue(), 1);
                }
            } else {
                Double decimal = S2.p_2.z0(cleaned);
                shutterSpeed = null;
                if (decimal != null) {
                    double doubleValue = decimal.doubleValue();
                    if (doubleValue <= 0.0d) {
                        return null;
                    }
                    // Truncates to four decimal places. 0.25 gives 2500 over 10000, which reduces
                    // to 1/4; 2.5 gives 25000, which reduces to 5/2.
                    int scaled = (int) (doubleValue * 10000);
                    // Euclid's algorithm: gcd ends as the greatest common divisor of scaled and 10000
                    int gcd = scaled;
                    int divisor = 10000;
                    while (divisor != 0) {
                        int remainder = gcd % divisor;
                        gcd = divisor;
                        divisor = remainder;
                    }
                    int reducedNumerator = scaled / gcd;
                    int reducedDenominator = 10000 / gcd;
                    // Values under 0.0001, such as 0.00005, truncate to 0. The gcd is then 10000
                    // and the numerator 0, so null is returned.
                    if (reducedNumerator <= 0) {
                        shutterSpeed = null;
                    } else {
                        shutterSpeed = new ShutterSpeed(reducedNumerator, reducedDenominator);
                    }
                }
            }
        }
        return shutterSpeed;
    }
}
