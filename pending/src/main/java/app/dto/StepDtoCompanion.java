package app.dto;

import java.lang.annotation.Annotation;

public final class StepDtoCompanion {

    public static final StepDtoCompanion INSTANCE = new StepDtoCompanion();

    /**
     * Builds the sealed step serializer anew on each call. The n-th serializer belongs to the n-th
     * class, so add a new step type at the same position in both arrays. TemplateFileDto builds
     * the same lists, and the two must match.
     */
    public final e3.a_2 serializer() {
        Annotation[] annotationArr;
        annotationArr = new Annotation[0];

        e3.e_2 sealedStep = new e3.e_2(
                "com.deesy.nikonautomator.data.json.StepDto",
                K2.v_2.a(StepDto.class),
                new Q2.b_2[]{
                        K2.v_2.a(AfPointStepDto.class),
                        K2.v_2.a(CallTemplateStepDto.class),
                        K2.v_2.a(FocusPresetStepDto.class),
                        K2.v_2.a(FocusStepDto.class),
                        K2.v_2.a(LoopStepDto.class),
                        K2.v_2.a(PauseStepDto.class),
                        K2.v_2.a(RepeatStepDto.class),
                        K2.v_2.a(ShootingStepDto.class),
                        K2.v_2.a(SpeechStepDto.class),
                },
                new e3.a_2[]{
                        AfPointDtoSerializer.INSTANCE,
                        CallTemplateStepDtoSerializer.INSTANCE,
                        FocusPresetStepSerializer.INSTANCE,
                        FocusStepSerializer.INSTANCE,
                        LoopStepDtoSerializer.INSTANCE,
                        PauseStepDtoSerializer.INSTANCE,
                        RepeatStepDtoSerializer.INSTANCE,
                        ShootingStepDtoSerializer.INSTANCE,
                        SpeechStepDtoSerializer.INSTANCE,
                },
                annotationArr);
        return sealedStep;
    }
}
