/*
 * A GradientDrawable that records its fill colour in drawableState as well as applying it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/** A shape filled with a fill colour (MaterialShapeDrawable). */
public class TintHolder extends GradientDrawable {
   public final State drawableState = new State();

   public void setFillColor(ColorStateList fillColor) {
      // Stored first and then applied through setColor(ColorStateList), so the recorded and drawn
      // colours stay in step.
      drawableState.fillColor = fillColor;
      setColor(fillColor);
   }

   /** The drawable's state: its fill colour, or null. */
   public static final class State {
      public ColorStateList fillColor;
   }
}
