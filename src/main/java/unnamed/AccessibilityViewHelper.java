/*
 * Forwards each get and set straight to the View's screen-reader focusable, pane title and heading
 * properties, which exist from API 28. Every call therefore needs an API 28 check first. Nothing
 * is stored here; the View itself holds each value.
 */
package unnamed;

import android.view.View;

/**
 * The accessibility properties a view holds from API 28 on.
 */
public final class AccessibilityViewHelper {
   public static boolean isScreenReaderFocusable(View view) {
      return view.isScreenReaderFocusable();
   }

   public static void setScreenReaderFocusable(View view, boolean focusable) {
      view.setScreenReaderFocusable(focusable);
   }

   public static CharSequence getPaneTitle(View view) {
      return view.getAccessibilityPaneTitle();
   }

   public static void setPaneTitle(View view, CharSequence title) {
      view.setAccessibilityPaneTitle(title);
   }

   public static boolean isHeading(View view) {
      return view.isAccessibilityHeading();
   }

   public static void setHeading(View view, boolean heading) {
      view.setAccessibilityHeading(heading);
   }
}
