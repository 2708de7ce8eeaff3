package app.stats;

import e3.a_2;

/**
 * Gives access to the StatsItem serializer singleton.
 */
public final class StatsItemCompanion {
    public final a_2 serializer() {
        return StatsItemSerializer.INSTANCE;
    }
}
