/*
 * Converts TemplateFileDto to and from a structure with three required elements (schemaVersion,
 * name and steps) and optional notes. deserialize collects elements in whatever order the decoder
 * reports them and sets one mask bit each. The TemplateFileDto mask constructor then checks the
 * required bits and defaults the notes. serialize always writes the first three elements and
 * writes notes only when they are non-empty or the encoder asks for defaults. Steps go through the
 * shared list serializer in TemplateFileDto.childSerializers, which passes each item to its own
 * step serializer.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import java.util.List;

public final class TemplateFileDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final TemplateFileDtoSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        TemplateFileDtoSerializer templateFileDtoSerializer = new TemplateFileDtoSerializer();
        INSTANCE = templateFileDtoSerializer;
        // Four elements; the optional flags below make the first three required and only notes
        // optional.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.deesy.nikonautomator.data.json.TemplateFileDto", templateFileDtoSerializer, 4);
        serialDescriptor.addElement("schemaVersion", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("steps", false);
        serialDescriptor.addElement("notes", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
        KSerializer[] serializers = TemplateFileDto.childSerializers;

        // Placeholders only: when a required element is missing, the constructor throws before
        // these values are used.
        int schemaVersion = 0;
        int mask = 0;
        String name = null;
        List list = null;
        String notes = null;

        boolean reading = true;
        while (reading) {
            // The end marker -1 clears the flag that keeps the loop going; indices 0 to 3 map to
            // the elements in descriptor order, and any other index throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            if (index != -1) {
                if (index == 0) {
                    schemaVersion = input.decodeIntElement(serialDesc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(serialDesc, 1);
                    mask |= 2;
                } else if (index == 2) {
                    // Uses the same list serializer that serialize writes with, and passes the
                    // current list as the previous value.
                    list = (List) input.decodeSerializableElement(serialDesc, 2, serializers[2], list);
                    mask |= 4;
                } else if (index == 3) {
                    notes = input.decodeStringElement(serialDesc, 3);
                    mask |= 8;
                } else {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }

        input.endStructure(serialDesc);

        // For example, input with schemaVersion, name and steps but no notes gives mask 7, and the
        // template gets notes "".
        return new TemplateFileDto(mask, schemaVersion, name, list, notes);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        TemplateFileDto dto = (TemplateFileDto) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dto, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The three required elements are written every time, because input without any one of
        // them is rejected.
        output.encodeIntElement(serialDesc, 0, dto.schemaVersion);
        output.encodeStringElement(serialDesc, 1, dto.name);
        output.encodeSerializableElement(serialDesc, 2, TemplateFileDto.childSerializers[2], dto.steps);

        // Empty notes are skipped unless the encoder asks for default values.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(dto.notes, "")) {
            output.encodeStringElement(serialDesc, 3, dto.notes);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reports an int serializer, a string serializer, the step list serializer and a string
        // serializer, in the same order the elements are read.
        return new KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, TemplateFileDto.childSerializers[2], kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // Templates have no type parameters, so this defers to the library's default
        // implementation.
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
