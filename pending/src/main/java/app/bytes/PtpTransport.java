package app.bytes;

import java.util.List;

public interface PtpTransport {

    boolean isOpen();

    Object readEvent(C2.c_2 continuation);

    Object startTransaction(int code, ConnectCommand connectCommand);

    Object transact(int code, List params, byte[] dataOut, C2.c_2 continuation);
}
