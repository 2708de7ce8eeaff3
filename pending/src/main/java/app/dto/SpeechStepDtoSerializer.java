package app.dto;

public final class SpeechStepDtoSerializer implements i3.w_2 {
    public static final SpeechStepDtoSerializer INSTANCE;
    private static final g3.f_2 descriptor;

    static {
        SpeechStepDtoSerializer speechStepDtoSerializer = new SpeechStepDtoSerializer();
        INSTANCE = speechStepDtoSerializer;
        // Serial name "speech" with one required element, "text", at index 0.
        i3.O_2 serialDescriptor = new i3.O_2("speech", speechStepDtoSerializer, 1);
        serialDescriptor.m("text", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(h3.b_2 decoder) {
        g3.f_2 serialDesc = descriptor;
        h3.a_2 input = decoder.a(serialDesc);
        String text = null;
        boolean reading = true;
        int mask = 0;

        // Index -1 ends the loop. Any index other than 0 throws.
        while (reading) {
            int index = input.t(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    text = input.r(serialDesc, 0);
                    mask |= 1;
                    break;
                default:
                    throw new e3.g_2(index);
            }
        }

        input.p(serialDesc);

        // A missing text is rejected in the constructor through the mask.
        return new SpeechStepDto(text, mask);
    }

    @Override
    public final void b(k3.w_2 encoder, Object value) {
        SpeechStepDto dto = (SpeechStepDto) value;
        K2.j_2.f(dto, "value");
        g3.f_2 serialDesc = descriptor;
        k3.w_2 output = encoder.a(serialDesc);
        // text has no default, so it is always written.
        output.v(serialDesc, 0, dto.text);
        output.w(serialDesc);
    }

    @Override
    public final e3.a_2[] c() {
        return new e3.a_2[]{i3.Z_2.a};
    }

    @Override
    public final g3.f_2 d() {
        return descriptor;
    }
}
