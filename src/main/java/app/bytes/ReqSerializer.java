/*
 * kotlinx.serialization serializer for PtpRequest, used as a singleton with one four-element
 * descriptor: op, params, data_out and timeout, each marked required. deserialize reads elements
 * in whatever order the decoder yields them and records each in a bitmask that PtpRequest's
 * constructor checks. serialize always writes all four in index order.
 */
package app.bytes;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReqSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final ReqSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ReqSerializer reqSerializer = new ReqSerializer();
        INSTANCE = reqSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptorBuilder = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.deesy.nikonautomator.data.camera.ptpip.RemotePtpTransport.Req", reqSerializer, 4);
        // false marks the element as required, matching the all-four-bits check in PtpRequest.
        descriptorBuilder.addElement("op", false);
        descriptorBuilder.addElement("params", false);
        descriptorBuilder.addElement("data_out", false);
        descriptorBuilder.addElement("timeout", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        boolean reading = true;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        kotlinx.serialization.KSerializer[] serializers = PtpRequest.childSerializers;
        int timeout = 0;
        int op = 0;
        int seen = 0;
        List params = null;
        String dataOut = null;
        // Index -1 means the decoder has no more elements; indexes 0 to 3 set bits 1, 2, 4 and 8,
        // and a repeated element overwrites the earlier value.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                op = beginStructure.decodeIntElement(descriptor2, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                // The earlier params value is handed back in, so a repeated params element is
                // decoded against it.
                params = (List) beginStructure.decodeSerializableElement(descriptor2, 1, serializers[1], params);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                // An explicit null still sets bit 4, so a null data_out counts as present.
                dataOut = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, dataOut);
                seen |= 4;
            } else if (decodeElementIndex == 3) {
                timeout = beginStructure.decodeIntElement(descriptor2, 3);
                seen |= 8;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Missing fields are rejected in the constructor: input with only op and params gives seen
        // 3 and throws.
        return new PtpRequest(seen, op, params, dataOut, timeout);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        PtpRequest ptpRequest = (PtpRequest) value;
        Intrinsics.checkNotNullParameter(ptpRequest, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeIntElement(descriptor2, 0, ptpRequest.op);
        beginStructure.encodeSerializableElement(descriptor2, 1, PtpRequest.childSerializers[1], ptpRequest.params);
        beginStructure.encodeNullableSerializableElement(descriptor2, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, ptpRequest.dataOut);
        beginStructure.encodeIntElement(descriptor2, 3, ptpRequest.timeout);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Order must match the descriptor indexes; data_out is wrapped as nullable so null strings
        // encode.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, PtpRequest.childSerializers[1], kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.internal.IntSerializer.INSTANCE};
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
