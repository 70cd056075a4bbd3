// Stand-in for Material's AppBarLayout: a vertical bar whose background, with a lift-on-scroll
// colour set, fades to that colour when the bar lifts (page content scrolls under it) and back
// when it settles, tinting the status-bar foreground along when that was tinted the surface colour.
package com.google.android.material.appbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import unnamed.AppBarColorAnimator;
import unnamed.TintHolder;

public class AppBarLayout extends LinearLayout {
   /** Lift-on-scroll listeners. */
   public final ArrayList liftOnScrollListeners = new ArrayList();
   /** Lifted-state listeners. */
   public final LinkedHashSet liftedStateListeners = new LinkedHashSet();
   /** The background colour before lifting. */
   public int originalBackgroundColor;
   /** The status-bar foreground, or null. */
   public Drawable statusBarForeground;
   /** The colour the status-bar foreground was tinted with, or null. */
   public Integer statusBarForegroundOriginalColor;
   private ColorStateList liftColor;
   private Integer surfaceColor;
   private TintHolder background;
   private ValueAnimator liftAnimator;
   private boolean lifted;

   public AppBarLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      setOrientation(VERTICAL);
   }

   /** Sets the colour the background lifts to; surfaceColor is the colour key of the status-bar tint. */
   public void setLiftOnScrollColor(ColorStateList liftColor, int backgroundColor, Integer surfaceColor) {
      this.liftColor = liftColor;
      this.surfaceColor = surfaceColor;
      originalBackgroundColor = backgroundColor;
      background = new TintHolder();
      background.setFillColor(ColorStateList.valueOf(backgroundColor));
      setBackground(background);
   }

   /** Changes the lifted state; with a lift colour set the background animates to it or back. */
   public boolean setLifted(boolean lifted) {
      if (this.lifted == lifted) {
         return false;
      }
      this.lifted = lifted;
      // Lifting here changes only the background colour; Material's AppBarLayout also raises its
      // elevation through its state-list animator.
      if (liftColor != null) {
         if (liftAnimator != null) {
            liftAnimator.cancel();
         }
         liftAnimator = ValueAnimator.ofFloat(lifted ? 0f : 1f, lifted ? 1f : 0f);
         liftAnimator.setDuration(150);
         liftAnimator.addUpdateListener(new AppBarColorAnimator(this, liftColor, background, surfaceColor));
         liftAnimator.start();
      }
      return true;
   }
}
