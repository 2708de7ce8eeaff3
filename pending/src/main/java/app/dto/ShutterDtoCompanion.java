package app.dto;

import java.lang.annotation.Annotation;

public final class ShutterDtoCompanion {

    public static final ShutterDtoCompanion INSTANCE = new ShutterDtoCompanion();

    private ShutterDtoCompanion() {
    }

    public final e3.a_2 serializer() {
        // Builds a new sealed serializer on each call. The same classes and serializers are also
        // set up in ShootingStepDto, so both lists must stay alike and in the same order.
        e3.e_2 sealedShutter = new e3.e_2(
                "com.deesy.nikonautomator.data.json.ShutterDto",
                K2.v_2.a(ShutterDto.class),
                new Q2.b_2[]{
                        K2.v_2.a(ShutterAutoDto.class),
                        K2.v_2.a(ShutterValueDto.class),
                },
                new e3.a_2[]{
                        new i3.L("auto", ShutterAutoDto.INSTANCE, new Annotation[0]),
                        ShutterValueDtoSerializer.INSTANCE,
                },
                new Annotation[0]);
        return sealedShutter;
    }
}
