package app.bytes;

public final class RespCompanion {
    /**
     * Always returns the one shared serializer instance.
     */
    public final e3.a_2 serializer() {
        return RespSerializer.INSTANCE;
    }
}
