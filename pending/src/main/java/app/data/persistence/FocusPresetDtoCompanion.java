package app.data.persistence;

public final class FocusPresetDtoCompanion {
    /**
     * Always returns the same shared FocusPresetDtoSerializer instance.
     */
    public final e3.a_2 serializer() {
        return FocusPresetDtoSerializer.INSTANCE;
    }
}
