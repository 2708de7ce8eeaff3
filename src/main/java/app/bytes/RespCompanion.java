/*
 * Companion for Resp whose serializer() returns the shared RespSerializer.INSTANCE.
 */
package app.bytes;

public final class RespCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return RespSerializer.INSTANCE;
    }
}
