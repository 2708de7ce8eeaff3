/*
 * Wraps a platform accessibility action together with an integer id, and builds a fixed table of
 * actions once when the class loads. Each instance holds the id and a platform action object,
 * either one passed in or one the constructor builds from the id and a label. The class
 * initializer creates every table entry through the same four-argument constructor and keeps eight
 * of them in public constants. Equality and hashing work only from the wrapped action, while the
 * printed form is looked up from the id.
 */
package accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

import platform.ScrollInDirectionAction;

public final class AccessibilityActionCompat {
   public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
   public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
   public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
   public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
   public static final AccessibilityActionCompat ACTION_SCROLL_UP;
   public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
   public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
   public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;
   /**
    * Kept next to the action because toString names the instance from this id, while equals and
    * hashCode ignore it.
    */
   public final int actionId;
   /**
    * Typed as Object, but it holds a platform AccessibilityAction whenever the constructor built
    * it; it is never null after construction, because a null argument is replaced by a newly built
    * action.
    */
   public final Object action;

   static {
      // Entries with the power-of-two ids from 1 to 2097152 pass no platform object, so each one
      // wraps a new AccessibilityAction built from that id with a null label.
      new AccessibilityActionCompat((Object)null, 1, (String)null, (Class)null);
      new AccessibilityActionCompat((Object)null, 2, (String)null, (Class)null);
      new AccessibilityActionCompat((Object)null, 4, (String)null, (Class)null);
      new AccessibilityActionCompat((Object)null, 8, (String)null, (Class)null);
      new AccessibilityActionCompat((Object)null, 16, (String)null, (Class)null);
      new AccessibilityActionCompat((Object)null, 32, (String)null, (Class)null);
      ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat((Object)null, 64, (String)null, (Class)null);
      ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat((Object)null, 128, (String)null, (Class)null);
      new AccessibilityActionCompat((Object)null, 256, (String)null, MovementGranularityViewCommand.class);
      new AccessibilityActionCompat((Object)null, 512, (String)null, MovementGranularityViewCommand.class);
      new AccessibilityActionCompat((Object)null, 1024, (String)null, HtmlElementViewCommand.class);
      new AccessibilityActionCompat((Object)null, 2048, (String)null, HtmlElementViewCommand.class);
      ACTION_SCROLL_FORWARD = new AccessibilityActionCompat((Object)null, 4096, (String)null, (Class)null);
      ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat((Object)null, 8192, (String)null, (Class)null);
      new AccessibilityActionCompat((Object)null, 16384, (String)null, (Class)null);
      new AccessibilityActionCompat((Object)null, 32768, (String)null, (Class)null);
      new AccessibilityActionCompat((Object)null, 65536, (String)null, (Class)null);
      new AccessibilityActionCompat((Object)null, 131072, (String)null, SetSelectionViewCommand.class);
      new AccessibilityActionCompat((Object)null, 262144, (String)null, (Class)null);
      new AccessibilityActionCompat((Object)null, 524288, (String)null, (Class)null);
      new AccessibilityActionCompat((Object)null, 1048576, (String)null, (Class)null);
      new AccessibilityActionCompat((Object)null, 2097152, (String)null, SetTextViewCommand.class);
      // The version is read once, so every version check further down compares against the same
      // value.
      int sdkInt = Build.VERSION.SDK_INT;
      // From here on, the platform's own action constants are passed in directly, each paired with
      // the framework resource id of the same name.
      new AccessibilityActionCompat(AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, (String)null, (Class)null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, (String)null, ScrollToPositionViewCommand.class);
      ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, (String)null, (Class)null);
      ACTION_SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, (String)null, (Class)null);
      ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, (String)null, (Class)null);
      ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, (String)null, (Class)null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_PAGE_UP, android.R.id.accessibilityActionPageUp, (String)null, (Class)null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_PAGE_DOWN, android.R.id.accessibilityActionPageDown, (String)null, (Class)null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_PAGE_LEFT, android.R.id.accessibilityActionPageLeft, (String)null, (Class)null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_PAGE_RIGHT, android.R.id.accessibilityActionPageRight, (String)null, (Class)null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, (String)null, (Class)null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, (String)null, SetProgressViewCommand.class);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, (String)null, MoveWindowViewCommand.class);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_SHOW_TOOLTIP, android.R.id.accessibilityActionShowTooltip, (String)null, (Class)null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_HIDE_TOOLTIP, android.R.id.accessibilityActionHideTooltip, (String)null, (Class)null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_PRESS_AND_HOLD, android.R.id.accessibilityActionPressAndHold, (String)null, (Class)null);
      new AccessibilityActionCompat(AccessibilityAction.ACTION_IME_ENTER, android.R.id.accessibilityActionImeEnter, (String)null, (Class)null);
      // Below version 32 the conditional yields null, so the constructor falls back to building an
      // AccessibilityAction from the resource id; the entries after this one use the same pattern
      // with 33 and 34.
      new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, (String)null, (Class)null);
      new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, (String)null, (Class)null);
      new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, (String)null, (Class)null);
      new AccessibilityActionCompat(sdkInt >= 33 ? AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, (String)null, (Class)null);
      // ScrollInDirectionAction is called only on version 34 or higher; on older versions the
      // entry is built from the resource id.
      new AccessibilityActionCompat(sdkInt >= 34 ? ScrollInDirectionAction.scrollInDirectionAction() : null, android.R.id.accessibilityActionScrollInDirection, (String)null, (Class)null);
   }

   /**
    * Builds a custom action from a caller-chosen id and label, going through the main constructor
    * with no platform object.
    */
   public AccessibilityActionCompat(String label, int actionId) {
      this((Object)null, actionId, label, (Class)null);
   }

   // The argument class is accepted but not kept.
   public AccessibilityActionCompat(Object action, int actionId, String label, Class viewCommandArgumentClass) {
      this.actionId = actionId;
      // A null action makes the instance own a freshly built platform action; for example, (null,
      // 4096, null, null) yields AccessibilityAction(4096, null).
      if (action == null) {
         this.action = new AccessibilityAction(actionId, label);
      } else {
         this.action = action;
      }
   }

   /**
    * Two instances are equal when their wrapped actions are equal by the action's own equals; ids
    * and labels are not compared here.
    */
   @Override
   public final boolean equals(Object o) {
      if (o == null) {
         return false;
      } else if (!(o instanceof AccessibilityActionCompat)) {
         return false;
      } else {
         Object otherAction = ((AccessibilityActionCompat)o).action;
         Object ownAction = this.action;
         if (ownAction == null) {
            if (otherAction != null) {
               return false;
            }
         } else if (!ownAction.equals(otherAction)) {
            return false;
         }

         return true;
      }
   }

   /**
    * Mirrors equals by hashing only the wrapped action, so equal instances always share a hash.
    */
   @Override
   public final int hashCode() {
      Object ownAction = this.action;
      return ownAction != null ? ownAction.hashCode() : 0;
   }

   /**
    * Produces "AccessibilityActionCompat: " followed by the name looked up from the id; a custom
    * action labelled Archive whose id looks up as ACTION_UNKNOWN prints
    * "AccessibilityActionCompat: Archive".
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AccessibilityActionCompat: ");
      String name = AccessibilityNodeInfoCompat.actionToString(this.actionId);
      // The label replaces the looked-up name only when the lookup gives ACTION_UNKNOWN and a
      // label exists; otherwise ACTION_UNKNOWN stays in the output.
      if (name.equals("ACTION_UNKNOWN")) {
         // The cast assumes the wrapped object is a platform AccessibilityAction, which holds for
         // every instance whose action the constructor built.
         AccessibilityAction platformAction = (AccessibilityAction)this.action;
         if (platformAction.getLabel() != null) {
            name = platformAction.getLabel().toString();
         }
      }

      return builder.append(name).toString();
   }
}
