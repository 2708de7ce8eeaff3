package app.data.persistence;

public final class AfPointDtoCompanion {
    /**
     * Always returns the same shared AfPointDtoSerializer instance.
     */
    public final e3.a_2 serializer() {
        return AfPointDtoSerializer.INSTANCE;
    }
}
