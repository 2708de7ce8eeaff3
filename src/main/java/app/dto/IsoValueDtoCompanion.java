/*
 * Returns the shared IsoValueSerializer used for IsoValueDto values.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class IsoValueDtoCompanion {
	public final KSerializer serializer() {
		return IsoValueSerializer.INSTANCE;
	}
}
