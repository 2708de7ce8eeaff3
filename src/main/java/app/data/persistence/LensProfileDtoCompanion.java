/*
 * Exposes the single shared serializer instance for LensProfileDto.
 */
package app.data.persistence;

import kotlinx.serialization.KSerializer;

public final class LensProfileDtoCompanion {
    public final KSerializer serializer() {
        return LensProfileDtoSerializer.INSTANCE;
    }
}
