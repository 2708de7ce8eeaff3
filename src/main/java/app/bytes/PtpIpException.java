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
        super(message, (defaults & 2) != 0 ? null : cause);
        this.retryable = (defaults & 4) != 0 ? false : retryable;
    }

    public PtpIpException(String message) {
        this(message, null, false, 6);
    }
}
