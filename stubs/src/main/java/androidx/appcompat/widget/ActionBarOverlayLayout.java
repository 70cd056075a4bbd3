// Stand-in for AppCompat's ActionBarOverlayLayout: the window content with the action bar (its
// first child) over it; with hide-on-content-scroll on, the bar slides away as the content scrolls.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
   private boolean hideOnContentScroll;

   public ActionBarOverlayLayout(Context context) {
      super(context);
   }

   /** Turns hiding on scroll on or off; off brings the bar fully back. */
   public void setHideOnContentScrollEnabled(boolean enabled) {
      hideOnContentScroll = enabled;
      if (!enabled && getChildCount() > 0) {
         getChildAt(0).setTranslationY(0);
      }
   }

   @Override
   public boolean onStartNestedScroll(View child, View target, int axes) {
      return hideOnContentScroll && (axes & SCROLL_AXIS_VERTICAL) != 0;
   }

   @Override
   public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
      View bar = getChildAt(0);
      bar.setTranslationY(Math.max(-bar.getHeight(), Math.min(0, bar.getTranslationY() - dyConsumed)));
   }
}
