/*
 * Turns typed shutter text into a ShutterSpeed, or null when it cannot. It trims the text, strips
 * one trailing s and then one trailing double quote, and reads what is left as a fraction, a whole
 * number of seconds or a decimal. Zero, negative or unreadable input gives null rather than an
 * exception.
 */
package app.steps;

import java.util.List;
import kotlin.text.StringsKt;

public final class ShutterSpeedParser {
    public static ShutterSpeed parse(String text) {
        ShutterSpeed shutterSpeed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        // The order matters: "1/250s" and "2\"" both clean up, but in "2s\"" the s is not at the
        // end when it is checked, so it stays and the text fails to parse.
        String cleaned = StringsKt.removeSuffix(StringsKt.removeSuffix(StringsKt.trim((CharSequence) text).toString(), (CharSequence) "s"), (CharSequence) "\"");
        if (cleaned.length() == 0) {
            return null;
        }
        if (StringsKt.contains((CharSequence) cleaned, (CharSequence) "/", false)) {
            // Limit 2 splits only at the first slash, so "1/2/3" leaves "2/3" as the denominator
            // text, which fails to parse and yields null.
            List parts = StringsKt.split((CharSequence) cleaned, new String[]{"/"}, false, 2);
            // Each side is trimmed, so "1 / 250" parses as 1/250.
            String numeratorText = StringsKt.trim((CharSequence) parts.get(0)).toString();
            String denominatorText = StringsKt.trim((CharSequence) parts.get(1)).toString();
            Integer numerator = StringsKt.toIntOrNull(numeratorText);
            if (numerator != null) {
                int numeratorValue = numerator.intValue();
                Integer denominator = StringsKt.toIntOrNull(denominatorText);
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
            // Whole numbers take this branch before the decimal one, so "30" becomes 30/1 directly
            // and "-5" gives null.
            Integer seconds = StringsKt.toIntOrNull(cleaned);
            if (seconds != null) {
                shutterSpeed = null;
                if (seconds.intValue() > 0) {
                    shutterSpeed = new ShutterSpeed(seconds.intValue(), 1);
                }
            } else {
                Double decimal = StringsKt.toDoubleOrNull(cleaned);
                shutterSpeed = null;
                if (decimal != null) {
                    double doubleValue = decimal.doubleValue();
                    // Zero and negative decimals are rejected before scaling, so the gcd loop
                    // below only sees non-negative numbers.
                    if (doubleValue <= 0.0d) {
                        return null;
                    }
                    // Rounds to four decimal places. 0.25 gives 2500 over 10000, which reduces
                    // to 1/4; 2.5 gives 25000, which reduces to 5/2.
                    int scaled = (int) Math.rint(doubleValue * 10000);
                    // Euclid's algorithm: gcd ends as the greatest common divisor of scaled and 10000
                    int gcd = scaled;
                    int divisor = 10000;
                    while (divisor != 0) {
                        int remainder = gcd % divisor;
                        gcd = divisor;
                        divisor = remainder;
                    }
                    // Dividing both parts by the gcd gives lowest terms; for example, 0.004 scales
                    // to 40, the gcd of 40 and 10000 is 40, and the result is 1/250.
                    int reducedNumerator = scaled / gcd;
                    int reducedDenominator = 10000 / gcd;
                    // Values under 0.00005, such as 0.00004, round to 0. The gcd is then 10000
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
