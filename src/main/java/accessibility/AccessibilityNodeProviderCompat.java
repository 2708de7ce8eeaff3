/*
 * Adapts an androidx node provider to the platform AccessibilityNodeProvider that the framework
 * calls, converting nodes in both directions. Node queries go to the host, and the compat nodes it
 * returns are unwrapped into platform nodes, with a null result passed back as null. Action
 * requests are forwarded unchanged, and extra-data requests wrap the platform node so the host can
 * fill it in compat form.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderCompat extends AccessibilityNodeProvider {
   /**
    * Written fully qualified because this class shares its simple name with the androidx class.
    */
   public final androidx.core.view.accessibility.AccessibilityNodeProviderCompat mHost;

   public AccessibilityNodeProviderCompat(androidx.core.view.accessibility.AccessibilityNodeProviderCompat host) {
      this.mHost = host;
   }

   @Override
   public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
      AccessibilityNodeInfoCompat node = this.mHost.createAccessibilityNodeInfo(virtualViewId);
      if (node == null) {
         return null;
      }

      return node.unwrap();
   }

   @Override
   public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
      return this.mHost.performAction(virtualViewId, action, arguments);
   }

   @Override
   public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
      // Text search never reaches the host and always reports null.
      return null;
   }

   @Override
   public final AccessibilityNodeInfo findFocus(int focus) {
      AccessibilityNodeInfoCompat node = this.mHost.findFocus(focus);
      if (node == null) {
         return null;
      }

      return node.unwrap();
   }

   @Override
   public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
      AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.wrap(info);
      this.mHost.addExtraDataToAccessibilityNodeInfo(virtualViewId, node, extraDataKey, arguments);
   }
}
