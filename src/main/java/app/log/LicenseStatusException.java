/*
 * An exception whose message is the error's name and which keeps the LicenseError for callers.
 */
package app.log;

public final class LicenseStatusException extends Exception {

    public final LicenseError error;

    public LicenseStatusException(LicenseError reason) {
        super(reason.name());
        this.error = reason;
    }
}
