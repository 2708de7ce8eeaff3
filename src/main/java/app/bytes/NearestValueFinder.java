package app.bytes;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/**
 * Returns the enum value of a PtpPropDesc closest to a target value, or null
 * when there is none or the closest one is more than 170 away from the target.
 */
public final class NearestValueFinder implements Function1<Object, Object> {
    public final long target;

    public NearestValueFinder(long target) {
        this.target = target;
    }

    /**
     * Ties keep the earlier candidate, because only a strictly smaller distance replaces it. An
     * empty enum list gives null.
     */
    @Override
    public final Object invoke(Object value) {
        Iterator candidates = ((Iterable) ((PtpPropDesc) value).enumValues).iterator();
        long target = this.target;
        Object nearest;
        if (!candidates.hasNext()) {
            nearest = null;
        } else {
            nearest = candidates.next();
            if (candidates.hasNext()) {
                long bestDistance = Math.abs(((Number) nearest).longValue() - target);
                do {
                    Object candidate = candidates.next();
                    long distance = Math.abs(((Number) candidate).longValue() - target);
                    if (bestDistance > distance) {
                        nearest = candidate;
                        bestDistance = distance;
                    }
                } while (candidates.hasNext());
            }
        }

        // Candidates must be Long, or this cast fails. The 170 limit is inclusive. For target
        // 1000, values 800 and 1150 give 1150 (distance 150), while 800 and 1200 give null
        // (distance 200).
        Long match = (Long) nearest;
        return match != null && Math.abs(match.longValue() - target) <= 170L ? match : null;
    }
}
