package app.data.persistence;

import i3.O_2;
import i3.Z_2;

/**
 * Reads and writes AfPointDto as a four-field structure. The field names below are the keys in
 * stored data, so renaming one makes saved points unreadable.
 */
public final class AfPointDtoSerializer implements i3.w_2 {
    public static final AfPointDtoSerializer INSTANCE;
    private static final g3.f_2 descriptor;

    static {
        AfPointDtoSerializer afPointDtoSerializer = new AfPointDtoSerializer();
        INSTANCE = afPointDtoSerializer;
        O_2 generatedDescriptor = new O_2("com.example.nikonautomator.data.persistence.AfPointStore.Dto", afPointDtoSerializer, 4);
        // AfPointDto rejects any decode that misses one of these four fields.
        generatedDescriptor.m("id", false);
        generatedDescriptor.m("name", false);
        generatedDescriptor.m("x", false);
        generatedDescriptor.m("y", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(h3.b_2 decoder) {
        g3.f_2 descriptor2 = d();
        h3.a_2 composite = decoder.a(descriptor2);
        String id = null;
        String name = null;
        // bit mask of the fields that were read
        int seenMask = 0;
        int reading = 1;
        double x = 0.0d;
        double y = 0.0d;
        // Fields may arrive in any order. The loop ends when the next index is -1.
        while (reading != 0) {
            int index = composite.t(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    id = composite.r(descriptor2, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    name = composite.r(descriptor2, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    x = composite.f(descriptor2, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    y = composite.f(descriptor2, 3);
                    seenMask |= 8;
                } else {
                    // Any index outside 0 to 3 aborts decoding with an exception.
                    throw new e3.g_2(index);
                }
            } else {
                reading = 0;
            }
        }
        composite.p(descriptor2);
        return new AfPointDto(seenMask, id, name, x, y);
    }

    @Override
    public final g3.f_2 d() {
        return descriptor;
    }

    @Override
    public final void b(k3.w_2 encoder, Object value) {
        AfPointDto dto = (AfPointDto) value;
        K2.j_2.f(dto, "value");
        g3.f_2 descriptor2 = d();
        k3.w_2 composite = encoder.a(descriptor2);
        composite.v(descriptor2, 0, dto.pointId);
        composite.v(descriptor2, 1, dto.pointName);
        composite.g(descriptor2, 2, dto.pointX);
        composite.g(descriptor2, 3, dto.pointY);
        composite.w(descriptor2);
    }

    @Override
    public final e3.a_2[] c() {
        // The order must match the field indices: two strings, then the two doubles.
        return new e3.a_2[]{Z_2.a, Z_2.a, i3.q_2.a, i3.q_2.a};
    }
}
