/*
 * Collects insets into one platform WindowInsets.Builder and wraps each built result in a
 * WindowInsetsCompat.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Builds platform window insets from the insets set on it.
 */
public class InsetsBuilderLegacy extends AbstractRectLayout {
   public final WindowInsets.Builder builder = new WindowInsets.Builder();

   @Override
   public void applyCombined(InsetPair insets) {
      // Combined insets become the system window insets, while applyExtra below sets the stable
      // insets.
      builder.setSystemWindowInsets(Insets.of(insets.left, insets.top, insets.right, insets.bottom));
   }

   @Override
   public void applyExtra(InsetPair insets) {
      builder.setStableInsets(Insets.of(insets.left, insets.top, insets.right, insets.bottom));
   }

   @Override
   public WindowInsetsCompat getProvider() {
      apply();
      // The builder is a reused final field, so each build reflects everything set on it so far.
      return new WindowInsetsCompat(builder.build());
   }
}
