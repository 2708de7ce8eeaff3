/*
 * Converts StatsItem to and from a ten-element kotlinx.serialization structure whose element names
 * and indices are fixed once in the static block. serialize writes elements 0 to 9 in order.
 * deserialize accepts them in whatever order the decoder reports and records each one as a bit in
 * a seen mask. It passes that mask to StatsItem's mask constructor, which refuses incomplete
 * input. childSerializers lists the element serializers in the same index order as the descriptor,
 * and the single INSTANCE is shared through StatsItemCompanion.
 */
package app.stats;

import kotlin.jvm.internal.Intrinsics;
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

public final class StatsItemSerializer implements GeneratedSerializer<StatsItem> {
    /**
     * Assigned before the descriptor is built, because the descriptor constructor is handed this
     * same instance.
     */
    public static final StatsItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StatsItemSerializer statsItemSerializer = new StatsItemSerializer();
        INSTANCE = statsItemSerializer;
        // The element count of 10 must equal the number of addElement calls below. The added order
        // fixes each name's index, which deserialize and serialize both hard-code.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.deesy.nikonautomator.data.stats.StatsReporter.Item", statsItemSerializer, 10);
        // Every element is added with false, so none is optional. Each must appear in the input,
        // and the seen mask enforces this.
        classDescriptor.addElement("cameraModel", false);
        classDescriptor.addElement("cameraSerial", false);
        classDescriptor.addElement("firmware", false);
        classDescriptor.addElement("lensName", false);
        classDescriptor.addElement("apertureMin", false);
        classDescriptor.addElement("apertureMax", false);
        classDescriptor.addElement("focalLengthMm", false);
        classDescriptor.addElement("throwSteps", false);
        classDescriptor.addElement("mfDriveSupported", false);
        classDescriptor.addElement("timestamp", false);
        descriptor = classDescriptor;
    }

    @Override
    public final StatsItem deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();

        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // reading is an int flag: any nonzero value keeps the loop running, and it becomes 0 when
        // the decoder returns -1.
        int reading = 1;

        String cameraModel = null;
        String cameraSerial = null;
        String firmware = null;
        String lensName = null;
        Double apertureMin = null;
        Double apertureMax = null;
        Double focalLengthMm = null;
        Integer throwSteps = null;
        // The defaults 0 and false are only placeholders. If either element is missing, the mask
        // check in StatsItem throws before the item is built.
        long timestamp = 0;
        boolean mfDriveSupported = false;
        // Bit i of seen is 1 << i; for example, index 4 (apertureMin) sets 16.
        int seen = 0;
        while (reading != 0) {
            // Indices arrive in the decoder's order, not necessarily 0 to 9. A repeated index
            // overwrites the earlier value and sets the same bit again.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 ends the object. Any index outside 0..9 throws UnknownFieldException rather than being
                // skipped.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    cameraModel = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current value is passed as the previous-value argument. An explicit null
                    // in the input leaves cameraSerial null but still sets bit 2, so it counts as
                    // present.
                    cameraSerial = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, cameraSerial);
                    seen |= 2;
                    break;
                case 2:
                    firmware = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, firmware);
                    seen |= 4;
                    break;
                case 3:
                    lensName = composite.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    apertureMin = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer.INSTANCE, apertureMin);
                    seen |= 16;
                    break;
                case 5:
                    apertureMax = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, apertureMax);
                    seen |= 32;
                    break;
                case 6:
                    focalLengthMm = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, focalLengthMm);
                    seen |= 64;
                    break;
                case 7:
                    throwSteps = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, throwSteps);
                    seen |= 128;
                    break;
                case 8:
                    mfDriveSupported = composite.decodeBooleanElement(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    timestamp = composite.decodeLongElement(serialDescriptor, 9);
                    seen |= 512;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is ended before the item is built, so a missing-field failure comes only
        // after the whole input object has been read.
        composite.endStructure(serialDescriptor);
        // No null checks are made here; StatsItem's mask constructor throws a missing-field
        // exception unless all ten bits are set.
        StatsItem item = new StatsItem(seen, cameraModel, cameraSerial, firmware, lensName, apertureMin, apertureMax, focalLengthMm, throwSteps, mfDriveSupported, timestamp);
        return item;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes all ten elements in index order. The nullable Double, String and Integer fields go
     * through encodeNullableSerializableElement. cameraModel and lensName are plain strings.
     */
    @Override
    public final void serialize(Encoder encoder, StatsItem value) {
        DoubleSerializer doubleSerializer;
        IntSerializer intSerializer;
        StringSerializer stringSerializer;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();

        // An encode call is made for every index, null values included, matching the
        // deserializer's need to see all ten elements.
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        StatsItem item = value;
        composite.encodeStringElement(serialDescriptor, 0, item.cameraModel);
        // One StringSerializer instance is reused for indices 1 and 2, and one DoubleSerializer
        // instance for indices 4 to 6.
        stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, item.cameraSerial);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, item.firmware);
        composite.encodeStringElement(serialDescriptor, 3, item.lensName);
        doubleSerializer = DoubleSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(serialDescriptor, 4, doubleSerializer, item.apertureMin);
        composite.encodeNullableSerializableElement(serialDescriptor, 5, doubleSerializer, item.apertureMax);
        composite.encodeNullableSerializableElement(serialDescriptor, 6, doubleSerializer, item.focalLengthMm);
        intSerializer = IntSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(serialDescriptor, 7, intSerializer, item.throwSteps);
        composite.encodeBooleanElement(serialDescriptor, 8, item.mfDriveSupported);
        composite.encodeLongElement(serialDescriptor, 9, item.timestamp);
        composite.endStructure(serialDescriptor);
    }

    /**
     * Child serializers by index. The nullable-wrapped entries sit exactly at the indices of the
     * nullable fields: 1, 2, 4, 5, 6 and 7.
     */
    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Delegates to the interface default; StatsItem takes no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
