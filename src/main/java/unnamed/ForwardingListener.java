/*
 * A touch listener base class that moves a gesture from its source view to a popup's list. Until
 * forwarding starts, each event is checked for a move beyond the view's bounds plus the touch
 * slop, and the subclass's onForwardingStarted then decides whether forwarding begins. While
 * forwarding, events go to forward(). When forward() reports the gesture over, onForwardingStopped
 * dismisses the popup.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * Turns a press that drags off a view into a gesture in the popup it opens (ForwardingListener):
 * once the finger leaves the view, onForwardingStarted() may open the popup, and the rest of the
 * gesture goes to the popup's list; lifting over an item picks it.
 */
public abstract class ForwardingListener implements View.OnTouchListener {
   private final View source;
   private final int touchSlop;
   private boolean forwarding;

   public ForwardingListener(View source) {
      this.source = source;
      source.setLongClickable(true);
      // The slop, in pixels for this display, is used as a margin around the view's bounds.
      touchSlop = ViewConfiguration.get(source.getContext()).getScaledTouchSlop();
   }

   public abstract ShowablePopup getPopup();

   /** Opens the popup; true if forwarding should start. */
   public abstract boolean onForwardingStarted();

   /** The gesture ended: dismisses the popup; true if forwarding may stop. */
   public boolean onForwardingStopped() {
      ShowablePopup popup = getPopup();
      if (popup != null && popup.isShowing()) {
         popup.dismiss();
      }
      return true;
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      boolean wasForwarding = forwarding;
      if (wasForwarding) {
         // Forwarding continues while forward() accepts events; once it refuses, forwarding
         // continues only if onForwardingStopped returns false.
         forwarding = forward(event) || !onForwardingStopped();
      } else {
         float x = event.getX();
         float y = event.getY();
         // Only a MOVE counts, and only if it lands more than the slop outside the view. With
         // width 100 and slop 8, x = 108 leaves but x = 107 does not.
         boolean left = event.getActionMasked() == MotionEvent.ACTION_MOVE
               && (x < -touchSlop || y < -touchSlop || x >= source.getWidth() + touchSlop || y >= source.getHeight() + touchSlop);
         forwarding = left && onForwardingStarted();
         if (forwarding) {
            // The source gets a CANCEL copy of the event so it drops its own press state; the copy
            // is recycled, and the original event is left untouched.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            source.onTouchEvent(cancel);
            cancel.recycle();
         }
      }
      // The event is consumed while forwarding, and also for the event that ended forwarding.
      return forwarding || wasForwarding;
   }

   /** Hands the event to the popup's list; false once the gesture is over or there is no list. */
   private boolean forward(MotionEvent event) {
      ShowablePopup popup = getPopup();
      // A popup that is missing or not showing counts as having no list.
      ListView list = popup == null || !popup.isShowing() ? null : popup.getListView();
      if (list == null || !list.isShown()) {
         return false;
      }
      int[] sourceAt = new int[2];
      int[] listAt = new int[2];
      source.getLocationOnScreen(sourceAt);
      list.getLocationOnScreen(listAt);
      int action = event.getActionMasked();
      if (action == MotionEvent.ACTION_UP) {
         // Event coordinates are relative to the source, so adding the source's screen position
         // and subtracting the list's gives list-relative coordinates. For example, x 10 with the
         // source at 200 and the list at 150 gives 60.
         int position = list.pointToPosition((int) event.getX() + sourceAt[0] - listAt[0], (int) event.getY() + sourceAt[1] - listAt[1]);
         if (position >= 0) {
            // getChildAt takes an index among the visible children, so the first visible position
            // is subtracted.
            list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
         }
      }
      // UP and CANCEL end the gesture; every other action keeps forwarding.
      return action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
   }
}
