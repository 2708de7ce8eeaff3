package app.dto;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is a checked exception. ActionStepMapper passes null as the cause for its validation
 * failures.
 */
public final class DtoConversionException extends Exception {

    public DtoConversionException(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
