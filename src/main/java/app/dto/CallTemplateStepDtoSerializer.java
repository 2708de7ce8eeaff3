/*
 * Reads and writes CallTemplateStepDto as a structure with the serial name "call" and two required
 * string elements, templateId at index 0 and name at index 1. Deserialize collects each element
 * and its bit in a mask. It then hands both to the decoding constructor, which fails if either
 * element is absent.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class CallTemplateStepDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final CallTemplateStepDtoSerializer INSTANCE = new CallTemplateStepDtoSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // This order fixes the indices used by deserialize, serialize and childSerializers.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("call", INSTANCE, 2);
        pluginDescriptor.addElement("templateId", false);
        pluginDescriptor.addElement("name", false);
        descriptor = pluginDescriptor;
    }

    // Descriptor of the serialized form.
    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Reads a CallTemplateStepDto.
    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Both stay null until read; the mask, not these nulls, decides whether decoding succeeds.
        String templateId = null, name = null;
        int flags = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // Index -1 ends reading. Any index other than -1, 0 or 1 throws kotlinx.serialization.UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                templateId = compositeDecoder.decodeStringElement(descriptor, 0);
                flags |= 1;
            } else if (index == 1) {
                name = compositeDecoder.decodeStringElement(descriptor, 1);
                flags |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Validation happens in this constructor, so input such as {"name":"x"} fails here.
        return new CallTemplateStepDto(flags, templateId, name);
    }

    // Writes a CallTemplateStepDto.
    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        CallTemplateStepDto call = (CallTemplateStepDto) value;
        Intrinsics.checkNotNullParameter(call, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Both strings are written unconditionally, in index order.
        compositeEncoder.encodeStringElement(descriptor, 0, call.templateId);
        compositeEncoder.encodeStringElement(descriptor, 1, call.name);
        compositeEncoder.endStructure(descriptor);
    }

    // Serializers of the templateId and name fields.
    @Override
    public KSerializer[] childSerializers() {
        // One String serializer per element, in descriptor order.
        return new KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
