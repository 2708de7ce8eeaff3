/*
 * IsoDto variant holding a single int iso, which is the only value used to compare, hash and print
 * it.
 */
package app.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class IsoValueDto implements IsoDto {
	public static final IsoValueDtoCompanion Companion = new IsoValueDtoCompanion();
	public final int iso;

	// Used by the serializer; i is the bit mask of the fields that were read.
	public IsoValueDto(int i, int i2) {
		// Bit 1 marks iso as read. With i=0, 0&1 is not 1, so a missing-field error is thrown
		// instead of defaulting iso to 0.
		if (1 != (i & 1)) {
			PluginExceptionsKt.throwMissingFieldException(i, 1, IsoValueSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.iso = i2;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		return (obj instanceof IsoValueDto) && this.iso == ((IsoValueDto) obj).iso;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.iso);
	}

	@Override
	public final String toString() {
		return "IsoValueDto(iso=" + this.iso + ")";
	}

	/**
	 * Direct constructor; any int is accepted as iso.
	 */
	public IsoValueDto(int i) {
		this.iso = i;
	}
}
