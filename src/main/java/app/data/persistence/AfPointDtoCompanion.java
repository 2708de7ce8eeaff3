/*
 * Returns the single shared serializer that reads and writes AfPointDto.
 */
package app.data.persistence;

import kotlinx.serialization.KSerializer;

public final class AfPointDtoCompanion {
    public final KSerializer serializer() {
        return AfPointDtoSerializer.INSTANCE;
    }
}
