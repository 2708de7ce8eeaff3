/*
 * Reads and writes SpeechStepDto as a structure named "speech" with one required string element,
 * "text". The serial name "speech" is also how the StepDto sealed serializer tells this step apart
 * from the other step kinds. deserialize collects the text and a presence bit and leaves
 * validation to SpeechStepDto's mask constructor. serialize always writes the text element.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class SpeechStepDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final SpeechStepDtoSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        SpeechStepDtoSerializer speechStepDtoSerializer = new SpeechStepDtoSerializer();
        INSTANCE = speechStepDtoSerializer;
        // Created after INSTANCE because the descriptor is given this serializer as its owner; the
        // count 1 matches the single element added below.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("speech", speechStepDtoSerializer, 1);
        serialDescriptor.addElement("text", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
        String text = null;
        boolean reading = true;
        int mask = 0;

        while (reading) {
            // The end marker -1 stops the loop; any index other than 0 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A repeated text element simply replaces the earlier value.
                    text = input.decodeStringElement(serialDesc, 0);
                    mask |= 1;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);

        // If the input lacked text, mask is still 0 here and the constructor throws
        // MissingFieldException.
        return new SpeechStepDto(text, mask);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        SpeechStepDto dto = (SpeechStepDto) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dto, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Written without a default check, because "text" is required on input.
        output.encodeStringElement(serialDesc, 0, dto.text);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Matches the single string element used in both directions.
        return new KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE};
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
