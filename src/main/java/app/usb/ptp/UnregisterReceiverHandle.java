/*
 * Callback that unregisters a permission receiver from the finder's context and ignores any
 * failure.
 */
package app.usb.ptp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnregisterReceiverHandle implements Function1<Throwable, Unit> {
   public final UsbDeviceFinder owner;
   public final PermissionReceiver receiver;

   public UnregisterReceiverHandle(UsbDeviceFinder owner, PermissionReceiver receiver) {
      this.owner = owner;
      this.receiver = receiver;
   }

   @Override
   public final Unit invoke(Throwable value) {
      Throwable cause = (Throwable)value;
      UsbDeviceFinder owner = this.owner;
      PermissionReceiver receiver = this.receiver;

      try {
         // If the receiver has already unregistered itself after a broadcast, Android throws
         // IllegalArgumentException here, and that exception is swallowed.
         owner.context.unregisterReceiver(receiver);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      return Unit.INSTANCE;
   }
}
