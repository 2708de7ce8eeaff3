/*
 * Waits for the USB permission broadcast for one device and resumes a suspended coroutine with the
 * outcome, granted or denied.
 */
package app.usb.ptp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;

import app.log.DebugLog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class PermissionReceiver extends BroadcastReceiver {
   public final CancellableContinuation<Boolean> continuation;
   public final UsbDevice device;
   public final UsbDeviceFinder owner;

   public PermissionReceiver(UsbDeviceFinder owner, UsbDevice device, CancellableContinuation<Boolean> continuation) {
      super();
      this.owner = owner;
      this.device = device;
      this.continuation = continuation;
   }

   @Override
   public final void onReceive(Context ctx, Intent intent) {
      // Broadcasts with any other action are ignored, and the receiver stays registered for them.
      if (Intrinsics.areEqual(intent.getAction(), "com.example.nikonautomator.USB_PERMISSION")) {
         // The receiver unregisters itself on the first matching broadcast, so at most one outcome
         // is delivered.
         this.owner.context.unregisterReceiver(this);
         // A missing extra counts as denied.
         boolean granted = intent.getBooleanExtra("permission", false);
         DebugLog.INSTANCE.log("usb", "permission " + (granted ? "granted" : "denied") + " for " + this.device.getDeviceName());
         CancellableContinuation<Boolean> continuation = this.continuation;
         // Resume the waiting caller only if it is still active.
         if (continuation.isActive()) {
            continuation.resumeWith(granted);
         }

      }
   }
}
