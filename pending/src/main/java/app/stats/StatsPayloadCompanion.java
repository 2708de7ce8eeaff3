package app.stats;

import e3.a_2;

/**
 * Gives access to the StatsPayload serializer singleton.
 */
public final class StatsPayloadCompanion {
    public final a_2 serializer() {
        return StatsPayloadSerializer.INSTANCE;
    }
}
