package app.data.persistence;

import i3.O_2;
import i3.Z_2;

/**
 * Reads and writes FocusPresetDto. The field names are the keys in stored data, so renaming one
 * makes saved presets unreadable.
 */
public final class FocusPresetDtoSerializer implements i3.w_2 {
    public static final FocusPresetDtoSerializer INSTANCE;
    private static final g3.f_2 descriptor;

    static {
        FocusPresetDtoSerializer focusPresetDtoSerializer = new FocusPresetDtoSerializer();
        INSTANCE = focusPresetDtoSerializer;
        O_2 generatedDescriptor = new O_2("com.example.nikonautomator.data.persistence.FocusPresetStore.Dto", focusPresetDtoSerializer, 5);
        generatedDescriptor.m("id", false);
        generatedDescriptor.m("name", false);
        generatedDescriptor.m("datum", false);
        generatedDescriptor.m("steps", false);
        // Only throwSteps is passed true, so data saved without it still decodes, with 0 as its
        // value.
        generatedDescriptor.m("throwSteps", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(h3.b_2 decoder) {
        g3.f_2 descriptor2 = d();
        h3.a_2 composite = decoder.a(descriptor2);
        String id = null;
        int steps = 0;
        String name = null;
        String datum = null;
        int throwSteps = 0;
        // bit mask of the fields that were read
        int seenMask = 0;
        int reading = 1;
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
                    datum = composite.r(descriptor2, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    steps = composite.e(descriptor2, 3);
                    seenMask |= 8;
                } else if (index == 4) {
                    throwSteps = composite.e(descriptor2, 4);
                    seenMask |= 16;
                } else {
                    // Any index outside 0 to 4 aborts decoding with an exception.
                    throw new e3.g_2(index);
                }
            } else {
                reading = 0;
            }
        }
        composite.p(descriptor2);
        return new FocusPresetDto(seenMask, id, name, datum, steps, throwSteps);
    }

    @Override
    public final g3.f_2 d() {
        return descriptor;
    }

    @Override
    public final void b(k3.w_2 encoder, Object value) {
        FocusPresetDto dto = (FocusPresetDto) value;
        K2.j_2.f(dto, "value");
        g3.f_2 descriptor2 = d();
        k3.w_2 composite = encoder.a(descriptor2);
        composite.v(descriptor2, 0, dto.presetId);
        composite.v(descriptor2, 1, dto.presetName);
        composite.v(descriptor2, 2, dto.presetDatum);
        composite.m(3, dto.presetSteps, descriptor2);
        // A throwSteps of 0 may be left out, because reading it back yields 0 anyway. It is also
        // written whenever composite.x(descriptor2) returns true.
        if (composite.x(descriptor2) || dto.presetThrowSteps != 0) {
            composite.m(4, dto.presetThrowSteps, descriptor2);
        }
        composite.w(descriptor2);
    }

    @Override
    public final e3.a_2[] c() {
        Z_2 stringSerializer = Z_2.a;
        // The order must match the field indices: three strings, then the two ints.
        return new e3.a_2[]{stringSerializer, stringSerializer, stringSerializer, i3.B_2.a, i3.B_2.a};
    }
}
