/*
 * Supplies the polymorphic serializer for ApertureLensDto, covering three subtypes: the singletons
 * lensMax and lensMin and the numeric ApertureValueDto. The subclass array and the serializer
 * array are matched by position, so each concrete class decodes and encodes with the serializer at
 * the same index.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;

public final class ApertureDtoCompanion {
    /**
     * Shared instance, exposed as ApertureLensDto.Companion.
     */
    public static final ApertureDtoCompanion INSTANCE = new ApertureDtoCompanion();

    public final KSerializer serializer() {
        // A new serializer is built on every call. The subtypes are identified by the serial names
        // "lensMax", "lensMin" and "value", the last taken from ApertureValueDtoSerializer's
        // descriptor.
        return new kotlinx.serialization.SealedClassSerializer("com.example.nikonautomator.data.json.ApertureDto",
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApertureLensDto.class),
                new kotlin.reflect.KClass[]{
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApertureLensMaxDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApertureLensMinDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApertureValueDto.class)
                },
                new KSerializer[]{
                        new kotlinx.serialization.internal.ObjectSerializer("lensMax", ApertureLensMaxDto.INSTANCE, new Annotation[0]),
                        new kotlinx.serialization.internal.ObjectSerializer("lensMin", ApertureLensMinDto.INSTANCE, new Annotation[0]),
                        ApertureValueDtoSerializer.INSTANCE
                },
                new Annotation[0]);
    }
}
