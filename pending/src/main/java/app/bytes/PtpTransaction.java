/*
 * Runs one PTP/IP operation over an open PtpIpSession as a coroutine body: k() checks both session
 * streams, takes the session's next transaction id, and writes an operation request frame (type
 * 6). When dataOut is non-null it then writes a start-data frame (type 9) and an end-data frame
 * (type 12) carrying the whole payload. It then reads packets, gathering data-packet bodies into
 * dataIn, until a type 7 response arrives, which it parses into a PtpResult. h builds a copy bound
 * to a new continuation and f runs that copy's k; any throwable leaves k unwrapped through
 * sneakyThrow.
 */
package app.bytes;

import app.log.DebugLog;
import app.log.SwitchLambda;
import encoding.ByteWriter;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PtpTransaction extends C2.i_2 implements J2.e_2 {
    public final PtpIpSession transport;
    /**
     * Optional outgoing payload; null means the request announces no data phase and no data frames
     * are sent.
     */
    public final byte[] dataOut;
    public final int code;
    /**
     * Operation parameters; each element must be a Number and is sent as a 32-bit unsigned field
     * via longValue, so other element types fail with ClassCastException inside k.
     */
    public final List params;

    public PtpTransaction(PtpIpSession ptpIpSession, byte[] dataOut, int code, List params, A2.d_2 continuation) {
        super(2, continuation);
        this.transport = ptpIpSession;
        this.dataOut = dataOut;
        this.code = code;
        this.params = params;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((PtpTransaction) h((A2.d_2) continuation, (V2.v_2) scope)).k(w2.y_2.a);
    }

    @Override
    public final A2.d_2 h(A2.d_2 continuation, Object value) {
        int code = this.code;
        List params = this.params;
        return new PtpTransaction(this.transport, this.dataOut, code, params, continuation);
    }

    @Override
    public final Object k(Object result) {
        byte[] dataIn;
        try {
            w2.a_2.e(result);
            PtpIpSession ptpIpSession = this.transport;
            OutputStream outputStream = ptpIpSession.outputStream;
            // Both stream checks run before the transaction id is taken, so a closed transport
            // throws without advancing the session counter.
            if (outputStream == null) {
                throw new PtpIpException("Transport not open", null, false, 6);
            }
            DataInputStream dataInputStream = ptpIpSession.inputStream;
            if (dataInputStream == null) {
                throw new PtpIpException("Transport not open", null, false, 6);
            }
            // Post-increment on shared session state: with nextTransactionId at 5, this request is
            // sent with id 5 and the session is left at 6.
            long transactionId = ptpIpSession.nextTransactionId;
            ptpIpSession.nextTransactionId = 1 + transactionId;
            ByteWriter byteWriter = new ByteWriter(1);
            byte[] payload = this.dataOut;
            // Data-phase flag is the request's first field: 2 when a payload follows, 1 when none
            // does.
            long dataPhase = payload != null ? 2L : 1L;
            byteWriter.writeUInt32(dataPhase);
            int code = this.code;
            byteWriter.writeUInt16(code);
            byteWriter.writeUInt32(transactionId);
            // Parameters are written in list order after the id; an empty list gives a request of
            // just flag, code and id.
            Iterator it = this.params.iterator();
            while (it.hasNext()) {
                byteWriter.writeUInt32(((Number) it.next()).longValue());
            }
            byte[] byteArray = byteWriter.toByteArray();
            DebugLog debugLog = DebugLog.INSTANCE;
            String format = "-> op 0x%04X tid=%d params=%s%s";

            Integer codeValue = new Integer(code);
            Long tid = new Long(transactionId);
            SwitchLambda switchLambda = new SwitchLambda(11);
            String joinedParams = x2.l_2.X(this.params, ",", "[", "]", switchLambda, 24);
            String dataOutSuffix;
            // The size suffix is only built when a payload exists; otherwise the log line ends
            // right after the params.
            if (payload == null || (dataOutSuffix = A.s_2.g(payload.length, " dataOut=", "B")) == null) {
                dataOutSuffix = "";
            }

            Object[] args = new Object[4];
            args[0] = codeValue;
            args[1] = tid;
            args[2] = joinedParams;
            args[3] = dataOutSuffix;
            debugLog.log("ptp", String.format(format, Arrays.copyOf(args, 4)));
            // The request frame must go out before any data frames, since both data frames reuse
            // its transaction id.
            PtpIpSession.writeFrame(this.transport, outputStream, 6, byteArray);
            if (payload != null) {
                // Start-data frame body: transaction id, payload length, then a zero 32-bit field.
                ByteWriter startDataWriter = new ByteWriter(1);
                startDataWriter.writeUInt32(transactionId);
                startDataWriter.writeUInt32(payload.length);
                startDataWriter.writeUInt32(0 & 0xFFFFFFFFL);
                PtpIpSession.writeFrame(this.transport, outputStream, 9, startDataWriter.toByteArray());

                // End-data frame carries the id followed by the entire payload in one frame.
                ByteWriter byteWriter2 = new ByteWriter(1);
                byteWriter2.writeUInt32(transactionId);
                byteWriter2.writeBytes(payload);
                PtpIpSession.writeFrame(this.transport, outputStream, 12, byteWriter2.toByteArray());
            }
            // Stays null unless a data packet arrives, so a PtpResult for an operation without
            // data has null data.
            dataIn = null;
            // Collect data packets until the operation response (type 7) arrives
            while (true) {
                w2.i_2 packet = PtpIpSession.readPacket(this.transport, dataInputStream);
                int intValue = ((Number) packet.d).intValue();
                byte[] packetData = (byte[]) packet.e;
                // Response body: a 16-bit code, a 32-bit field that is read and dropped, then as
                // many whole 32-bit params as remain; a 14-byte body yields 2 params, and a
                // trailing run of fewer than 4 bytes is ignored.
                if (intValue == 7) {
                    PtpBuffer responseBuffer = new PtpBuffer(packetData);
                    int responseCode = responseBuffer.readUInt16();
                    responseBuffer.readUInt32();
                    y2.b_2 paramsBuilder = l1.f_2.u();
                    while (((byte[]) responseBuffer.data).length - responseBuffer.offset >= 4) {
                        long paramValue = responseBuffer.readUInt32();
                        paramsBuilder.add(new Long(paramValue));
                    }
                    y2.b_2 responseParams = l1.f_2.m(paramsBuilder);
                    DebugLog debugLog2 = DebugLog.INSTANCE;
                    String format2 = "<- resp 0x%04X (%s) tid=%d%s";
                    Integer responseCodeValue = new Integer(responseCode);
                    String responseCodeName = R.D_2.n0(responseCode);
                    Long tid2 = new Long(transactionId);
                    String dataInSuffix;
                    if (dataIn == null || (dataInSuffix = A.s_2.g(dataIn.length, " dataIn=", "B")) == null) {
                        dataInSuffix = "";
                    }

                    Object[] args2 = new Object[4];
                    args2[0] = responseCodeValue;
                    args2[1] = responseCodeName;
                    args2[2] = tid2;
                    args2[3] = dataInSuffix;
                    debugLog2.log("ptp", String.format(format2, Arrays.copyOf(args2, 4)));
                    // Ends the loop; packets after the response are left unread for the next
                    // caller.
                    return new PtpResult(responseCode, responseParams, dataIn);
                } else if (intValue != 9) {
                    // Types 10 and 12 append their body past its first four bytes to dataIn; with
                    // 100 bytes gathered and a 32-byte chunk, a 132-byte array is built with the
                    // old bytes at 0 and the chunk at 100.
                    if (intValue == 10 || intValue == 12) {
                        new PtpBuffer(packetData).readUInt32();

                        byte[] previous = dataIn == null ? new byte[0] : dataIn;
                        byte[] chunk = x2.k_2.G(packetData, 4, packetData.length);
                        int length = previous.length;
                        int length2 = chunk.length;
                        byte[] copyOf = Arrays.copyOf(previous, length + length2);
                        System.arraycopy(chunk, 0, copyOf, length, length2);
                        dataIn = copyOf;
                        K2.j_2.c(dataIn);
                    } else {
                        // Any packet type other than 7, 9, 10 or 12 aborts the transaction with an
                        // exception naming the type and op code.
                        throw new PtpIpException(String.format(A.s_2.g(intValue, "Unexpected packet type ", " in transaction 0x%04X"), Arrays.copyOf(new Object[]{new Integer(code)}, 1)), null, false, 6);
                    }
                } else {
                    // Type 9 resets dataIn to an empty array, so a zero-length data phase returns
                    // an empty array rather than null and drops anything gathered before it.
                    dataIn = new byte[0];
                }
            }
        } catch (Throwable th) {
            // Rethrows the original throwable itself, checked exceptions included, instead of
            // wrapping it.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
