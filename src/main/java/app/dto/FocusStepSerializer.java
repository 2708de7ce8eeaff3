/*
 * Encodes and decodes FocusStepDto as a structure named focus, with direction at index 0 and steps
 * at index 1, both required. Decoding loops over the indices the decoder returns, fills the
 * matching local and sets one bit per element. The check for completeness is left to the DTO
 * constructor. Encoding writes both elements in index order, and the descriptor is created once in
 * the static block.
 */
package app.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FocusStepSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
	public static final FocusStepSerializer INSTANCE = new FocusStepSerializer();
	private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

	static {
		// The element count 2 must agree with the two addElement calls, and their order fixes the
		// indices used below.
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("focus", INSTANCE, 2);
		pluginGeneratedSerialDescriptor.addElement("direction", false);
		pluginGeneratedSerialDescriptor.addElement("steps", false);
		descriptor = pluginGeneratedSerialDescriptor;
	}

	@Override
	public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
		kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
		kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
		boolean z = true;
		int i2 = 0;
		int i3 = 0;
		String str = null;
		while (z) {
			// -1 ends the loop. Elements may arrive in any order, and if an index repeats, the
			// last value read wins.
			int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
			if (decodeElementIndex != -1) {
				if (decodeElementIndex == 0) {
					str = beginStructure.decodeStringElement(descriptor2, 0);
					// Bit 1 is direction and bit 2 is steps, so a complete read gives 3.
					i2 |= 1;
				} else if (decodeElementIndex == 1) {
					i3 = beginStructure.decodeIntElement(descriptor2, 1);
					i2 |= 2;
				} else {
					// Any index other than 0 or 1 is outside this descriptor and aborts decoding.
					throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
				}
			} else {
				z = false;
			}
		}
		beginStructure.endStructure(descriptor2);
		// The mask, not the placeholder values null and 0, decides whether the DTO accepts the
		// input.
		return new app.dto.FocusStepDto(i2, i3, str);
	}

	@Override
	public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
		app.dto.FocusStepDto focusStepDto = (app.dto.FocusStepDto) obj;
		Intrinsics.checkNotNullParameter(focusStepDto, "value");
		kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
		kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
		beginStructure.encodeStringElement(descriptor2, 0, focusStepDto.direction);
		beginStructure.encodeIntElement(descriptor2, 1, focusStepDto.steps);
		beginStructure.endStructure(descriptor2);
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Same order as the descriptor: a string, then an int.
		return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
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
