/*
 * Supplies the sealed serializer for ShutterDto, which chooses between the "auto" singleton and
 * ShutterValueDto.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;

public final class ShutterDtoCompanion {

    public static final ShutterDtoCompanion INSTANCE = new ShutterDtoCompanion();

    private ShutterDtoCompanion() {
    }

    /**
     * Builds a new SealedClassSerializer on each call rather than reusing one. Subtypes and
     * serializers are paired by position, as in ShootingStepDto's static shutter serializer, so
     * the two must change together.
     */
    public final KSerializer serializer() {
        kotlinx.serialization.SealedClassSerializer sealedShutter = new kotlinx.serialization.SealedClassSerializer(
                "com.deesy.nikonautomator.data.json.ShutterDto",
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShutterDto.class),
                new kotlin.reflect.KClass[]{
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShutterAutoDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShutterValueDto.class),
                },
                new KSerializer[]{
                        new kotlinx.serialization.internal.ObjectSerializer("auto", ShutterAutoDto.INSTANCE, new Annotation[0]),
                        ShutterValueDtoSerializer.INSTANCE,
                },
                new Annotation[0]);
        return sealedShutter;
    }
}
