package app.bytes;

import java.util.List;

/**
 * Converts Resp to and from a five-element structure. The element order here, in c() and in the
 * index checks of a() must agree.
 */
public final class RespSerializer implements i3.w_2 {
    public static final RespSerializer INSTANCE;
    private static final g3.f_2 descriptor;

    static {
        RespSerializer respSerializer = new RespSerializer();
        INSTANCE = respSerializer;
        // Elements 0 to 4 are ok, code, params, data and error. Only ok is registered with false,
        // which matches Resp rejecting input that has no ok.
        i3.O_2 pluginGeneratedSerialDescriptor = new i3.O_2("com.example.nikonautomator.data.camera.ptpip.RemotePtpTransport.Resp", respSerializer, 5);
        pluginGeneratedSerialDescriptor.m("ok", false);
        pluginGeneratedSerialDescriptor.m("code", true);
        pluginGeneratedSerialDescriptor.m("params", true);
        pluginGeneratedSerialDescriptor.m("data", true);
        pluginGeneratedSerialDescriptor.m("error", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final e3.a_2[] c() {
        e3.a_2 kSerializer = Resp.serializers[2];
        i3.Z_2 stringSerializer = i3.Z_2.a;
        return new e3.a_2[]{i3.f_2.a, i3.B_2.a, kSerializer, R.D_2.h0(stringSerializer), R.D_2.h0(stringSerializer)};
    }

    @Override
    public final Object a(h3.b_2 decoder) {
        g3.f_2 serialDescriptor = descriptor;
        h3.a_2 beginStructure = decoder.a(serialDescriptor);
        e3.a_2[] kSerializerArr = Resp.serializers;
        boolean reading = true;
        // one bit per element that was present in the input
        int seenMask = 0;
        boolean ok = false;
        int code = 0;
        List list = null;
        String data = null;
        String error = null;
        // Reads elements in any order until t returns -1. An index outside 0 to 4 throws e3.g_2.
        while (reading) {
            int index = beginStructure.t(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                ok = beginStructure.z(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                code = beginStructure.e(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                list = (List) beginStructure.w(serialDescriptor, 2, kSerializerArr[2], list);
                seenMask |= 4;
            } else if (index == 3) {
                data = (String) beginStructure.s(serialDescriptor, 3, i3.Z_2.a, data);
                seenMask |= 8;
            } else {
                if (index != 4) {
                    throw new e3.g_2(index);
                }
                error = (String) beginStructure.s(serialDescriptor, 4, i3.Z_2.a, error);
                seenMask |= 16;
            }
        }
        // Closes the structure only after the loop, so every element of the input is consumed
        // before the object is built.
        beginStructure.p(serialDescriptor);
        // seenMask lets Resp fill defaults for absent elements. For example, input with only ok
        // gives mask 1, code 0, and null data and error.
        return new Resp(seenMask, ok, code, list, data, error);
    }

    @Override
    public final void b(k3.w_2 encoder, Object obj) {
        Resp resp = (Resp) obj;
        g3.f_2 serialDescriptor = descriptor;
        k3.w_2 compositeEncoderBeginStructure = encoder.a(serialDescriptor);
        compositeEncoderBeginStructure.c(serialDescriptor, 0, resp.ok);
        // Each optional element is written only when it differs from the Resp default (0, x2.t_2.d
        // or null), or when x returns true.
        if (compositeEncoderBeginStructure.x(serialDescriptor) || resp.code != 0) {
            compositeEncoderBeginStructure.m(1, resp.code, serialDescriptor);
        }
        if (compositeEncoderBeginStructure.x(serialDescriptor) || !K2.j_2.a(resp.params, x2.t_2.d)) {
            compositeEncoderBeginStructure.r(serialDescriptor, 2, Resp.serializers[2], resp.params);
        }
        if (compositeEncoderBeginStructure.x(serialDescriptor) || resp.data != null) {
            compositeEncoderBeginStructure.q(serialDescriptor, 3, i3.Z_2.a, resp.data);
        }
        if (compositeEncoderBeginStructure.x(serialDescriptor) || resp.error != null) {
            compositeEncoderBeginStructure.q(serialDescriptor, 4, i3.Z_2.a, resp.error);
        }
        compositeEncoderBeginStructure.w(serialDescriptor);
    }

    @Override
    public final g3.f_2 d() {
        return descriptor;
    }
}
