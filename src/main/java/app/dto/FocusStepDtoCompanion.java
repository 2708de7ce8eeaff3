/*
 * Returns the shared FocusStepSerializer used for FocusStepDto values.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class FocusStepDtoCompanion {
	public final KSerializer serializer() {
		return FocusStepSerializer.INSTANCE;
	}
}
