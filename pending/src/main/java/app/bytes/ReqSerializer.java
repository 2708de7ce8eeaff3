package app.bytes;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReqSerializer implements i3.w_2 {

    public static final ReqSerializer INSTANCE;
    private static final g3.f_2 descriptor;

    static {
        ReqSerializer reqSerializer = new ReqSerializer();
        INSTANCE = reqSerializer;
        i3.O_2 descriptorBuilder = new i3.O_2("com.deesy.nikonautomator.data.camera.ptpip.RemotePtpTransport.Req", reqSerializer, 4);
        descriptorBuilder.m("op", false);
        descriptorBuilder.m("params", false);
        descriptorBuilder.m("data_out", false);
        descriptorBuilder.m("timeout", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object a(h3.b_2 decoder) {
        boolean reading = true;
        g3.f_2 descriptor2 = descriptor;
        h3.a_2 beginStructure = decoder.a(descriptor2);
        e3.a_2[] serializers = PtpRequest.childSerializers;
        int timeout = 0;
        int op = 0;
        int seen = 0;
        List params = null;
        String dataOut = null;
        while (reading) {
            int decodeElementIndex = beginStructure.t(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                op = beginStructure.e(descriptor2, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                params = (List) beginStructure.w(descriptor2, 1, serializers[1], params);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                dataOut = (String) beginStructure.s(descriptor2, 2, i3.Z_2.a, dataOut);
                seen |= 4;
            } else if (decodeElementIndex == 3) {
                timeout = beginStructure.e(descriptor2, 3);
                seen |= 8;
            } else {
                throw new e3.g_2(decodeElementIndex);
            }
        }
        beginStructure.p(descriptor2);
        return new PtpRequest(seen, op, params, dataOut, timeout);
    }

    @Override
    public final void b(k3.w_2 encoder, Object value) {
        PtpRequest ptpRequest = (PtpRequest) value;
        Intrinsics.checkNotNullParameter(ptpRequest, "value");
        g3.f_2 descriptor2 = descriptor;
        k3.w_2 beginStructure = encoder.a(descriptor2);
        beginStructure.m(0, ptpRequest.op, descriptor2);
        beginStructure.r(descriptor2, 1, PtpRequest.childSerializers[1], ptpRequest.params);
        beginStructure.q(descriptor2, 2, i3.Z_2.a, ptpRequest.dataOut);
        beginStructure.m(3, ptpRequest.timeout, descriptor2);
        beginStructure.w(descriptor2);
    }

    @Override
    public final e3.a_2[] c() {
        return new e3.a_2[]{i3.B_2.a, PtpRequest.childSerializers[1], R.D_2.h0(i3.Z_2.a), i3.B_2.a};
    }

    @Override
    public final g3.f_2 d() {
        return descriptor;
    }
}
