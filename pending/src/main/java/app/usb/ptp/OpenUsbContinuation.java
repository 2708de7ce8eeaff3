/*
 * Opens the camera's USB session inside a coroutine and fills in the shared UsbTransport. It logs
 * the device, picks the first still-image interface, collects that interface's bulk IN and OUT
 * endpoints, opens the device through the transport's USB manager and claims the interface. It
 * then stores the connection, interface, endpoints and product name on the transport, where later
 * transactions read them. For that reason this step must finish before any transaction runs. Each
 * failure is raised as an IOException with a hint for the user, and the body has no suspension
 * point.
 */
package app.usb.ptp;

import app.log.DebugLog;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OpenUsbContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UsbTransport transport;

   public OpenUsbContinuation(UsbTransport transport, Continuation completion) {
      super(2, completion);
      this.transport = transport;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope)p1;
      // A fresh instance bound to the caller's continuation runs the body, and invokeSuspend's
      // value is dropped, so callers always get Unit or an exception.
      OpenUsbContinuation continuation = (OpenUsbContinuation)this.create(scope, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new OpenUsbContinuation(this.transport, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // A failed result delivered on resume is rethrown before any USB work starts.
         ResultKt.throwOnFailure(result);
         DebugLog log = DebugLog.INSTANCE;
         Object[] args = new Object[2];
         UsbTransport transport = this.transport;
         String format = "opening " + transport.device.getDeviceName() + " vid=0x%04X pid=0x%04X";
         // Both IDs are printed as four hex digits; for example, vendor 1200 logs as vid=0x04B0.
         args[0] = transport.device.getVendorId();
         args[1] = transport.device.getProductId();
         log.log("usb", String.format(format, Arrays.copyOf(args, 2)));

         UsbDevice device = transport.device;
         int interfaceCount = device.getInterfaceCount();
         UsbInterface ptpInterface = null;
         // The scan stops at the first still-image interface, and any later ones are ignored.
         for (int index = 0; index < interfaceCount; index++) {
            UsbInterface candidate = device.getInterface(index);
            if (candidate.getInterfaceClass() == UsbConstants.USB_CLASS_STILL_IMAGE) {
               ptpInterface = candidate;
               break;
            }
         }

         if (ptpInterface == null) {
            throw new IOException("No PTP (still-image) interface on this USB device - is the camera in PTP/MTP mode?");
         }

         UsbEndpoint in = null;
         UsbEndpoint out = null;
         int endpointCount = ptpInterface.getEndpointCount();
         // If several bulk endpoints share a direction, the last one found is kept.
         for (int index = 0; index < endpointCount; index++) {
            UsbEndpoint ep = ptpInterface.getEndpoint(index);
            // Only bulk endpoints carry PTP containers.
            if (ep.getType() == 2) {
               if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
                  in = ep;
               } else {
                  out = ep;
               }
            }
         }

         // Both directions are required, because a transaction writes commands out and reads data
         // and responses in.
         if (in == null || out == null) {
            throw new IOException("PTP interface is missing bulk endpoints");
         }

         // openDevice returns null when the device cannot be opened, typically because the app has
         // no USB permission for it.
         UsbDeviceConnection conn = transport.usbManager.openDevice(transport.device);
         if (conn == null) {
            throw new IOException("Could not open the USB device (permission?)");
         }

         // The force flag lets the claim detach a kernel driver; on failure the connection just
         // opened is closed so it is not left dangling.
         if (!conn.claimInterface(ptpInterface, true)) {
            conn.close();
            throw new IOException("Could not claim the camera's USB interface (another app using it?)");
         }

         // The transport is updated only after every check has passed, so a failed open leaves its
         // earlier fields as they were.
         transport.connection = conn;
         transport.usbInterface = ptpInterface;
         transport.inEndpoint = in;
         transport.outEndpoint = out;
         transport.label = transport.device.getProductName();
         DebugLog.INSTANCE.log("usb", "interface claimed; bulk in/out ready (" + transport.label + ")");
         return Unit.INSTANCE;
      } catch (Throwable e) {
         // Lets IOException leave invokeSuspend, which declares no checked exceptions, without
         // wrapping it.
         throw rethrow(e);
      }
   }

   // Rethrows checked exceptions unchanged.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
