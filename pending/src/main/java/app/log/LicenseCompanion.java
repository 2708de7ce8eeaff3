package app.log;

public final class LicenseCompanion {
    /**
     * Always returns the one shared LicenseSerializer instance.
     */
    public final e3.a_2 serializer() {
        return LicenseSerializer.INSTANCE;
    }
}
