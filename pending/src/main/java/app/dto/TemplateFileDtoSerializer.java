package app.dto;

import java.util.List;

/**
 * Reads and writes a template file. schemaVersion, name and steps are required; notes is optional.
 */
public final class TemplateFileDtoSerializer implements i3.w_2 {
    public static final TemplateFileDtoSerializer INSTANCE;
    private static final g3.f_2 descriptor;

    static {
        TemplateFileDtoSerializer templateFileDtoSerializer = new TemplateFileDtoSerializer();
        INSTANCE = templateFileDtoSerializer;
        i3.O_2 serialDescriptor = new i3.O_2("com.deesy.nikonautomator.data.json.TemplateFileDto", templateFileDtoSerializer, 4);
        serialDescriptor.m("schemaVersion", false);
        serialDescriptor.m("name", false);
        serialDescriptor.m("steps", false);
        serialDescriptor.m("notes", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(h3.b_2 decoder) {
        g3.f_2 serialDesc = descriptor;
        h3.a_2 input = decoder.a(serialDesc);
        e3.a_2[] serializers = TemplateFileDto.childSerializers;

        // Bits 1, 2 and 4 mark schemaVersion, name and steps, and bit 8 marks notes. For example,
        // a file without notes gives mask 7.
        int schemaVersion = 0;
        int mask = 0;
        String name = null;
        List list = null;
        String notes = null;

        boolean reading = true;
        while (reading) {
            int index = input.t(serialDesc);
            // Index -1 ends the loop. Any index outside 0 to 3 throws.
            if (index != -1) {
                if (index == 0) {
                    schemaVersion = input.e(serialDesc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    name = input.r(serialDesc, 1);
                    mask |= 2;
                } else if (index == 2) {
                    // steps is read with the list serializer from
                    // TemplateFileDto.childSerializers[2].
                    list = (List) input.w(serialDesc, 2, serializers[2], list);
                    mask |= 4;
                } else if (index == 3) {
                    notes = input.r(serialDesc, 3);
                    mask |= 8;
                } else {
                    throw new e3.g_2(index);
                }
            } else {
                reading = false;
            }
        }

        input.p(serialDesc);

        return new TemplateFileDto(mask, schemaVersion, name, list, notes);
    }

    @Override
    public final void b(k3.w_2 encoder, Object value) {
        TemplateFileDto dto = (TemplateFileDto) value;
        K2.j_2.f(dto, "value");
        g3.f_2 serialDesc = descriptor;
        k3.w_2 output = encoder.a(serialDesc);
        // The three required fields are written unconditionally.
        output.m(0, dto.schemaVersion, serialDesc);
        output.v(serialDesc, 1, dto.name);
        output.r(serialDesc, 2, TemplateFileDto.childSerializers[2], dto.steps);

        // Empty notes are skipped unless the encoder asks for default values.
        if (output.x(serialDesc) || !K2.j_2.a(dto.notes, "")) {
            output.v(serialDesc, 3, dto.notes);
        }
        output.w(serialDesc);
    }

    @Override
    public final e3.a_2[] c() {
        // Entries follow the descriptor order. Only index 2 needs the step list serializer.
        return new e3.a_2[]{i3.B_2.a, i3.Z_2.a, TemplateFileDto.childSerializers[2], i3.Z_2.a};
    }

    @Override
    public final g3.f_2 d() {
        return descriptor;
    }
}
