/*
 * Orders ShutterSpeed values by toDecimal() through compareValues, which places null results
 * first.
 */
package app.camera2;

import app.steps.ShutterSpeed;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SignalOrder implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ShutterSpeed) first).toDecimal(), ((ShutterSpeed) second).toDecimal());
    }
}
