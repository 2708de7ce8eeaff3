package app.log;

public final class LatestCompanion {
    /**
     * Always returns the one shared LatestSerializer instance.
     */
    public final e3.a_2 serializer() {
        return LatestSerializer.INSTANCE;
    }
}
