/*
 * Returns the shared FocusPresetStepSerializer for FocusPresetStepDto values.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class FocusPresetStepDtoCompanion {
	public final KSerializer serializer() {
		return FocusPresetStepSerializer.INSTANCE;
	}
}
