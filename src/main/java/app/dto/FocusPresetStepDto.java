/*
 * Immutable holder for a focus preset step with a name, a datum string and a step count. It is
 * built either directly or by FocusPresetStepSerializer when decoding. Equality, hashing and
 * toString all cover the same three fields.
 */
package app.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class FocusPresetStepDto implements StepDto {
	public static final FocusPresetStepDtoCompanion Companion = new FocusPresetStepDtoCompanion();
	public final String name;
	public final String datum;
	public final int steps;

	// Used by the serializer; i is the bit mask of the fields that were read.
	public FocusPresetStepDto(int i, int i2, String str, String str2) {
		// Mask 7 is bits 1, 2 and 4 for name, datum and steps. If only name and steps were read,
		// i=5, 5&7=5, which is not 7, so a missing-field error is thrown.
		if (7 != (i & 7)) {
			PluginExceptionsKt.throwMissingFieldException(i, 7, FocusPresetStepSerializer.INSTANCE.getDescriptor());
			// throwMissingFieldException does not return normally, so this line is never reached.
			throw null;
		}
		this.name = str;
		this.datum = str2;
		this.steps = i2;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FocusPresetStepDto)) {
			return false;
		}
		FocusPresetStepDto focusPresetStepDto = (FocusPresetStepDto) obj;
		return Intrinsics.areEqual(this.name, focusPresetStepDto.name) && Intrinsics.areEqual(this.datum, focusPresetStepDto.datum) && this.steps == focusPresetStepDto.steps;
	}

	@Override
	public final int hashCode() {
		// Combines the fields as (name*31 + datum)*31 + steps, the same three values that equals
		// compares.
		return Integer.hashCode(this.steps) + (this.name.hashCode() * 31 + this.datum.hashCode()) * 31;
	}

	@Override
	public final String toString() {
		return "FocusPresetStepDto(name=" + this.name + ", datum=" + this.datum + ", steps=" + this.steps + ')';
	}

	public FocusPresetStepDto(int i, String str, String str2) {
		// Null name or datum is rejected here, before hashCode or toString can use them.
		Intrinsics.checkNotNullParameter(str, "name");
		Intrinsics.checkNotNullParameter(str2, "datum");
		this.name = str;
		this.datum = str2;
		this.steps = i;
	}
}
