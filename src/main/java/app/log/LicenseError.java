/*
 * License status codes; LicenseStatusException uses the chosen code's name as its message.
 */
package app.log;

public enum LicenseError {
    MALFORMED,
    WRONG_DEVICE,
    EXPIRED
}
