/*
 * kotlinx.serialization serializer for Resp, with a single static instance and descriptor built
 * once in the static block. deserialize reads the five elements in whatever order the input gives,
 * records each one seen in a bit mask, and hands everything to Resp's constructor to apply
 * required and default rules. serialize always writes ok but writes code, params, data and error
 * only when they differ from those defaults, unless the encoder asks for defaults.
 * SendBridgeRequest uses this through Resp.Companion.serializer() to parse each reply line.
 */
package app.bytes;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RespSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final RespSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        RespSerializer respSerializer = new RespSerializer();
        INSTANCE = respSerializer;
        // The descriptor has five elements, and their order fixes the indices 0 to 4 used in both
        // deserialize and serialize.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.example.nikonautomator.data.camera.ptpip.RemotePtpTransport.Resp", respSerializer, 5);
        // The second argument marks whether an element is optional: ok is required, and the other
        // four may be absent.
        pluginGeneratedSerialDescriptor.addElement("ok", false);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("params", true);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        pluginGeneratedSerialDescriptor.addElement("error", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Must follow the descriptor order: Boolean, Int, the list serializer from
        // Resp.serializers[2], then nullable Strings for data and error.
        kotlinx.serialization.KSerializer kSerializer = Resp.serializers[2];
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, kSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        kotlinx.serialization.KSerializer[] kSerializerArr = Resp.serializers;
        boolean reading = true;
        // one bit per element that was present in the input
        int seenMask = 0;
        boolean ok = false;
        int code = 0;
        // Each slot starts at its Kotlin default and is passed back as the previous value if the
        // same element appears again.
        List list = null;
        String data = null;
        String error = null;
        // Reads elements in any order until decodeElementIndex returns -1. An index outside 0 to 4 throws UnknownFieldException.
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                ok = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                code = beginStructure.decodeIntElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], list);
                seenMask |= 4;
            } else if (index == 3) {
                data = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, data);
                seenMask |= 8;
            } else {
                if (index != 4) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                error = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, error);
                seenMask |= 16;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Defaults for absent elements and the error for a missing ok are both applied in Resp's
        // constructor, not here.
        return new Resp(seenMask, ok, code, list, data, error);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        Resp resp = (Resp) obj;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // ok is required by the descriptor, so it is written every time.
        compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 0, resp.ok);
        // Each optional element is written only when it differs from the Resp default (0, an empty list
        // or null), or when shouldEncodeElementDefault returns true.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || resp.code != 0) {
            compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 1, resp.code);
        }
        // params is compared by equality with an empty list, so any empty list is left out and
        // reads back as empty.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(resp.params, kotlin.collections.CollectionsKt.emptyList())) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, Resp.serializers[2], resp.params);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || resp.data != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, resp.data);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || resp.error != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, resp.error);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // Resp has no type parameters, so the library default applies.
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
