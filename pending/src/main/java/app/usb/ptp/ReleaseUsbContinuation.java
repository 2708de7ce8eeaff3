/*
 * Ends the USB session begun by the open step. It releases the claimed interface, closes the
 * connection, and then nulls the connection, interface and both endpoints on the transport. Each
 * step skips missing fields and swallows its own failure. Afterwards, transactions see the
 * transport as not open and fail with "USB transport not open". The label is left as it was.
 */
package app.usb.ptp;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReleaseUsbContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final UsbTransport transport;

   public ReleaseUsbContinuation(UsbTransport transport, Continuation completion) {
      super(2, completion);
      this.transport = transport;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope)p1;
      ReleaseUsbContinuation continuation = (ReleaseUsbContinuation)this.create(scope, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ReleaseUsbContinuation continuation = new ReleaseUsbContinuation(this.transport, completion);
      continuation.scope = value;
      return continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      UsbTransport transport = this.transport;
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;

      // Each release step swallows its own failure so the fields are always cleared.
      try {
         UsbInterface usbInterface = transport.usbInterface;
         // The interface is released only when both it and a connection exist, and this happens
         // before the connection is closed.
         if (usbInterface != null) {
            UsbDeviceConnection connection = transport.connection;
            if (connection != null) {
               connection.releaseInterface(usbInterface);
            }
         }
      } catch (Throwable e) {
         // The failure value is built and then discarded, so a release error is silently dropped.
         ResultKt.createFailure(e);
      }

      try {
         UsbDeviceConnection connection = transport.connection;
         if (connection != null) {
            connection.close();
         }
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      // These assignments run whatever happened above, so a failed close still leaves the
      // transport marked as closed.
      transport.connection = null;
      transport.usbInterface = null;
      transport.inEndpoint = null;
      transport.outEndpoint = null;
      return Unit.INSTANCE;
   }
}
