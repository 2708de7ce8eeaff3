package app.dto;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for AfPointStepDto. Element indices 0, 1 and 2 are name, x and y, fixed by the order
 * of the m calls below. a(), b() and c() all rely on that order.
 */
public final class AfPointDtoSerializer implements i3.w_2 {
    public static final AfPointDtoSerializer INSTANCE = new AfPointDtoSerializer();
    private static final g3.f_2 descriptor;

    static {
        // Three elements are declared, so exactly three m calls must follow.
        i3.O_2 pluginDescriptor = new i3.O_2("afpoint", INSTANCE, 3);
        pluginDescriptor.m("name", false);
        pluginDescriptor.m("x", false);
        pluginDescriptor.m("y", false);
        descriptor = pluginDescriptor;
    }

    // Descriptor of the serialized form.
    @Override
    public g3.f_2 d() {
        return descriptor;
    }

    // Reads an AfPointStepDto.
    @Override
    public Object a(h3.b_2 decoder) {
        g3.f_2 descriptor = d();
        h3.a_2 compositeDecoder = decoder.a(descriptor);
        String name = null;
        double x = 0.0, y = 0.0;
        // Bit 1, 2 or 4 is set when field 0, 1 or 2 is read. The decoding constructor needs all
        // three, i.e. 7.
        int flags = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.t(descriptor);
            switch (index) {
                // Index -1 ends reading. Any index other than -1, 0, 1 or 2 throws e3.g_2 with
                // that index.
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = compositeDecoder.r(descriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    x = compositeDecoder.f(descriptor, 1);
                    flags |= 2;
                    break;
                case 2:
                    y = compositeDecoder.f(descriptor, 2);
                    flags |= 4;
                    break;
                default:
                    throw new e3.g_2(index);
            }
        }
        compositeDecoder.p(descriptor);
        return new AfPointStepDto(flags, name, x, y);
    }

    // Writes an AfPointStepDto.
    @Override
    public void b(k3.w_2 encoder, Object value) {
        // The cast runs before Intrinsics.f, so an object of another type fails here with
        // ClassCastException.
        AfPointStepDto afPoint = (AfPointStepDto) value;
        Intrinsics.f(afPoint, "value");
        g3.f_2 descriptor = d();
        k3.w_2 compositeEncoder = encoder.a(descriptor);
        compositeEncoder.v(descriptor, 0, afPoint.name);
        compositeEncoder.g(descriptor, 1, afPoint.x);
        compositeEncoder.g(descriptor, 2, afPoint.y);
        compositeEncoder.w(descriptor);
    }

    // Serializers of the name, x and y fields.
    @Override
    public e3.a_2[] c() {
        // One entry per element, in element order.
        return new e3.a_2[]{i3.Z_2.a, i3.q_2.a, i3.q_2.a};
    }
}
