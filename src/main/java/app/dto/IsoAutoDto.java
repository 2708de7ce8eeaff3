/*
 * A singleton IsoDto variant that carries no data. Every instance counts as equal, and its
 * serializer is built lazily on the first request.
 */
package app.dto;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public final class IsoAutoDto implements IsoDto {
	public static final IsoAutoDto INSTANCE = new IsoAutoDto();
	// Serializer for this object, created on first use.
	public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LensDtoInitializer(2));

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		return obj instanceof IsoAutoDto;
	}

	@Override
	public final int hashCode() {
		// A fixed constant is enough because every IsoAutoDto is equal to every other.
		return 1856059333;
	}

	public final KSerializer serializer() {
		// In PUBLICATION mode, several threads may run the initializer, but all of them get the
		// first value published.
		return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
	}

	@Override
	public final String toString() {
		return "IsoAutoDto";
	}
}
