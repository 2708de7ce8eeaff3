package app.log;

public final class LicenseStatusException extends Exception {

    public final LicenseError reason;

    public LicenseStatusException(LicenseError reason) {
        // The message equals the enum name, such as "EXPIRED", so either can be read.
        super(reason.name());
        this.reason = reason;
    }
}
