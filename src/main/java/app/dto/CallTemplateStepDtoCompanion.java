/*
 * Returns the shared CallTemplateStepDtoSerializer for CallTemplateStepDto.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class CallTemplateStepDtoCompanion {
    public final KSerializer serializer() {
        return CallTemplateStepDtoSerializer.INSTANCE;
    }
}
