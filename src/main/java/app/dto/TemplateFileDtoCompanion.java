/*
 * Gives callers the typed TemplateFileDto serializer, the shared TemplateFileDtoSerializer
 * instance.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class TemplateFileDtoCompanion {
    public final KSerializer<TemplateFileDto> serializer() {
        return TemplateFileDtoSerializer.INSTANCE;
    }
}
