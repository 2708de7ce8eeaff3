/*
 * Reads and writes ApertureValueDto as a structure with the serial name "value" and one required
 * element, fNumber. Deserialize marks bit 1 when fNumber is read and passes the mask to the
 * decoding constructor. That constructor rejects the value if the bit is missing.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class ApertureValueDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ApertureValueDtoSerializer INSTANCE = new ApertureValueDtoSerializer();
    /**
     * Built once in the static block below and shared by all methods.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // The serial name "value" is also the subtype name in ApertureDtoCompanion's polymorphic
        // serializer.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("value", INSTANCE, 1);
        pluginDescriptor.addElement("fNumber", false);
        descriptor = pluginDescriptor;
    }

    // Descriptor of the serialized form.
    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Reads an ApertureValueDto.
    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Stays 0.0 until read, but a missing element is caught through the mask rather than left
        // at this default.
        double fNumber = 0.0;
        int flags = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // Index -1 ends reading; any index other than 0 throws kotlinx.serialization.UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                fNumber = compositeDecoder.decodeDoubleElement(descriptor, 0);
                flags |= 1;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Arguments are passed value first, mask second, matching ApertureValueDto's decoding
        // constructor.
        return new ApertureValueDto(fNumber, flags);
    }

    // Writes an ApertureValueDto.
    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ApertureValueDto dto = (ApertureValueDto) value;
        Intrinsics.checkNotNullParameter(dto, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Writes fNumber at index 0, the only element.
        compositeEncoder.encodeDoubleElement(descriptor, 0, dto.fNumber);
        compositeEncoder.endStructure(descriptor);
    }

    // Serializer of the fNumber field.
    @Override
    public KSerializer[] childSerializers() {
        // The single Double serializer matches element 0.
        return new KSerializer[]{kotlinx.serialization.internal.DoubleSerializer.INSTANCE};
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the library default is used.
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
