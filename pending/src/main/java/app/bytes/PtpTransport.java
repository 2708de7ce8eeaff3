/*
 * Defines a PTP channel: callers check isOpen, run operations through transact or
 * startTransaction, and pull device events with readEvent.
 */
package app.bytes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public interface PtpTransport {

    boolean isOpen();

    Object readEvent(ContinuationImpl continuation);

    Object startTransaction(int code, ConnectCommand connectCommand);

    Object transact(int code, List params, byte[] dataOut, ContinuationImpl continuation);
}
