/*
 * Gives callers the SpeechStepDto serializer, the shared SpeechStepDtoSerializer instance.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class SpeechStepDtoCompanion {
    public final KSerializer serializer() {
        return SpeechStepDtoSerializer.INSTANCE;
    }
}
