package app.dto;

public final class SpeechStepDtoCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final e3.a_2 serializer() {
        return SpeechStepDtoSerializer.INSTANCE;
    }
}
