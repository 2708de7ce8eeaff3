package app.bytes;

import java.io.IOException;

/**
 * Failure raised by the PTP/IP transport. Bit 2 of the last argument drops
 * the cause and bit 4 resets the flag to false.
 */
public final class PtpIpException extends IOException {
    public final boolean retryable;

    /**
     * The bits override the arguments. 2 forces a null cause, 4 forces retryable false, and 6 does
     * both.
     */
    public PtpIpException(String message, IOException cause, boolean retryable, int defaults) {
        if ((defaults & 2) != 0) {
            cause = null;
        }

        if ((defaults & 4) != 0) {
            retryable = false;
        }

        super(message, cause);
        this.retryable = retryable;
    }
}
