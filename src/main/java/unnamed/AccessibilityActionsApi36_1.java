/*
 * Builds an AccessibilityAction for a fixed platform id with a null label, for use only where that
 * id exists.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Platform accessibility actions of API 36.1.
 */
public final class AccessibilityActionsApi36_1 {
   /**
    * The platform action with id 16908383 (android.R.id of API 36.1).
    */
   public static AccessibilityNodeInfo.AccessibilityAction getAction16908383() {
      return new AccessibilityNodeInfo.AccessibilityAction(16908383, null);
   }
}
