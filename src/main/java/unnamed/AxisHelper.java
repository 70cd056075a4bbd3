/*
 * Abstract one-axis measurements of a layout manager's list and its children; a subclass answers
 * for one direction, so code written against it works the same horizontally or vertically.
 */
package unnamed;

import android.view.View;

/** Measures a layout manager's list and children along one axis (OrientationHelper). */
public abstract class AxisHelper {
   public final ItemLayoutManager layoutManager;

   protected AxisHelper(ItemLayoutManager layoutManager) {
      this.layoutManager = layoutManager;
   }

   /** Where the list's content starts: its start padding. */
   public abstract int startAfterPadding();

   /** The list's length without its padding. */
   public abstract int totalSpace();

   /** The child's start (the list's children have no margins or decorations). */
   public abstract int decoratedStart(View child);

   /** The child's length. */
   public abstract int decoratedSize(View child);
}
