/*
 * Wrapper whose behaviour comes from impl. The no-argument constructor installs the base
 * WindowInsetsImpl, the platform constructor installs a PlatformInsetsImpl, and every query
 * delegates to impl.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

/**
 * Window insets: empty ones, or the platform's.
 */
public class WindowInsetsCompat {
   public WindowInsetsImpl impl;
   /** The insets the builders read; these ones. */
   public final WindowInsetsCompat source = this;

   public WindowInsetsCompat() {
      impl = new WindowInsetsImpl(this);
   }

   public WindowInsetsCompat(WindowInsets platform) {
      impl = new PlatformInsetsImpl(this, platform);
   }

   /** The platform insets, or consumed ones when these have none. */
   public WindowInsets toWindowInsets() {
      // Empty insets have no platform object, so they convert to CONSUMED.
      return impl instanceof PlatformInsetsImpl platform ? platform.platform : WindowInsets.CONSUMED;
   }

   public InsetPair insetFor(int type) {
      return impl.getInsets(type);
   }

   public List<Rect> mainRectsFor(int type) {
      return impl.getBoundingRects(type);
   }

   public List<Rect> altRectsFor(int type) {
      return impl.getBoundingRectsIgnoringVisibility(type);
   }

   public int getSystemWindowInsetLeft() {
      // Each of these getters asks impl for the system window insets again and reads a single
      // side.
      return impl.getSystemWindowInsets().left;
   }

   public int getSystemWindowInsetTop() {
      return impl.getSystemWindowInsets().top;
   }

   public int getSystemWindowInsetRight() {
      return impl.getSystemWindowInsets().right;
   }

   public int getSystemWindowInsetBottom() {
      return impl.getSystemWindowInsets().bottom;
   }
}
