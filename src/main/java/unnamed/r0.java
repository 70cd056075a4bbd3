package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Platform accessibility actions of API 34.
 */
public final class r0 {
   public static AccessibilityNodeInfo.AccessibilityAction a() {
      return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
   }
}
