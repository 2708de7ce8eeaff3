/*
 * Encodes and decodes IsoValueDto as a structure named value with one required int element, iso.
 * Decoding reads elements until the decoder signals the end and sets bit 1 when iso is seen. The
 * IsoValueDto constructor then rejects input without that bit. Encoding writes the single element
 * at index 0, and the descriptor is created once and reused.
 */
package app.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IsoValueSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
	public static final IsoValueSerializer INSTANCE = new IsoValueSerializer();
	private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

	static {
		// The element count 1 matches the single addElement call that follows.
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("value", INSTANCE, 1);
		pluginGeneratedSerialDescriptor.addElement("iso", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
		kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
		kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
		boolean z = true;
		int i2 = 0;
		int i3 = 0;
		while (z) {
			// -1 ends the loop, so an empty structure leaves the mask at 0.
			int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
			if (decodeElementIndex != -1) {
				if (decodeElementIndex == 0) {
					i3 = beginStructure.decodeIntElement(descriptor2, 0);
					i2 |= 1;
				} else {
					// Only index 0 exists, so any other index stops decoding with an error.
					throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
				}
			} else {
				z = false;
			}
		}
		beginStructure.endStructure(descriptor2);
		// With mask 0 the constructor throws rather than creating an IsoValueDto with iso 0.
		return new app.dto.IsoValueDto(i2, i3);
	}

	@Override
	public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
		app.dto.IsoValueDto isoValueDto = (app.dto.IsoValueDto) obj;
		Intrinsics.checkNotNullParameter(isoValueDto, "value");
		kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
		kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
		beginStructure.encodeIntElement(descriptor2, 0, isoValueDto.iso);
		beginStructure.endStructure(descriptor2);
	}

	@Override
	public final KSerializer[] childSerializers() {
		// One IntSerializer for the iso element at index 0.
		return new KSerializer[]{IntSerializer.INSTANCE};
	}

	@Override
	public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
		return descriptor;
	}

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
