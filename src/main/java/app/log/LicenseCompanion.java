/*
 * Gives callers the shared LicenseSerializer, as LicenseVerifier does when parsing.
 */
package app.log;

public final class LicenseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return LicenseSerializer.INSTANCE;
    }
}
