package app.dto;

public final class ShutterValueDtoCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final e3.a_2 serializer() {
        return ShutterValueDtoSerializer.INSTANCE;
    }
}
