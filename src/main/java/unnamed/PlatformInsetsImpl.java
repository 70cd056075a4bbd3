/*
 * Answers inset queries by reading the wrapped platform WindowInsets: each getter copies four
 * sides into a new InsetPair in left, top, right, bottom order, and each consume call wraps the
 * platform's consumed copy in a new WindowInsetsCompat. The compat insets passed in go to the base
 * class. The platform object itself is never changed, since the platform consume methods return
 * new insets.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Insets over the platform's WindowInsets.
 */
public class PlatformInsetsImpl extends WindowInsetsImpl {
   public final WindowInsets platform;

   public PlatformInsetsImpl(WindowInsetsCompat insets, WindowInsets platform) {
      super(insets);
      this.platform = platform;
   }

   @Override
   public InsetPair getSystemWindowInsets() {
      return new InsetPair(platform.getSystemWindowInsetLeft(), platform.getSystemWindowInsetTop(), platform.getSystemWindowInsetRight(), platform.getSystemWindowInsetBottom());
   }

   @Override
   public InsetPair getStableInsets() {
      return new InsetPair(platform.getStableInsetLeft(), platform.getStableInsetTop(), platform.getStableInsetRight(), platform.getStableInsetBottom());
   }

   @Override
   public WindowInsetsCompat consumeSystemWindowInsets() {
      // Callers must use the returned wrapper; this object still reports the unconsumed insets.
      return new WindowInsetsCompat(platform.consumeSystemWindowInsets());
   }

   @Override
   public WindowInsetsCompat consumeStableInsets() {
      return new WindowInsetsCompat(platform.consumeStableInsets());
   }

   @Override
   public WindowInsetsCompat consumeDisplayCutout() {
      return new WindowInsetsCompat(platform.consumeDisplayCutout());
   }

   @Override
   public boolean isConsumed() {
      return platform.isConsumed();
   }

   @Override
   public boolean isRound() {
      return platform.isRound();
   }
}
