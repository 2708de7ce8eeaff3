package app.dto;

/**
 * Reads and writes ShootingStepDto under the serial name "shooting". All eight elements are
 * optional, so an empty object decodes to a step with every default.
 */
public final class ShootingStepDtoSerializer implements i3.w_2 {
    public static final ShootingStepDtoSerializer INSTANCE;
    private static final g3.f_2 descriptor;

    static {
        ShootingStepDtoSerializer shootingStepDtoSerializer = new ShootingStepDtoSerializer();
        INSTANCE = shootingStepDtoSerializer;
        // The order of the elements fixes each field's index and its mask bit, where index n sets
        // bit 1 << n. Reordering them changes both the decoder switch and the constructor's bit
        // checks.
        i3.O_2 serialDescriptor = new i3.O_2("shooting", shootingStepDtoSerializer, 8);
        serialDescriptor.m("iso", true);
        serialDescriptor.m("shutter", true);
        serialDescriptor.m("aperture", true);
        serialDescriptor.m("exposureMode", true);
        serialDescriptor.m("exposureComp", true);
        serialDescriptor.m("shots", true);
        serialDescriptor.m("soundOnStart", true);
        serialDescriptor.m("soundOnComplete", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(h3.b_2 decoder) {
        g3.f_2 serialDesc = descriptor;
        h3.a_2 input = decoder.a(serialDesc);
        // Only slots 0 to 2 (iso, shutter, aperture) hold sealed serializers. The other slots are
        // null, so those fields use fixed serializers instead.
        e3.a_2[] serializers = ShootingStepDto.childSerializers;
        IsoDto isoDto = null;
        ShutterDto shutterDto = null;
        ApertureLensDto apertureLensDto = null;
        String exposureMode = null;
        Double exposureComp = null;
        boolean soundOnStart = false;
        boolean soundOnComplete = false;
        int shots = 0;
        // Each decoded index ORs in its bit. For example, input holding only iso and shots gives 1
        // | 32 = 33. The constructor then fills every field whose bit is clear with its default.
        int mask = 0;

        boolean reading = true;
        while (reading) {
            int index = input.t(serialDesc);
            switch (index) {
                // Index -1 ends the loop. Any index outside 0 to 7 throws.
                case -1:
                    reading = false;
                    break;
                case 0:
                    isoDto = (IsoDto) input.s(serialDesc, 0, serializers[0], isoDto);
                    mask |= 1;
                    break;
                case 1:
                    shutterDto = (ShutterDto) input.s(serialDesc, 1, serializers[1], shutterDto);
                    mask |= 2;
                    break;
                case 2:
                    apertureLensDto = (ApertureLensDto) input.s(serialDesc, 2, serializers[2], apertureLensDto);
                    mask |= 4;
                    break;
                case 3:
                    exposureMode = (String) input.s(serialDesc, 3, i3.Z_2.a, exposureMode);
                    mask |= 8;
                    break;
                case 4:
                    exposureComp = (Double) input.s(serialDesc, 4, i3.q_2.a, exposureComp);
                    mask |= 16;
                    break;
                case 5:
                    shots = input.e(serialDesc, 5);
                    mask |= 32;
                    break;
                case 6:
                    soundOnStart = input.z(serialDesc, 6);
                    mask |= 64;
                    break;
                case 7:
                    soundOnComplete = input.z(serialDesc, 7);
                    mask |= 128;
                    break;
                default:
                    throw new e3.g_2(index);
            }
        }

        input.p(serialDesc);

        return new ShootingStepDto(mask, isoDto, shutterDto, apertureLensDto, exposureMode, exposureComp, shots,
                soundOnStart, soundOnComplete);
    }

    @Override
    public final void b(k3.w_2 encoder, Object value) {
        ShootingStepDto dto = (ShootingStepDto) value;
        K2.j_2.f(dto, "value");
        g3.f_2 serialDesc = descriptor;
        k3.w_2 output = encoder.a(serialDesc);
        ShootingStepDtoCompanion companion = ShootingStepDto.Companion;
        e3.a_2[] serializers = ShootingStepDto.childSerializers;

        // Fields at their default value are written only when the encoder asks for them.
        if (output.x(serialDesc) || dto.iso != null) {
            output.q(serialDesc, 0, serializers[0], dto.iso);
        }
        if (output.x(serialDesc) || dto.shutter != null) {
            output.q(serialDesc, 1, serializers[1], dto.shutter);
        }
        if (output.x(serialDesc) || dto.aperture != null) {
            output.q(serialDesc, 2, serializers[2], dto.aperture);
        }
        if (output.x(serialDesc) || dto.exposureMode != null) {
            output.q(serialDesc, 3, i3.Z_2.a, dto.exposureMode);
        }
        if (output.x(serialDesc) || dto.exposureComp != null) {
            output.q(serialDesc, 4, i3.q_2.a, dto.exposureComp);
        }
        // shots defaults to 1, so only other counts are written. The two flags default to false
        // and are written only when true.
        if (output.x(serialDesc) || dto.shots != 1) {
            output.m(5, dto.shots, serialDesc);
        }
        if (output.x(serialDesc) || dto.soundOnStart) {
            output.c(serialDesc, 6, dto.soundOnStart);
        }
        if (output.x(serialDesc) || dto.soundOnComplete) {
            output.c(serialDesc, 7, dto.soundOnComplete);
        }
        output.w(serialDesc);
    }

    @Override
    public final e3.a_2[] c() {
        e3.a_2[] serializers = ShootingStepDto.childSerializers;
        // Entries follow the descriptor order: iso, shutter, aperture, exposureMode, exposureComp,
        // shots, soundOnStart, soundOnComplete.
        return new e3.a_2[]{R.D_2.h0(serializers[0]), R.D_2.h0(serializers[1]), R.D_2.h0(serializers[2]), R.D_2.h0(i3.Z_2.a), R.D_2.h0(i3.q_2.a), i3.B_2.a, i3.f_2.a, i3.f_2.a};
    }

    @Override
    public final g3.f_2 d() {
        return descriptor;
    }
}
