/*
 * Animates an app bar's background color. On each animator frame it reads the Float fraction and
 * passes the app bar's original background color, that fraction and the default color of colors to
 * ProxyFactory.blendColor. The result becomes the tint holder's fill color and may also tint the
 * status bar foreground. After that, each frame walks the app bar's list and collection listener
 * containers.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {
   public final AppBarLayout appBarLayout;
   public final ColorStateList colors;
   public final TintHolder tintTarget;
   public final Integer colorKey;

   public AppBarColorAnimator(AppBarLayout appBarLayout, ColorStateList colors, TintHolder tintTarget, Integer colorKey) {
      this.appBarLayout = appBarLayout;
      this.colors = colors;
      this.tintTarget = tintTarget;
      this.colorKey = colorKey;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      AppBarLayout appBarLayout = this.appBarLayout;
      AbstractCollection collectionListeners = appBarLayout.liftedStateListeners;
      ArrayList listListeners = appBarLayout.liftOnScrollListeners;
      // The cast fails unless the animator produces Float values, so it must be a float animator.
      float fraction = (Float)animator.getAnimatedValue();
      int color = ProxyFactory.blendColor(appBarLayout.originalBackgroundColor, fraction, this.colors.getDefaultColor());
      ColorStateList colorList = ColorStateList.valueOf(color);
      TintHolder tintTarget = this.tintTarget;
      tintTarget.setFillColor(colorList);
      // The extra tint is applied only when statusBarForegroundOriginalColor equals colorKey.
      if (appBarLayout.statusBarForeground != null) {
         Integer tintedColor = appBarLayout.statusBarForegroundOriginalColor;
         if (tintedColor != null && tintedColor.equals(this.colorKey)) {
            appBarLayout.statusBarForeground.setTint(color);
         }
      }

      // Null entries are skipped while the drawable state has no fill color. The first non-null
      // entry hands off to Logger.fail and returns, so the collection listeners below are then not
      // visited.
      if (!listListeners.isEmpty()) {
         int size = listListeners.size();
         int i = 0;

         while (i < size) {
            Object listener = listListeners.get(i);
            ++i;
            if (listener == null) {
               if (tintTarget.drawableState.fillColor != null) {
                  throw null;
               }
               continue;
            }

            Logger.fail();
            return;
         }
      }

      // Only the first element of the collection is examined, and getClass acts as a null check on
      // it.
      if (!collectionListeners.isEmpty()) {
         Iterator iterator = collectionListeners.iterator();
         if (iterator.hasNext()) {
            iterator.next().getClass();
            Logger.fail();
         }
      }

   }
}
