/*
 * Returns the single shared serializer that reads and writes FocusPresetDto.
 */
package app.data.persistence;

import kotlinx.serialization.KSerializer;

public final class FocusPresetDtoCompanion {
    public final KSerializer serializer() {
        return FocusPresetDtoSerializer.INSTANCE;
    }
}
