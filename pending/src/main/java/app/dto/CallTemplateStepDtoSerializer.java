package app.dto;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for CallTemplateStepDto. Element 0 is templateId and element 1 is name, fixed by the
 * order of the m calls below.
 */
public final class CallTemplateStepDtoSerializer implements i3.w_2 {
    public static final CallTemplateStepDtoSerializer INSTANCE = new CallTemplateStepDtoSerializer();
    private static final g3.f_2 descriptor;

    static {
        // Two elements are declared, so exactly two m calls must follow.
        i3.O_2 pluginDescriptor = new i3.O_2("call", INSTANCE, 2);
        pluginDescriptor.m("templateId", false);
        pluginDescriptor.m("name", false);
        descriptor = pluginDescriptor;
    }

    // Descriptor of the serialized form.
    @Override
    public g3.f_2 d() {
        return descriptor;
    }

    // Reads a CallTemplateStepDto.
    @Override
    public Object a(h3.b_2 decoder) {
        g3.f_2 descriptor = d();
        h3.a_2 compositeDecoder = decoder.a(descriptor);
        String templateId = null, name = null;
        // Bit 1 marks templateId and bit 2 marks name. The decoding constructor needs both, i.e.
        // 3.
        int flags = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.t(descriptor);
            // Index -1 ends reading. Any index other than -1, 0 or 1 throws e3.g_2.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                templateId = compositeDecoder.r(descriptor, 0);
                flags |= 1;
            } else if (index == 1) {
                name = compositeDecoder.r(descriptor, 1);
                flags |= 2;
            } else {
                throw new e3.g_2(index);
            }
        }
        compositeDecoder.p(descriptor);
        return new CallTemplateStepDto(flags, templateId, name);
    }

    // Writes a CallTemplateStepDto.
    @Override
    public void b(k3.w_2 encoder, Object value) {
        // The cast runs before Intrinsics.f, so an object of another type fails with
        // ClassCastException.
        CallTemplateStepDto call = (CallTemplateStepDto) value;
        Intrinsics.f(call, "value");
        g3.f_2 descriptor = d();
        k3.w_2 compositeEncoder = encoder.a(descriptor);
        compositeEncoder.v(descriptor, 0, call.templateId);
        compositeEncoder.v(descriptor, 1, call.name);
        compositeEncoder.w(descriptor);
    }

    // Serializers of the templateId and name fields.
    @Override
    public e3.a_2[] c() {
        // One entry per element, in element order.
        return new e3.a_2[]{i3.Z_2.a, i3.Z_2.a};
    }
}
