/*
 * Gives callers the ShootingStepDto serializer, always the shared ShootingStepDtoSerializer
 * instance.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class ShootingStepDtoCompanion {
    public final KSerializer serializer() {
        return ShootingStepDtoSerializer.INSTANCE;
    }
}
