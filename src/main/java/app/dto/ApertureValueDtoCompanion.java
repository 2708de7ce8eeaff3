/*
 * Returns the shared ApertureValueDtoSerializer for ApertureValueDto.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class ApertureValueDtoCompanion {
    public final KSerializer serializer() {
        return ApertureValueDtoSerializer.INSTANCE;
    }
}
