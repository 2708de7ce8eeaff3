/*
 * Converts ShootingStepDto to and from a kotlinx.serialization structure named "shooting" with
 * eight optional elements. deserialize reads elements in whatever order the decoder reports them
 * and sets one mask bit for each element present. It then hands the values and the mask to
 * ShootingStepDto's mask constructor, which fills in defaults. serialize writes an element only
 * when it differs from that default or the encoder asks for defaults. Both directions take the
 * iso, shutter and aperture serializers from ShootingStepDto.childSerializers, so element indices
 * here, in the descriptor and in that array must stay aligned.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class ShootingStepDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Assigned in the static block before the descriptor is built, because the descriptor is given
     * this instance as its owner.
     */
    public static final ShootingStepDtoSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ShootingStepDtoSerializer shootingStepDtoSerializer = new ShootingStepDtoSerializer();
        INSTANCE = shootingStepDtoSerializer;
        // Every element is added as optional, so none is required on input; an element's index is
        // the order in which it is added here.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("shooting", shootingStepDtoSerializer, 8);
        serialDescriptor.addElement("iso", true);
        serialDescriptor.addElement("shutter", true);
        serialDescriptor.addElement("aperture", true);
        serialDescriptor.addElement("exposureMode", true);
        serialDescriptor.addElement("exposureComp", true);
        serialDescriptor.addElement("shots", true);
        serialDescriptor.addElement("soundOnStart", true);
        serialDescriptor.addElement("soundOnComplete", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
        KSerializer[] serializers = ShootingStepDto.childSerializers;
        // These locals are only placeholders. For any element the decoder never reports, the mask
        // constructor replaces the value, so the initial 0 for shots never reaches the object.
        IsoDto isoDto = null;
        ShutterDto shutterDto = null;
        ApertureLensDto apertureLensDto = null;
        String exposureMode = null;
        Double exposureComp = null;
        boolean soundOnStart = false;
        boolean soundOnComplete = false;
        int shots = 0;
        int mask = 0;

        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 when the structure ends; any index outside 0 to 7
            // throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed as the previous value, so a repeated element is
                    // handled by the decoder rather than by this loop.
                    isoDto = (IsoDto) input.decodeNullableSerializableElement(serialDesc, 0, serializers[0], isoDto);
                    mask |= 1;
                    break;
                case 1:
                    shutterDto = (ShutterDto) input.decodeNullableSerializableElement(serialDesc, 1, serializers[1], shutterDto);
                    mask |= 2;
                    break;
                case 2:
                    apertureLensDto = (ApertureLensDto) input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], apertureLensDto);
                    mask |= 4;
                    break;
                case 3:
                    exposureMode = (String) input.decodeNullableSerializableElement(serialDesc, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, exposureMode);
                    mask |= 8;
                    break;
                case 4:
                    exposureComp = (Double) input.decodeNullableSerializableElement(serialDesc, 4, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, exposureComp);
                    mask |= 16;
                    break;
                case 5:
                    // Primitive elements are decoded directly, without the nullable serializer
                    // path used for the first five elements.
                    shots = input.decodeIntElement(serialDesc, 5);
                    mask |= 32;
                    break;
                case 6:
                    soundOnStart = input.decodeBooleanElement(serialDesc, 6);
                    mask |= 64;
                    break;
                case 7:
                    soundOnComplete = input.decodeBooleanElement(serialDesc, 7);
                    mask |= 128;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        // Closes the structure only after the loop has seen the end marker, and before the result
        // is built.
        input.endStructure(serialDesc);

        // For example, input holding only shots 3 gives mask 32, so the step gets shots 3, null
        // references and both flags false.
        return new ShootingStepDto(mask, isoDto, shutterDto, apertureLensDto, exposureMode, exposureComp, shots,
                soundOnStart, soundOnComplete);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ShootingStepDto dto = (ShootingStepDto) value;
        // The cast comes first; the null check then rejects a null value before anything is
        // written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dto, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
        ShootingStepDtoCompanion companion = ShootingStepDto.Companion;
        KSerializer[] serializers = ShootingStepDto.childSerializers;

        // Fields at their default value are written only when the encoder asks for them.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || dto.iso != null) {
            // A null iso is written only when the encoder asks for defaults, and it then goes out
            // as an explicit null through the nullable element path.
            output.encodeNullableSerializableElement(serialDesc, 0, serializers[0], dto.iso);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || dto.shutter != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, serializers[1], dto.shutter);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || dto.aperture != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, serializers[2], dto.aperture);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || dto.exposureMode != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, dto.exposureMode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || dto.exposureComp != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, dto.exposureComp);
        }
        // Compared against 1, the same default the mask constructor uses, so shots 1 is left out
        // and reads back as 1.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || dto.shots != 1) {
            output.encodeIntElement(serialDesc, 5, dto.shots);
        }
        // A flag that is false is left out, matching the false default applied on input.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || dto.soundOnStart) {
            output.encodeBooleanElement(serialDesc, 6, dto.soundOnStart);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || dto.soundOnComplete) {
            output.encodeBooleanElement(serialDesc, 7, dto.soundOnComplete);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = ShootingStepDto.childSerializers;
        // Reports nullable wrappers for the first five elements and plain int and boolean
        // serializers for the last three, matching how deserialize reads them.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializers[0]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializers[1]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializers[2]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // The step has no type parameters, so this defers to the library's default implementation.
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
