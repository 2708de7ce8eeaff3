/*
 * Builds the polymorphic serializer for StepDto, which maps nine step subtypes to their own
 * serializers so that a list of mixed steps can be read and written.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import java.lang.annotation.Annotation;

public final class StepDtoCompanion {

    public static final StepDtoCompanion INSTANCE = new StepDtoCompanion();

    /**
     * Builds a new serializer on each call. Subtypes and serializers are paired by position, and
     * on input the sealed serializer picks a subtype by the serial name of that subtype's
     * descriptor, for example "shooting" or "speech". The same table appears in TemplateFileDto's
     * static block, so adding a step kind means updating both places with matching positions.
     */
    public final KSerializer<StepDto> serializer() {
        Annotation[] annotationArr;
        annotationArr = new Annotation[0];

        kotlinx.serialization.SealedClassSerializer sealedStep = new kotlinx.serialization.SealedClassSerializer(
                "com.deesy.nikonautomator.data.json.StepDto",
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StepDto.class),
                new kotlin.reflect.KClass[]{
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AfPointStepDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CallTemplateStepDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FocusPresetStepDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FocusStepDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LabelStepDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PauseStepDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RetryStepDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShootingStepDto.class),
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpeechStepDto.class),
                },
                new KSerializer[]{
                        AfPointDtoSerializer.INSTANCE,
                        CallTemplateStepDtoSerializer.INSTANCE,
                        FocusPresetStepSerializer.INSTANCE,
                        FocusStepSerializer.INSTANCE,
                        LabelStepDtoSerializer.INSTANCE,
                        PauseStepDtoSerializer.INSTANCE,
                        RetryStepDtoSerializer.INSTANCE,
                        ShootingStepDtoSerializer.INSTANCE,
                        SpeechStepDtoSerializer.INSTANCE,
                },
                annotationArr);
        return sealedStep;
    }
}
