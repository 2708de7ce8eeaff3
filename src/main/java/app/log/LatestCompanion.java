/*
 * Gives callers the shared LatestSerializer instance for Latest values.
 */
package app.log;

public final class LatestCompanion {
    public final kotlinx.serialization.KSerializer<Latest> serializer() {
        return LatestSerializer.INSTANCE;
    }
}
