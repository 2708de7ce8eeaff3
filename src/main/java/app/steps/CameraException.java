/*
 * Checked exception carrying a non-null message; callers must catch or declare it.
 */
package app.steps;

public final class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    }
}
