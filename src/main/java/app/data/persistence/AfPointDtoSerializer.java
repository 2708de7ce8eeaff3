/*
 * Reads and writes AfPointDto as a structure of four elements: id, name, x and y. Their descriptor
 * indexes 0 to 3 tie together deserialize, serialize and childSerializers. The static block builds
 * one instance together with the descriptor and shares it through INSTANCE. Decoding gathers
 * fields into locals and leaves the completeness check to the AfPointDto seen-mask constructor.
 */
package app.data.persistence;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AfPointDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final AfPointDtoSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        AfPointDtoSerializer afPointDtoSerializer = new AfPointDtoSerializer();
        INSTANCE = afPointDtoSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.example.nikonautomator.data.persistence.AfPointStore.Dto", afPointDtoSerializer, 4);
        // The false flag marks each element as not optional, so every one of them must appear in
        // the input.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("x", false);
        generatedDescriptor.addElement("y", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor2);
        String id = null;
        String name = null;
        // bit mask of the fields that were read
        int seenMask = 0;
        int reading = 1;
        double x = 0.0d;
        double y = 0.0d;
        // Elements may arrive in any order, and the loop keeps asking for the next index until the
        // decoder returns -1, meaning no more elements. An index returned twice just overwrites
        // the local and sets the same bit again.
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
                    x = composite.decodeDoubleElement(descriptor2, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    y = composite.decodeDoubleElement(descriptor2, 3);
                    seenMask |= 8;
                } else {
                    // Any other index means the decoder reported an element that this descriptor
                    // does not have.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            } else {
                reading = 0;
            }
        }
        composite.endStructure(descriptor2);
        // Example: input holding only id, name and x leaves seenMask at 7, so the constructor
        // throws instead of defaulting y to 0.0.
        return new AfPointDto(seenMask, id, name, x, y);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        AfPointDto dto = (AfPointDto) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dto, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // Writes all four elements every time and in index order, so the output always contains
        // every field the decoder requires.
        composite.encodeStringElement(descriptor2, 0, dto.pointId);
        composite.encodeStringElement(descriptor2, 1, dto.pointName);
        composite.encodeDoubleElement(descriptor2, 2, dto.pointX);
        composite.encodeDoubleElement(descriptor2, 3, dto.pointY);
        composite.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order here must match the descriptor indexes: two strings, then two doubles.
        return new KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE};
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
