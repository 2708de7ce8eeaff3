/*
 * Reads and writes FocusPresetDto as a structure of five elements: id, name, datum, steps and
 * throwSteps. Their descriptor indexes 0 to 4 tie together deserialize, serialize and
 * childSerializers. The static block builds the single instance and its descriptor. Decoding
 * collects the values plus one bit per element. The FocusPresetDto seen-mask constructor then
 * decides whether the input was complete and whether throwSteps was given.
 */
package app.data.persistence;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FocusPresetDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final FocusPresetDtoSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        FocusPresetDtoSerializer focusPresetDtoSerializer = new FocusPresetDtoSerializer();
        INSTANCE = focusPresetDtoSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.example.nikonautomator.data.persistence.FocusPresetStore.Dto", focusPresetDtoSerializer, 5);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("datum", false);
        generatedDescriptor.addElement("steps", false);
        // The true flag makes throwSteps optional, so input that lacks it still decodes and the
        // DTO then gets 0.
        generatedDescriptor.addElement("throwSteps", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor2);
        String id = null;
        int steps = 0;
        String name = null;
        String datum = null;
        // throwSteps starts at 0 here, but the DTO constructor uses bit 16, not this initial
        // value, to choose 0 when the element is missing.
        int throwSteps = 0;
        // bit mask of the fields that were read
        int seenMask = 0;
        int reading = 1;
        // The loop runs until decodeElementIndex returns -1, and elements can come in any order,
        // each setting its own bit.
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    id = composite.decodeStringElement(descriptor2, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    name = composite.decodeStringElement(descriptor2, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    datum = composite.decodeStringElement(descriptor2, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    steps = composite.decodeIntElement(descriptor2, 3);
                    seenMask |= 8;
                } else if (index == 4) {
                    throwSteps = composite.decodeIntElement(descriptor2, 4);
                    seenMask |= 16;
                } else {
                    // Any index outside 0 to 4 means the decoder reported an element that this
                    // descriptor does not have.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            } else {
                reading = 0;
            }
        }
        composite.endStructure(descriptor2);
        // Example: an object with id, name, datum and steps but no throwSteps gives mask 15, which
        // passes the required check and yields throwSteps 0.
        return new FocusPresetDto(seenMask, id, name, datum, steps, throwSteps);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        FocusPresetDto dto = (FocusPresetDto) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dto, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // The four required elements are written every time, in index order.
        composite.encodeStringElement(descriptor2, 0, dto.presetId);
        composite.encodeStringElement(descriptor2, 1, dto.presetName);
        composite.encodeStringElement(descriptor2, 2, dto.presetDatum);
        composite.encodeIntElement(descriptor2, 3, dto.presetSteps);
        // A throwSteps of 0 may be left out, because reading it back yields 0 anyway. It is also
        // written whenever composite.shouldEncodeElementDefault(descriptor2, 4) returns true.
        if (composite.shouldEncodeElementDefault(descriptor2, 4) || dto.presetThrowSteps != 0) {
            composite.encodeIntElement(descriptor2, 4, dto.presetThrowSteps);
        }
        composite.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // The order must follow the descriptor indexes: three strings, then two ints.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE};
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
