package app.dto;

public final class ShootingStepDtoCompanion {
    /**
     * Returns the shared serializer instance rather than building a new one per call.
     */
    public final e3.a_2 serializer() {
        return ShootingStepDtoSerializer.INSTANCE;
    }
}
