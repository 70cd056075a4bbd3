/*
 * Runs deferred drawer work chosen by kind; only kind 7 does anything, reading the drawer layout,
 * edge gravity and drag helper from the DrawerEdgeCallback held as target.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A deferred drawer task; kind 7 peeks the drawer at a DrawerEdgeCallback's edge: an unlocked
 * drawer less visible than the edge strip slides in by the strip's width, and the other drawer
 * closes.
 */
public final class PeekRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public PeekRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void run() {
      if (kind != 7) {
         return;
      }
      DrawerEdgeCallback callback = (DrawerEdgeCallback) target;
      DrawerLayout layout = callback.drawerLayout;
      View drawer = layout.findDrawerWithGravity(callback.edgeGravity);
      // A missing drawer, or one whose lock mode isn't unlocked (0), is left alone.
      if (drawer == null || layout.getDrawerLockMode(drawer) != 0) {
         return;
      }
      int peek = callback.dragHelper.edgeSize;
      boolean left = callback.edgeGravity == Gravity.LEFT;
      // The left edge at which peek pixels show: a 300-wide left drawer with a 20-pixel edge gives
      // -280; a right drawer in a 1080-wide layout gives 1060.
      int peekLeft = left ? peek - drawer.getWidth() : layout.getWidth() - peek;
      // Only a drawer showing less than the peek is moved, so an open or already peeking drawer
      // isn't pulled back.
      if (left ? drawer.getLeft() < peekLeft : drawer.getLeft() > peekLeft) {
         callback.dragHelper.capturedView = drawer;
         callback.dragHelper.settleCapturedViewAt(peekLeft, drawer.getTop());
         ((DrawerParams) drawer.getLayoutParams()).isPeeking = true;
         layout.invalidate();
         // Closes the drawer on the opposite side so both never show at once.
         View other = layout.findDrawerWithGravity(left ? Gravity.RIGHT : Gravity.LEFT);
         if (other != null) {
            layout.closeDrawer(other, true);
         }
      }
   }
}
