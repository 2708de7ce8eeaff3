/*
 * Gives callers the shared ReqSerializer for PtpRequest.
 */
package app.bytes;

public final class ReqCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return ReqSerializer.INSTANCE;
    }
}
