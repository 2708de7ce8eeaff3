/*
 * Converts StatsDto to and from kotlinx.serialization formats using a twelve-element descriptor
 * that is built once and whose order fixes the element indices. deserialize gathers element values
 * and a seen bit mask in one loop. It leaves the required-field check and the focalLengthMm
 * default to the DTO's mask constructor. serialize writes every element in index order, including
 * null ones, except focalLengthMm, which is written only when set or when the format asks for
 * defaults. childSerializers reports one serializer per index and wraps the types of the nullable
 * fields.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StatsDtoSerializer implements GeneratedSerializer {
    /**
     * Shared instance, used by StatsDtoCompanion and by the DTO's missing-field check.
     */
    public static final StatsDtoSerializer INSTANCE = new StatsDtoSerializer();
    private static final SerialDescriptor descriptor;

    private StatsDtoSerializer() {
    }

    static {
        // Twelve elements, of which only focalLengthMm is marked optional. cameraSerial, firmware,
        // apertureMin, apertureMax and throwSteps may hold null but must still appear in the
        // input.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.acme.nikonautomator.data.persistence.StatsStore.Dto", INSTANCE, 12);
        generated.addElement("id", false);
        generated.addElement("timestamp", false);
        generated.addElement("cameraModel", false);
        generated.addElement("cameraSerial", false);
        generated.addElement("firmware", false);
        generated.addElement("lensName", false);
        generated.addElement("apertureMin", false);
        generated.addElement("apertureMax", false);
        generated.addElement("focalLengthMm", true);
        generated.addElement("throwSteps", false);
        generated.addElement("mfDriveSupported", false);
        generated.addElement("shared", false);
        descriptor = generated;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String id = null;
        String cameraSerial = null;
        long timestamp = 0L;
        String lensName = null;
        String cameraModel = null;
        String firmware = null;
        // Bit mask of the elements read. The locals start at placeholder values that reach a DTO
        // only when their element was read; focalLengthMm is the exception, and it defaults to
        // null anyway.
        int seen = 0;
        Double apertureMin = null;
        Double apertureMax = null;
        Double focalLengthMm = null;
        Integer throwSteps = null;
        boolean mfDriveSupported = false;
        boolean decoding = true;
        boolean shared = false;

        // Elements may arrive in any order; a repeated element overwrites the earlier value and
        // sets the same bit again.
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
                    timestamp = input.decodeLongElement(descriptor, 1);
                    seen = seen | 0x2;
                    break;
                case 2:
                    cameraModel = input.decodeStringElement(descriptor, 2);
                    seen = seen | 0x4;
                    break;
                case 3:
                    // Nullable elements pass the current local as the previous value and may
                    // decode to null; the bit is set either way, so an explicit null satisfies the
                    // required check.
                    cameraSerial = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, cameraSerial);
                    seen = seen | 0x8;
                    break;
                case 4:
                    firmware = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, firmware);
                    seen = seen | 0x10;
                    break;
                case 5:
                    lensName = input.decodeStringElement(descriptor, 5);
                    seen = seen | 0x20;
                    break;
                case 6:
                    apertureMin = input.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, apertureMin);
                    seen = seen | 0x40;
                    break;
                case 7:
                    apertureMax = input.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, apertureMax);
                    seen = seen | 0x80;
                    break;
                case 8:
                    focalLengthMm = input.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, focalLengthMm);
                    seen = seen | 0x100;
                    break;
                case 9:
                    throwSteps = input.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, throwSteps);
                    seen = seen | 0x200;
                    break;
                case 10:
                    mfDriveSupported = input.decodeBooleanElement(descriptor, 10);
                    seen = seen | 0x400;
                    break;
                case 11:
                    shared = input.decodeBooleanElement(descriptor, 11);
                    seen = seen | 0x800;
                    break;
                // Indices outside 0-11 stop decoding with an exception.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // Closes the structure before the DTO constructor runs its required-field check.
        input.endStructure(descriptor);
        return new StatsDto(seen, id, timestamp, cameraModel, cameraSerial, firmware, lensName, apertureMin, apertureMax, focalLengthMm, throwSteps, mfDriveSupported, shared);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        StatsDto self = (StatsDto) value;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, self.id);
        output.encodeLongElement(descriptor, 1, self.timestamp);
        output.encodeStringElement(descriptor, 2, self.cameraModel);
        // One StringSerializer instance serves both nullable string elements, and one
        // DoubleSerializer instance serves both aperture elements.
        StringSerializer child3 = StringSerializer.INSTANCE;
        // Written even when null, because decoding requires this element to be present.
        output.encodeNullableSerializableElement(descriptor, 3, child3, self.cameraSerial);
        output.encodeNullableSerializableElement(descriptor, 4, child3, self.firmware);
        output.encodeStringElement(descriptor, 5, self.lensName);
        DoubleSerializer child6 = DoubleSerializer.INSTANCE;
        output.encodeNullableSerializableElement(descriptor, 6, child6, self.apertureMin);
        output.encodeNullableSerializableElement(descriptor, 7, child6, self.apertureMax);
        // Example: a record with no focal length leaves out element 8 unless the format encodes
        // defaults, and decoding it later restores null.
        if (output.shouldEncodeElementDefault(descriptor, 8) || self.focalLengthMm != null) {
            output.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, self.focalLengthMm);
        }

        // throwSteps is written as a nullable Int at index 9, followed by the two flags.
        output.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, self.throwSteps);
        output.encodeBooleanElement(descriptor, 10, self.mfDriveSupported);
        output.encodeBooleanElement(descriptor, 11, self.shared);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer child0 = StringSerializer.INSTANCE;
        KSerializer serialNullable = BuiltinSerializersKt.getNullable(child0);
        KSerializer firmwareNullable = BuiltinSerializersKt.getNullable(child0);
        DoubleSerializer child6 = DoubleSerializer.INSTANCE;
        KSerializer apertureMinNullable = BuiltinSerializersKt.getNullable(child6);
        KSerializer apertureMaxNullable = BuiltinSerializersKt.getNullable(child6);
        KSerializer focalLengthNullable = BuiltinSerializersKt.getNullable(child6);
        KSerializer throwStepsNullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // Slots match element indices 0-11: the strings at 0, 2 and 5 are non-null, 3 and 4 are
        // nullable strings, 6-9 are nullable numbers, 1 is a long, and 10-11 are booleans.
        KSerializer[] serializers = new KSerializer[12];
        serializers[0] = child0;
        serializers[2] = child0;
        serializers[5] = child0;
        serializers[1] = LongSerializer.INSTANCE;
        serializers[3] = serialNullable;
        serializers[4] = firmwareNullable;
        serializers[6] = apertureMinNullable;
        serializers[7] = apertureMaxNullable;
        serializers[8] = focalLengthNullable;
        serializers[9] = throwStepsNullable;
        serializers[10] = BooleanSerializer.INSTANCE;
        serializers[11] = BooleanSerializer.INSTANCE;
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
