/*
 * Answers axis questions about the layout manager's RecyclerView and its children, using top,
 * height and vertical padding for kind 0 and left, width and horizontal padding for any other
 * kind.
 */
package unnamed;

import android.view.View;

/** AxisHelper for one axis: kind 0 vertical, 1 horizontal. */
public final class OrientedAxisHelper extends AxisHelper {
   public final int kind;

   public OrientedAxisHelper(ItemLayoutManager layoutManager, int kind) {
      super(layoutManager);
      this.kind = kind;
   }

   @Override
   public int startAfterPadding() {
      View list = layoutManager.recyclerView;
      return kind == 0 ? list.getPaddingTop() : list.getPaddingLeft();
   }

   @Override
   public int totalSpace() {
      View list = layoutManager.recyclerView;
      // Space inside the padding: a list 1000 pixels tall with 20 top and 30 bottom padding gives
      // 950.
      return kind == 0 ? list.getHeight() - list.getPaddingTop() - list.getPaddingBottom() : list.getWidth() - list.getPaddingLeft() - list.getPaddingRight();
   }

   @Override
   public int decoratedStart(View child) {
      return kind == 0 ? child.getTop() : child.getLeft();
   }

   @Override
   public int decoratedSize(View child) {
      return kind == 0 ? child.getHeight() : child.getWidth();
   }
}
