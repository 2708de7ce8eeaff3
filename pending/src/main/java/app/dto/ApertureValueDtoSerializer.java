package app.dto;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for ApertureValueDto. It has a single element, fNumber, at index 0, under the name
 * "value".
 */
public final class ApertureValueDtoSerializer implements i3.w_2 {
    public static final ApertureValueDtoSerializer INSTANCE = new ApertureValueDtoSerializer();
    private static final g3.f_2 descriptor;

    static {
        i3.O_2 pluginDescriptor = new i3.O_2("value", INSTANCE, 1);
        pluginDescriptor.m("fNumber", false);
        descriptor = pluginDescriptor;
    }

    // Descriptor of the serialized form.
    @Override
    public g3.f_2 d() {
        return descriptor;
    }

    // Reads an ApertureValueDto.
    @Override
    public Object a(h3.b_2 decoder) {
        g3.f_2 descriptor = d();
        h3.a_2 compositeDecoder = decoder.a(descriptor);
        double fNumber = 0.0;
        // Bit 1 records that fNumber was read. The decoding constructor requires it.
        int flags = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.t(descriptor);
            // Index -1 ends reading; any index other than 0 throws e3.g_2.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                fNumber = compositeDecoder.f(descriptor, 0);
                flags |= 1;
            } else {
                throw new e3.g_2(index);
            }
        }
        compositeDecoder.p(descriptor);
        // Argument order is value first, then flags, unlike the other DTOs' decoding constructors.
        return new ApertureValueDto(fNumber, flags);
    }

    // Writes an ApertureValueDto.
    @Override
    public void b(k3.w_2 encoder, Object value) {
        // The cast runs before Intrinsics.f, so an object of another type fails with
        // ClassCastException.
        ApertureValueDto dto = (ApertureValueDto) value;
        Intrinsics.f(dto, "value");
        g3.f_2 descriptor = d();
        k3.w_2 compositeEncoder = encoder.a(descriptor);
        compositeEncoder.g(descriptor, 0, dto.fNumber);
        compositeEncoder.w(descriptor);
    }

    // Serializer of the fNumber field.
    @Override
    public e3.a_2[] c() {
        // One entry, for element 0.
        return new e3.a_2[]{i3.q_2.a};
    }
}
