/*
 * Performs one PTP transaction over the bulk endpoints that the open step stored on the transport.
 * It takes the next transaction id from the transport's counter, writes a command container and,
 * when a payload is given, a data container. It then reads containers until a response container
 * arrives. The last data container received before the response becomes the result's data,
 * returned with the response code and parameters as a PtpResult. Missing connection or endpoints,
 * failed reads, containers shorter than the 12-byte header and unknown container types all end in
 * IOException.
 */
package app.usb.ptp;

import app.bytes.PtpBuffer;
import app.bytes.PtpResult;
import app.log.DebugLog;
import app.log.SwitchLambda;
import app.packet.ByteWriter;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds one request: the op code, the 32-bit parameters as Numbers, and an optional outgoing
 * payload, where null means there is no data phase.
 */
public final class PtpTransactionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UsbTransport transport;
   public final List params;
   public final int opCode;
   public final byte[] dataOut;

   public PtpTransactionContinuation(UsbTransport transport, List params, int opCode, byte[] dataOut, Continuation completion) {
      super(2, completion);
      this.transport = transport;
      this.params = params;
      this.opCode = opCode;
      this.dataOut = dataOut;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope)p1;
      // Unlike the open step, this returns invokeSuspend's value, which is the PtpResult.
      return ((PtpTransactionContinuation)this.create(scope, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int opCode = this.opCode;
      byte[] dataOut = this.dataOut;
      return new PtpTransactionContinuation(this.transport, this.params, opCode, dataOut, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         UsbTransport transport = this.transport;
         UsbDeviceConnection conn = transport.connection;
         if (conn == null) {
            throw new IOException("USB transport not open");
         }

         UsbEndpoint out = transport.outEndpoint;
         if (out == null) {
            throw new IOException("USB transport not open");
         }

         UsbEndpoint in = transport.inEndpoint;
         if (in == null) {
            throw new IOException("USB transport not open");
         }

         // The counter is read and then advanced, so a counter at 5 sends tid 5 and leaves 6 for
         // the next call.
         long tid = transport.lastActivity;
         transport.lastActivity = 1L + tid;

         // Command container: length, type 1, op code, transaction id, params.
         ByteWriter cmd = new ByteWriter(1);
         List params = this.params;
         // The length covers the 12-byte header plus 4 bytes per parameter; for example, two
         // parameters give 20.
         cmd.writeUInt32(params.size() * 4L + 12L);
         cmd.writeUInt16(1);
         int opCode = this.opCode;
         cmd.writeUInt16(opCode);
         cmd.writeUInt32(tid);
         Iterator iterator = params.iterator();
         while (iterator.hasNext()) {
            cmd.writeUInt32(((Number)iterator.next()).longValue());
         }

         DebugLog log = DebugLog.INSTANCE;
         Object[] args = new Object[3];
         args[0] = opCode;
         args[1] = tid;
         args[2] = x2.l_2.X(this.params, ",", "[", "]", new SwitchLambda(13), 24);
         log.log("usb", String.format("-> op 0x%04X tid=%d params=%s", Arrays.copyOf(args, 3)));
         // The command is written before the data container, and both carry the same op code and
         // tid.
         UsbTransport.bulkWrite(transport, conn, out, cmd.toByteArray());

         byte[] dataOut = this.dataOut;
         if (dataOut != null) {
            // Data container: length, type 2, op code, transaction id, payload.
            ByteWriter data = new ByteWriter(1);
            // The header is added to the payload size; for example, a 100-byte payload gives a
            // length of 112.
            data.writeUInt32(dataOut.length + 12L);
            data.writeUInt16(2);
            data.writeUInt16(opCode);
            data.writeUInt32(tid);
            data.writeBytes(dataOut);
            UsbTransport.bulkWrite(transport, conn, out, data.toByteArray());
         }

         byte[] dataIn = null;
         byte[] packetBytes;
         while (true) {
            byte[] chunk = new byte[16384];
            // Each read fills a 16 KiB buffer with an 8-second timeout, and a negative count means
            // the transfer failed.
            int read = conn.bulkTransfer(in, chunk, 16384, 8000);
            if (read < 0) {
               throw new IOException("USB bulk read failed");
            }

            // The first four bytes of the first chunk give the container's declared length; a read
            // shorter than four bytes is treated as complete.
            int total = read >= 4 ? (int)new PtpBuffer(chunk).readUInt32() : read;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bos.write(chunk, 0, read);

            // Reads continue until the declared length is reached, and a zero or failed follow-up
            // read stops early, keeping the partial container.
            while (bos.size() < total && read > 0) {
               int more = conn.bulkTransfer(in, chunk, 16384, 8000);
               if (more <= 0) {
                  break;
               }

               bos.write(chunk, 0, more);
            }

            packetBytes = bos.toByteArray();
            // An empty read is ignored and a new read is started.
            if (packetBytes.length == 0) {
               continue;
            }

            // One to eleven bytes cannot hold a header, so the loop exits to the short-container
            // error below.
            if (packetBytes.length < 12) {
               break;
            }

            PtpBuffer packet = new PtpBuffer(packetBytes);
            long length = packet.readUInt32();
            int type = packet.readUInt16();
            int code = packet.readUInt16();
            packet.readUInt32();
            // Type 2 is a data container, type 3 the response container.
            if (type != 2) {
               if (type != 3) {
                  throw new IOException("Unexpected USB container type " + type);
               }

               ListBuilder builder = l1.f_2.u();
               // Each remaining whole 4-byte word becomes a response parameter, and fewer than
               // four leftover bytes are ignored.
               while (((byte[])packet.bytes).length - packet.position >= 4) {
                  long param = packet.readUInt32();
                  builder.add(param);
               }

               ListBuilder respParams = l1.f_2.m(builder);
               DebugLog responseLog = DebugLog.INSTANCE;
               String suffix;
               if (dataIn != null) {
                  suffix = " dataIn=" + dataIn.length + "B";
               } else {
                  suffix = "";
               }

               responseLog.log("usb", String.format("<- resp 0x%04X tid=%d%s", Arrays.copyOf(new Object[]{code, tid, suffix}, 3)));
               return new PtpResult(code, respParams, dataIn);
            }

            // The payload runs from byte 12 to the declared length, clamped to the bytes actually
            // read; for example, a declared 500 with 300 read gives bytes 12 to 300. The loop then
            // reads the next container.
            dataIn = ArraysKt.copyOfRange(packetBytes, 12, RangesKt.coerceIn((int)length, 12, packetBytes.length));
         }

         // This is reached only through the break for containers of one to eleven bytes.
         throw new IOException("Short USB container (" + packetBytes.length + " bytes)");
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows checked exceptions unchanged.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
