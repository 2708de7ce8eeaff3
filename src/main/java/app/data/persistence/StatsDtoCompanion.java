/*
 * Exposes the single shared serializer instance for StatsDto records.
 */
package app.data.persistence;

import kotlinx.serialization.KSerializer;

public final class StatsDtoCompanion {
    public final KSerializer serializer() {
        return StatsDtoSerializer.INSTANCE;
    }
}
