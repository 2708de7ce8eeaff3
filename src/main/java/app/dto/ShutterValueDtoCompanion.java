/*
 * Gives callers the ShutterValueDto serializer, the shared ShutterValueDtoSerializer instance.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class ShutterValueDtoCompanion {
    public final KSerializer serializer() {
        return ShutterValueDtoSerializer.INSTANCE;
    }
}
