package app.log;

/**
 * Carries the reason text for a license token that was rejected.
 */
public final class LicenseException extends Exception {
    public LicenseException(String message) {
        super(message);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    }

    // Same as above, without the null check on the message.
    public LicenseException(String message, int marker) {
        super(message);
    }
}
