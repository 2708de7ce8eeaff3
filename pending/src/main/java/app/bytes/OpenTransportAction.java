/*
 * Opens the two PTP/IP connections to a camera. It connects a command socket and sends an
 * InitCommandRequest frame (type 1) carrying the session GUID, a UTF-16 name and a version. It
 * accepts only an InitCommandAck (type 2), then connects an event socket and sends the
 * acknowledged connection number as frame type 3, expecting type 4 back. The command socket, its
 * streams and the event socket are written into the session as they are created. Any
 * PtpIpException or IOException closes the session sockets and is rethrown, with I/O failures
 * wrapped in a non-retryable PtpIpException that carries a hint.
 */
package app.bytes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.log.DebugLog;
import app.log.SwitchLambda;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import wire.ByteWriter;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import javax.net.SocketFactory;

/**
 * Opens the PTP/IP command and event connections and runs the Init handshake
 * on both. On failure the sockets are closed and a PtpIpException is thrown.
 */
public final class OpenTransportAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PtpIpSession session;
   /**
    * Used only as the connect timeout for both sockets; read timeouts are fixed at 20 s, or 60 s
    * while waiting for the init reply.
    */
   public final int timeoutMs;

   public OpenTransportAction(PtpIpSession session, int timeoutMs, Continuation completion) {
      super(2, completion);
      this.session = session;
      this.timeoutMs = timeoutMs;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh copy bound to the given completion and runs its body at once with Unit. The
      // body's return value is dropped and Unit is returned, while exceptions still propagate to
      // the caller.
      OpenTransportAction action = (OpenTransportAction) this.h((Continuation) completion, scope);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation h(Continuation completion, Object value) {
      // The value argument is ignored; only the session and timeout are carried over.
      return new OpenTransportAction(this.session, this.timeoutMs, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The outer catch passes every Throwable through sneakyThrow, so checked IOExceptions leave
      // invokeSuspend even though it declares none.
      try {
         int timeoutMs = this.timeoutMs;
         PtpIpSession session = this.session;
         // If the coroutine resumed with a failed Result, its exception is thrown here, before any
         // socket is created.
         ResultKt.throwOnFailure(result);
         try {
            DebugLog log = DebugLog.INSTANCE;
            String host = session.host;
            SocketFactory socketFactory = session.socketFactory;
            log.log("ptpip", "TCP connect to " + host + ":" + session.port + " (timeout " + timeoutMs + "ms)…");
            Socket commandSocket = socketFactory.createSocket();
            commandSocket.setTcpNoDelay(true);
            commandSocket.setSoTimeout(20000);
            commandSocket.connect(new InetSocketAddress(host, session.port), timeoutMs);
            SocketAddress localAddress = commandSocket.getLocalSocketAddress();
            SocketAddress remoteAddress = commandSocket.getRemoteSocketAddress();
            log.log("ptpip", "command socket up: " + localAddress + " -> " + remoteAddress);
            // The socket and streams are stored before the handshake, so the session already holds
            // them if a later step throws.
            session.commandSocket = commandSocket;
            session.inputStream = new DataInputStream(commandSocket.getInputStream());
            session.outputStream = commandSocket.getOutputStream();
            commandSocket.setSoTimeout(60000);
            ByteWriter request = new ByteWriter(1);
            byte[] guid = session.initiatorGuid;
            request.writeBytes(guid);

            // 17 is the length of the name string, so changing the name requires changing this
            // count. Each char is written as one UTF-16 unit, followed by a zero terminator.
            for (int index = 0; index < 17; index++) {
               request.writeUInt16("nikon-z-automator".charAt(index));
            }

            request.writeUInt16(0);
            // 65536 is 0x00010000, which the log line reports as v1.0.
            request.writeUInt32(65536L);
            byte[] requestBytes = request.toByteArray();
            log.log("ptpip", "-> InitCommandRequest guid=" + x2.k_2.M(guid, new SwitchLambda(10)) + " name=\"nikon-z-automator\" v1.0 (waiting up to 60s - confirm on camera if it prompts)");
            OutputStream commandOut = session.outputStream;
            Intrinsics.checkNotNull(commandOut);
            PtpIpSession.writeFrame(session, commandOut, 1, requestBytes);
            DataInputStream commandIn = session.inputStream;
            Intrinsics.checkNotNull(commandIn);
            // readPacket returns a Pair of packet type and payload, and both are unpacked below.
            Pair reply = PtpIpSession.readPacket(session, commandIn);
            int packetType = ((Number) reply.first).intValue();
            byte[] payload = (byte[]) reply.second;
            commandSocket.setSoTimeout(20000);
            log.log("ptpip", "<- " + PtpIpSession.commandName(session, packetType) + " (" + payload.length + " bytes): " + x2.k_2.M(payload, new SwitchLambda(10)));
            // Type 5 is InitFail. With fewer than 4 payload bytes the reason is -1, which %08X on
            // a long prints as FFFFFFFFFFFFFFFF.
            if (packetType == 5) {
               long reason;
               if (payload.length >= 4) {
                  reason = new PtpBuffer(payload).readUInt32();
               } else {
                  reason = -1L;
               }

               log.log("ptpip", String.format("InitFail reason=0x%08X (" + PtpIpSession.reasonText(session, reason) + ")", reason));
               // Flags value 2 drops the cause and leaves bit 4 clear, so this exception stays
               // retryable (true); the same holds at 130 and 155.
               throw new PtpIpException("Camera refused the connection (InitFail, " + PtpIpSession.reasonText(session, reason) + ")", null, true, 2);
            }

            if (packetType != 2) {
               throw new PtpIpException("Unexpected packet type " + packetType + " during init", null, true, 2);
            }

            // The ack payload is a UInt32 connection number, a 16-byte responder GUID and then the
            // responder name, which is read at the resulting position.
            PtpBuffer ack = new PtpBuffer(payload);
            long connectionNumber = ack.readUInt32();
            // skip the responder GUID
            ack.position += 16;
            log.log("ptpip", "InitCommandAck conn=#" + connectionNumber + " responder=\"" + PtpIpSession.readString(session, ack) + "\"");
            // The event socket uses the same host, port, no-delay setting and connect timeout as
            // the command socket.
            Socket eventSocket = socketFactory.createSocket();
            eventSocket.setTcpNoDelay(true);
            eventSocket.setSoTimeout(20000);
            eventSocket.connect(new InetSocketAddress(host, session.port), timeoutMs);
            SocketAddress eventLocalAddress = eventSocket.getLocalSocketAddress();
            SocketAddress eventRemoteAddress = eventSocket.getRemoteSocketAddress();
            log.log("ptpip", "event socket up: " + eventLocalAddress + " -> " + eventRemoteAddress);
            session.eventSocket = eventSocket;
            // Only the event socket is kept in the session; these two streams live just for this
            // handshake.
            OutputStream eventOut = eventSocket.getOutputStream();
            DataInputStream eventIn = new DataInputStream(eventSocket.getInputStream());
            Intrinsics.checkNotNull(eventOut);
            ByteWriter eventRequest = new ByteWriter(1);
            // The connection number from the command ack links this event channel to the command
            // channel.
            eventRequest.writeUInt32(connectionNumber);
            PtpIpSession.writeFrame(session, eventOut, 3, eventRequest.toByteArray());
            // Only the reply type is checked; the event ack payload is read and discarded.
            int eventPacketType = ((Number) PtpIpSession.readPacket(session, eventIn).first).intValue();
            log.log("ptpip", "<- " + PtpIpSession.commandName(session, eventPacketType) + " (event channel)");
            if (eventPacketType != 4) {
               throw new PtpIpException("Unexpected packet type " + eventPacketType + " during event-channel init", null, true, 2);
            }

            log.log("ptpip", "transport open OK");
            return Unit.INSTANCE;
         } catch (PtpIpException e) {
            // This catch must stay before the IOException catch: PtpIpException extends
            // IOException and would otherwise be re-wrapped as an I/O failure.
            PtpIpSession.closeSockets(session);
            DebugLog.INSTANCE.log("ptpip", "OPEN FAILED (protocol): " + e.getMessage());
            throw e;
         } catch (IOException e) {
            PtpIpSession.closeSockets(session);
            DebugLog.INSTANCE.log("ptpip", "OPEN FAILED (io): " + e.getClass().getSimpleName() + ": " + e.getMessage());
            String message = e.getMessage();
            String hint;
            // The hint is chosen from the message, and both checks are case-sensitive.
            // ECONNREFUSED gets the Bluetooth/mode hint, an EOFException gets the pairing hint,
            // any other message containing "reset" also gets the pairing hint, and everything else
            // gets an empty hint.
            if (message != null && StringsKt.contains(message, "ECONNREFUSED", false)) {
               hint = " The camera is reachable but is not accepting PTP connections in this mode - turn the camera's Bluetooth OFF, or use Network menu → Connect to computer → Wi-Fi (direct/AP mode).";
            } else if (!(e instanceof EOFException)) {
               String resetMessage = e.getMessage();
               if (resetMessage == null || !StringsKt.contains(resetMessage, "reset", false)) {
                  hint = "";
               } else {
                  hint = " The camera accepted the socket then closed it - it likely wants pairing first. Watch the camera screen for a confirmation prompt during connect.";
               }
            } else {
               hint = " The camera accepted the socket then closed it - it likely wants pairing first. Watch the camera screen for a confirmation prompt during connect.";
            }

            String failure = e.getMessage();
            // Flags value 4 keeps e as the cause and forces retryable to false. Example message:
            // "Could not connect to host:15740 - Connection reset." plus the pairing hint, and a
            // null message prints as "null.".
            throw new PtpIpException("Could not connect to " + session.host + ":" + session.port + " - " + failure + "." + hint, e, false, 4);
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows checked exceptions without declaring them, as Kotlin callers expect.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is rethrown unchanged and the method
      // never returns normally. The RuntimeException return type only lets callers write "throw
      // sneakyThrow(...)".
      throw (T) thrown;
   }
}
