/*
 * Layout parameters with margins plus a guideline's position as a start offset, end offset or
 * fraction, each -1 while unset.
 */
package unnamed;

import android.view.ViewGroup;

/** A constraint layout child's parameters (ConstraintLayout.LayoutParams): a guideline's position. */
public class ConstraintParams extends ViewGroup.MarginLayoutParams {
   /** Distance from the start in pixels, or -1. */
   public int guideBegin = -1;
   /** Distance from the end in pixels, or -1. */
   public int guideEnd = -1;
   /** Position as a fraction of the parent, or -1. */
   public float guidePercent = -1f;

   public ConstraintParams(int width, int height) {
      super(width, height);
   }
}
