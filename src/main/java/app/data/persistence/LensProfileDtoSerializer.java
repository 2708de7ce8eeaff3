/*
 * Converts LensProfileDto to and from any kotlinx.serialization format using a fixed seven-element
 * descriptor. The element order of that descriptor sets the indices used by every method below.
 * Decoding collects values into locals while recording one bit per element seen, then hands both
 * to the DTO's mask constructor, which enforces required fields and applies defaults. Encoding
 * always writes the three required elements and writes optional ones only when they differ from
 * their defaults or the format asks for defaults. The descriptor is built once in a static block
 * and shared by all calls.
 */
package app.data.persistence;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LensProfileDtoSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final LensProfileDtoSerializer INSTANCE = new LensProfileDtoSerializer();
    private static final SerialDescriptor descriptor;

    private LensProfileDtoSerializer() {
    }

    static {
        // Takes the serial name, this instance and seven elements. The boolean on each addElement
        // marks the element as optional, and these flags match the defaults applied in the DTO's
        // mask constructor.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.acme.nikonautomator.data.persistence.LensProfileStore.Dto", INSTANCE, 7);
        generated.addElement("id", false);
        generated.addElement("name", false);
        generated.addElement("throwSteps", false);
        generated.addElement("measuredStep", true);
        generated.addElement("apertureMin", true);
        generated.addElement("apertureMax", true);
        generated.addElement("lensModel", true);
        descriptor = generated;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String id = null;
        String lensModel = null;
        int throwSteps = 0;
        int measuredStep = 0;
        int seen = 0;
        Double apertureMin = null;
        Double apertureMax = null;
        String name = null;
        boolean decoding = true;
        // Reads elements in whatever order the input supplies them until DECODE_DONE; if an
        // element is repeated in the input, the later value overwrites the earlier one.
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);

            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    decoding = false;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    seen = seen | 0x1;
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    seen = seen | 0x2;
                    break;
                case 2:
                    throwSteps = input.decodeIntElement(descriptor, 2);
                    seen = seen | 0x4;
                    break;
                case 3:
                    measuredStep = input.decodeIntElement(descriptor, 3);
                    seen = seen | 0x8;
                    break;
                case 4:
                    // The current local is passed as the previous value for this element, and the
                    // element may decode to null.
                    apertureMin = input.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, apertureMin);
                    seen = seen | 0x10;
                    break;
                case 5:
                    apertureMax = input.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, apertureMax);
                    seen = seen | 0x20;
                    break;
                case 6:
                    lensModel = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, lensModel);
                    seen = seen | 0x40;
                    break;
                // Any index outside 0-6 stops decoding with an exception.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the DTO is built, so the format finishes reading the
        // object first.
        input.endStructure(descriptor);
        // Example: input holding only id, name and throwSteps gives seen = 0x07, which passes the
        // required check.
        return new LensProfileDto(seen, id, name, throwSteps, measuredStep, apertureMin, apertureMax, lensModel);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LensProfileDto self = (LensProfileDto) value;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The three required elements are written every time, in index order.
        output.encodeStringElement(descriptor, 0, self.id);
        output.encodeStringElement(descriptor, 1, self.name);
        output.encodeIntElement(descriptor, 2, self.throwSteps);
        // An optional element is skipped when it holds its default (0 here, null for the other
        // three) unless the format requests defaults. So a DTO with measuredStep 0 and no
        // apertures or model writes only three elements.
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.measuredStep != 0) {
            output.encodeIntElement(descriptor, 3, self.measuredStep);
        }

        if (output.shouldEncodeElementDefault(descriptor, 4) || self.apertureMin != null) {
            output.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, self.apertureMin);
        }

        if (output.shouldEncodeElementDefault(descriptor, 5) || self.apertureMax != null) {
            output.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, self.apertureMax);
        }

        if (output.shouldEncodeElementDefault(descriptor, 6) || self.lensModel != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, self.lensModel);
        }

        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array slots follow the element indices, and the nullable wrappers let elements 4-6 carry
        // null. Slot 0 is filled last, but only the final contents of the array matter.
        StringSerializer child0 = StringSerializer.INSTANCE;
        DoubleSerializer child4 = DoubleSerializer.INSTANCE;
        DoubleSerializer child5 = DoubleSerializer.INSTANCE;
        StringSerializer child6 = StringSerializer.INSTANCE;
        KSerializer[] serializers = new KSerializer[7];

        serializers[1] = child0;
        serializers[2] = IntSerializer.INSTANCE;
        serializers[3] = IntSerializer.INSTANCE;
        serializers[4] = BuiltinSerializersKt.getNullable(child4);
        serializers[5] = BuiltinSerializersKt.getNullable(child5);
        serializers[6] = BuiltinSerializersKt.getNullable(child6);
        serializers[0] = child0;
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block.
        return descriptor;
    }


    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // Delegates to the library default for a serializer that has no type parameters.
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
