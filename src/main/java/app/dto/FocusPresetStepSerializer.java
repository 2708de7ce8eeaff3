/*
 * Converts FocusPresetStepDto to and from a structure named focuspreset with three required
 * elements: name, datum and steps. deserialize takes elements in whatever order the decoder yields
 * them and sets one bit per element in a mask. The DTO constructor then checks that mask and
 * rejects incomplete input. serialize writes the three elements by index, and the descriptor is
 * built once and shared by every call.
 */
package app.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FocusPresetStepSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
	public static final FocusPresetStepSerializer INSTANCE = new FocusPresetStepSerializer();
	private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

	static {
		// The count 3 must match the addElement calls below, whose order gives indices 0, 1 and 2
		// as used in deserialize and serialize.
		PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("focuspreset", INSTANCE, 3);
		// false marks the element as not optional, so decoding without it fails.
		pluginGeneratedSerialDescriptor.addElement("name", false);
		pluginGeneratedSerialDescriptor.addElement("datum", false);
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
		String str2 = null;
		while (z) {
			// The decoder returns -1 when the structure has no more elements, which ends the loop.
			int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
			if (decodeElementIndex != -1) {
				if (decodeElementIndex == 0) {
					str = beginStructure.decodeStringElement(descriptor2, 0);
					// Bits 1, 2 and 4 record name, datum and steps as read, so a complete read
					// yields 7.
					i2 |= 1;
				} else if (decodeElementIndex == 1) {
					str2 = beginStructure.decodeStringElement(descriptor2, 1);
					i2 |= 2;
				} else if (decodeElementIndex == 2) {
					i3 = beginStructure.decodeIntElement(descriptor2, 2);
					i2 |= 4;
				} else {
					// An index above 2 is not defined by this descriptor, so decoding stops with
					// an error.
					throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
				}
			} else {
				z = false;
			}
		}
		beginStructure.endStructure(descriptor2);
		// A missing string stays null and a missing steps stays 0, but the constructor's mask
		// check throws before any of them is stored.
		return new app.dto.FocusPresetStepDto(i2, i3, str, str2);
	}

	@Override
	public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
		app.dto.FocusPresetStepDto focusPresetStepDto = (app.dto.FocusPresetStepDto) obj;
		Intrinsics.checkNotNullParameter(focusPresetStepDto, "value");
		kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
		kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
		beginStructure.encodeStringElement(descriptor2, 0, focusPresetStepDto.name);
		beginStructure.encodeStringElement(descriptor2, 1, focusPresetStepDto.datum);
		beginStructure.encodeIntElement(descriptor2, 2, focusPresetStepDto.steps);
		beginStructure.endStructure(descriptor2);
	}

	@Override
	public final KSerializer[] childSerializers() {
		// The order must follow the descriptor indices: two strings, then an int.
		return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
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
