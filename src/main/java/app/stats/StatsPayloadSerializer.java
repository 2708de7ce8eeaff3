/*
 * Converts StatsPayload to and from a five-element structure: four strings at indices 0 to 3 and
 * the stats list at index 4. Both directions take the list serializer from
 * StatsPayload.childSerializers[4], which handles each record through StatsItemSerializer.
 * deserialize gathers elements in any order into a seen mask and leaves the completeness check to
 * StatsPayload's mask constructor. serialize writes elements 0 to 4 in order.
 */
package app.stats;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class StatsPayloadSerializer implements GeneratedSerializer<StatsPayload> {
    public static final StatsPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StatsPayloadSerializer statsPayloadSerializer = new StatsPayloadSerializer();
        INSTANCE = statsPayloadSerializer;
        // The element count of 5 must equal the five addElement calls. Each element is added as
        // not optional, so all five must appear in the input.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.deesy.nikonautomator.data.stats.StatsReporter.Payload", statsPayloadSerializer, 5);
        classDescriptor.addElement("app", false);
        classDescriptor.addElement("android", false);
        classDescriptor.addElement("device", false);
        classDescriptor.addElement("license", false);
        classDescriptor.addElement("stats", false);
        descriptor = classDescriptor;
    }

    @Override
    public final StatsPayload deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();

        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;

        int seen = 0;
        // Read once before the loop; only slot 4 is used, for stats.
        KSerializer[] serializers = StatsPayload.childSerializers;
        String app = null;
        String android = null;
        String device = null;
        String license = null;
        List stats = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 stops the loop. Indices 0 to 3 are read as strings. Anything other than 4 beyond
            // them throws UnknownFieldException.
            if (index != -1) {
                // Each branch sets bit 1 << index. A repeated index overwrites the earlier value
                // and sets the same bit.
                if (index == 0) {
                    app = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    android = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    device = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    license = composite.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    // Not the nullable-style call: with the list serializer. stats is
                    // decoded as a list of StatsItem.
                    stats = (List) composite.decodeSerializableElement(serialDescriptor, 4, serializers[4], stats);
                    // 16 is the last of the five bits, so seen reaches 31 only after every index
                    // from 0 to 4 has been read.
                    seen |= 16;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask is passed unchecked; StatsPayload's constructor throws unless the low five bits
        // of seen are all set.
        StatsPayload payload = new StatsPayload(seen, app, android, device, license, stats);
        return payload;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the four strings, then the stats list with the shared list serializer at index
     * 4.
     */
    @Override
    public final void serialize(Encoder encoder, StatsPayload value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();

        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        StatsPayload payload = value;
        composite.encodeStringElement(serialDescriptor, 0, payload.app);
        composite.encodeStringElement(serialDescriptor, 1, payload.android);
        composite.encodeStringElement(serialDescriptor, 2, payload.device);
        composite.encodeStringElement(serialDescriptor, 3, payload.license);
        // Each record in stats is written by StatsItemSerializer.serialize through this list
        // serializer.
        composite.encodeSerializableElement(serialDescriptor, 4, StatsPayload.childSerializers[4], payload.stats);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Takes the same list serializer that serialize and deserialize use, so all three agree at
        // index 4. Indices 0 to 3 are plain, non-nullable StringSerializer entries.
        KSerializer[] serializers = StatsPayload.childSerializers;
        KSerializer statsSerializer = serializers[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer<?>[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, statsSerializer};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // Delegates to the interface default; StatsPayload takes no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
