/*
 * Turns scroll callbacks into one snap per gesture. Any movement sets scrolled, and the next idle
 * state clears it and asks the helper to snap.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Listens to the pager's list: when it goes idle after moving, the helper snaps it. */
public final class SnapScrollListener {
   public final PageSnapHelper helper;
   public boolean scrolled;

   public SnapScrollListener(PageSnapHelper helper) {
      this.helper = helper;
   }

   /** States: 0 idle, 1 dragging, 2 settling. */
   public void onScrollStateChanged(RecyclerView recyclerView, int state) {
      if (state == 0 && scrolled) {
         // Cleared before snapping, so an idle state with no movement since then does not snap
         // again.
         scrolled = false;
         helper.snapToTarget();
      }
   }

   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      if (dx != 0 || dy != 0) {
         scrolled = true;
      }
   }
}
