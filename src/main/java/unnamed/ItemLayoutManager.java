/*
 * Records a scroll axis and the RecyclerView it is set on. Scroll ability follows the axis, and
 * child lookups go to that view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list's layout manager (LinearLayoutManager): the list lines its children up along one axis. */
public class ItemLayoutManager {
   public final boolean horizontal;
   /** The list this manager is set on, or null. */
   public RecyclerView recyclerView;

   public ItemLayoutManager(boolean horizontal) {
      this.horizontal = horizontal;
   }

   public int childCount() {
      // With no list set the count is 0, so a loop over the children does nothing.
      return recyclerView == null ? 0 : recyclerView.getChildCount();
   }

   public View childAt(int index) {
      // Unlike childCount, this requires recyclerView to be set.
      return recyclerView.getChildAt(index);
   }

   public boolean canScrollHorizontally() {
      return horizontal;
   }

   public boolean canScrollVertically() {
      return !horizontal;
   }
}
