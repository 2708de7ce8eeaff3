package app.dto;

public final class AfPointDtoCompanion {
    /**
     * Returns the same serializer instance on every call.
     */
    public final e3.a_2 serializer() {
        return AfPointDtoSerializer.INSTANCE;
    }
}
