/*
 * Immutable holder for a focus step, given by a direction string and a step count. It is built
 * directly or by FocusStepSerializer, and equals, hashCode and toString use both fields.
 */
package app.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class FocusStepDto implements StepDto {
	public static final FocusStepDtoCompanion Companion = new FocusStepDtoCompanion();
	public final String direction;
	public final int steps;

	// Used by the serializer; i is the bit mask of the fields that were read.
	public FocusStepDto(int i, int i2, String str) {
		// Mask 3 requires bit 1 (direction) and bit 2 (steps). If only steps was read, i=2, 2&3=2,
		// which is not 3, so a missing-field error is thrown.
		if (3 != (i & 3)) {
			PluginExceptionsKt.throwMissingFieldException(i, 3, FocusStepSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.direction = str;
		this.steps = i2;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FocusStepDto)) {
			return false;
		}
		FocusStepDto focusStepDto = (FocusStepDto) obj;
		return Intrinsics.areEqual(this.direction, focusStepDto.direction) && this.steps == focusStepDto.steps;
	}

	@Override
	public final int hashCode() {
		// Equals direction.hashCode()*31 + steps.
		return Integer.hashCode(this.steps) + (this.direction.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "FocusStepDto(direction=" + this.direction + ", steps=" + this.steps + ')';
	}

	public FocusStepDto(String str, int i) {
		// A null direction is rejected here, before hashCode can call direction.hashCode().
		Intrinsics.checkNotNullParameter(str, "direction");
		this.direction = str;
		this.steps = i;
	}
}
