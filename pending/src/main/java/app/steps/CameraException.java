package app.steps;

/**
 * Checked exception, so callers must catch or declare it.
 */
public final class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
        K2.j_2.f(message, "message");
    }
}
