/*
 * Returns the platform's scroll-in-direction action constant, which exists only from API 34, so
 * callers need an SDK check before calling it.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Platform accessibility actions of API 34.
 */
public final class AccessibilityActionsApi34 {
   public static AccessibilityNodeInfo.AccessibilityAction getActionScrollInDirection() {
      return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
   }
}
