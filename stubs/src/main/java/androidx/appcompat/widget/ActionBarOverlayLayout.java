// Stand-in for AppCompat's ActionBarOverlayLayout: the window content with the action bar (its
// first child) over it, which may slide away as the content scrolls.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
   public boolean hideOnContentScroll;

   public ActionBarOverlayLayout(Context context) {
      super(context);
   }

   /** Turns hiding on scroll on or off; off brings the bar fully back. */
   public void setHideOnContentScrollEnabled(boolean enabled) {
      // Stored only: this stub never slides the bar as content scrolls, unlike AppCompat's layout.
      hideOnContentScroll = enabled;
      if (!enabled && getChildCount() > 0) {
         getChildAt(0).setTranslationY(0);
      }
   }
}
