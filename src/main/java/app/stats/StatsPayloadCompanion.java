/*
 * Gives callers the one shared StatsPayloadSerializer through serializer().
 */
package app.stats;

import kotlinx.serialization.KSerializer;

public final class StatsPayloadCompanion {
    public final KSerializer<StatsPayload> serializer() {
        return StatsPayloadSerializer.INSTANCE;
    }
}
