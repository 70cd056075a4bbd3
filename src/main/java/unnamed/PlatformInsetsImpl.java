package unnamed;

import android.view.WindowInsets;

/**
 * Insets over the platform's WindowInsets.
 */
public class PlatformInsetsImpl extends WindowInsetsImpl {
   public final WindowInsets platform;

   public PlatformInsetsImpl(ConnectionContext insets, WindowInsets platform) {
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
   public ConnectionContext consumeSystemWindowInsets() {
      return new ConnectionContext(platform.consumeSystemWindowInsets());
   }

   @Override
   public ConnectionContext consumeStableInsets() {
      return new ConnectionContext(platform.consumeStableInsets());
   }

   @Override
   public ConnectionContext consumeDisplayCutout() {
      return new ConnectionContext(platform.consumeDisplayCutout());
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
