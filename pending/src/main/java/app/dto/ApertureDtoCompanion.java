package app.dto;

import java.lang.annotation.Annotation;

public final class ApertureDtoCompanion {
    public static final ApertureDtoCompanion INSTANCE = new ApertureDtoCompanion();

    public final e3.a_2 serializer() {
        // The subclass array and the serializer array are parallel and must keep the same order:
        // lensMax, lensMin, value. A new serializer is built on every call.
        return new e3.e_2("com.example.nikonautomator.data.json.ApertureDto",
                K2.v_2.a(ApertureLensDto.class),
                new Q2.b_2[]{
                        K2.v_2.a(ApertureLensMaxDto.class),
                        K2.v_2.a(ApertureLensMinDto.class),
                        K2.v_2.a(ApertureValueDto.class)
                },
                new e3.a_2[]{
                        new i3.L("lensMax", ApertureLensMaxDto.INSTANCE, new Annotation[0]),
                        new i3.L("lensMin", ApertureLensMinDto.INSTANCE, new Annotation[0]),
                        ApertureValueDtoSerializer.INSTANCE
                },
                new Annotation[0]);
    }
}
