/*
 * Gives callers the one shared StatsItemSerializer through serializer().
 */
package app.stats;

import kotlinx.serialization.KSerializer;

public final class StatsItemCompanion {
    public final KSerializer<StatsItem> serializer() {
        return StatsItemSerializer.INSTANCE;
    }
}
