/*
 * Reads and writes AfPointStepDto as a structure with the serial name "afpoint" and three required
 * elements. The static descriptor fixes element indices 0 name, 1 x and 2 y, and deserialize and
 * serialize rely on that same order. Deserialize records each element read in a bit mask and
 * passes the mask to the decoding constructor, which rejects the value if any element is missing.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class AfPointDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Single shared instance; the descriptor below is built with a reference to it.
     */
    public static final AfPointDtoSerializer INSTANCE = new AfPointDtoSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // Element order here defines the indices used by every method of this serializer;
        // reordering these lines changes which field each index fills.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("afpoint", INSTANCE, 3);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("x", false);
        pluginDescriptor.addElement("y", false);
        descriptor = pluginDescriptor;
    }

    // Descriptor of the serialized form.
    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Reads an AfPointStepDto.
    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String name = null;
        double x = 0.0, y = 0.0;
        // Bit 1 is name, bit 2 is x and bit 4 is y; all three set gives 7.
        int flags = 0;
        boolean reading = true;
        // Elements arrive in whatever order the decoder reports them. A repeated element is
        // decoded again and overwrites the earlier value, leaving the mask unchanged.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                // Index -1 ends reading. Any index other than -1, 0, 1 or 2 throws kotlinx.serialization.UnknownFieldException with
                // that index.
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = compositeDecoder.decodeStringElement(descriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    x = compositeDecoder.decodeDoubleElement(descriptor, 1);
                    flags |= 2;
                    break;
                case 2:
                    y = compositeDecoder.decodeDoubleElement(descriptor, 2);
                    flags |= 4;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The constructor checks the mask, so input missing, say, y (mask 3) fails here rather
        // than yielding a default 0.0.
        return new AfPointStepDto(flags, name, x, y);
    }

    // Writes an AfPointStepDto.
    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        AfPointStepDto afPoint = (AfPointStepDto) value;
        Intrinsics.checkNotNullParameter(afPoint, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // All three elements are written unconditionally, in index order.
        compositeEncoder.encodeStringElement(descriptor, 0, afPoint.name);
        compositeEncoder.encodeDoubleElement(descriptor, 1, afPoint.x);
        compositeEncoder.encodeDoubleElement(descriptor, 2, afPoint.y);
        compositeEncoder.endStructure(descriptor);
    }

    // Serializers of the name, x and y fields.
    @Override
    public KSerializer[] childSerializers() {
        // Positions follow the descriptor: a String serializer for name and Double serializers for
        // x and y.
        return new KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE};
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // AfPointStepDto has no type parameters, so the library default is used.
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
