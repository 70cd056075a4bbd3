/*
 * Turns one finger's touch stream into drags of a parent's children, asking the BaseExecutor
 * callback at each step. processTouchEvent must receive every event from down to up. A mostly
 * horizontal move past the touch slop captures the child under the down point if the callback
 * accepts it, or else reports an edge drag. While dragging, each move shifts the view through the
 * callback's clamps. On release the callback gets the velocity and may call settleCapturedViewAt.
 * setState reports each change and drops the view on idle.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Drags children of a parent with one finger (ViewDragHelper): captures a view the callback
 * accepts, or reports a drag from a tracked edge, moves the captured view within the callback's
 * clamps and settles it where the callback says on release.
 */
public class DragHelper {
   /**
    * Set while dragging or settling; setState clears it whenever the state returns to 0.
    */
   public View capturedView;
   /** The parent edges watched: 1 = left, 2 = right; the edge strip is 20 dp wide. */
   public final int edges;
   public final int edgeSize;
   /** 0 idle, 1 dragging, 2 settling. */
   public int state;
   private final ViewGroup parent;
   private final BaseExecutor callback;
   /**
    * The minimum finger travel, in pixels, before a move counts as a drag.
    */
   private final int touchSlop;
   private final int maxVelocity;
   /**
    * The down point decides the slop test and which child is captured. The last point is the base
    * for each move's delta.
    */
   private float downX, downY, lastX, lastY;
   /**
    * Obtained on the first event and recycled at up or cancel, so each gesture gets its own
    * tracker.
    */
   private VelocityTracker velocityTracker;
   /**
    * The running settle. Its update listener compares against this field, so an animator that has
    * been replaced or stopped does not end the state.
    */
   private ValueAnimator settleAnimator;

   public DragHelper(ViewGroup parent, int edges, BaseExecutor callback) {
      this.parent = parent;
      this.edges = edges;
      this.callback = callback;
      ViewConfiguration configuration = ViewConfiguration.get(parent.getContext());
      touchSlop = configuration.getScaledTouchSlop();
      maxVelocity = configuration.getScaledMaximumFlingVelocity();
      // 20 dp in pixels, rounded by adding 0.5 before truncating: density 1.33 gives 26.6 + 0.5 =
      // 27.1, which becomes 27.
      edgeSize = (int) (20 * parent.getResources().getDisplayMetrics().density + 0.5f);
   }

   /**
    * Takes the view without asking tryCaptureView. The callback is told before the state becomes
    * dragging.
    */
   public void captureChildView(View child, int pointerId) {
      capturedView = child;
      callback.onViewCaptured(child, pointerId);
      setState(1);
   }

   /** Animates the captured view to the given position; false if it is already there. */
   public boolean settleCapturedViewAt(int left, int top) {
      // Needs a captured view. It is held in a local because setState(0) nulls the field when the
      // settle ends.
      View view = capturedView;
      int startLeft = view.getLeft();
      int startTop = view.getTop();
      // Any earlier settle is stopped first, so two animators never move the view at once.
      stopSettling();
      if (left == startLeft && top == startTop) {
         setState(0);
         return false;
      }
      // Each frame places the view at the start plus the rounded animated fraction of the
      // distance: fraction 0.5 on a move from left 0 to 300 puts it at 150.
      ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
      animator.addUpdateListener(a -> {
         float fraction = a.getAnimatedFraction();
         moveTo(view, startLeft + Math.round((left - startLeft) * fraction), startTop + Math.round((top - startTop) * fraction));
         // Only the animator that is still current ends the settle, returning to idle and dropping
         // the view.
         if (fraction == 1f && settleAnimator == a) {
            settleAnimator = null;
            setState(0);
         }
      });
      // The state becomes settling before start, so the first frame already sees state 2.
      settleAnimator = animator;
      setState(2);
      animator.start();
      return true;
   }

   /** Stops any settling and drops the captured view. */
   public void abort() {
      // Cancelling leaves the view wherever the animation stopped; setState(0) then drops it.
      stopSettling();
      setState(0);
   }

   public void processTouchEvent(MotionEvent event) {
      int action = event.getActionMasked();
      // A gesture whose down event was missed still gets a tracker here.
      if (velocityTracker == null) {
         velocityTracker = VelocityTracker.obtain();
      }
      velocityTracker.addMovement(event);
      float x = event.getX();
      float y = event.getY();
      // Only the first pointer is followed; x and y are its coordinates in the parent.
      int pointerId = event.getPointerId(0);
      switch (action) {
         case MotionEvent.ACTION_DOWN:
            // Clearing and re-adding keeps only this gesture's movement in the velocity.
            velocityTracker.clear();
            velocityTracker.addMovement(event);
            downX = lastX = x;
            downY = lastY = y;
            // A down inside an edge strip only calls postCloseDelayed; capture waits for movement.
            if (isAtEdge(x)) {
               callback.postCloseDelayed();
            }
            break;
         case MotionEvent.ACTION_MOVE:
            if (state == 1) {
               View view = capturedView;
               // The delta since the last event is added to the view's current position, then
               // clamped. The int cast drops fractions on each event: a finger move of 12.7 px
               // shifts the view by 12.
               int left = callback.clampViewPositionHorizontal(view, view.getLeft() + (int) (x - lastX));
               int top = callback.clampViewPositionVertical(view, view.getTop() + (int) (y - lastY));
               moveTo(view, left, top);
            } else if (Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
               View child = childUnder(downX, downY);
               // A child with zero horizontal drag range is never captured here, whatever
               // tryCaptureView would say.
               if (child != null && callback.getViewHorizontalDragRange(child) > 0 && callback.tryCaptureView(child, pointerId)) {
                  captureChildView(child, pointerId);
               } else if (isAtEdge(downX)) {
                  callback.onEdgeDragStarted(edges, pointerId);
               }
            }
            // The last point is updated on every move, so the next delta covers only new movement.
            lastX = x;
            lastY = y;
            break;
         case MotionEvent.ACTION_UP:
         case MotionEvent.ACTION_CANCEL:
            if (state == 1) {
               // Velocity in pixels per second, capped at the system's maximum fling velocity.
               velocityTracker.computeCurrentVelocity(1000, maxVelocity);
               boolean up = action == MotionEvent.ACTION_UP;
               // A cancel reports zero velocity in both directions.
               callback.onViewReleased(capturedView, up ? velocityTracker.getXVelocity() : 0, up ? velocityTracker.getYVelocity() : 0);
               // If the callback started a settle, the state is already 2 and is kept; otherwise
               // the drag ends here.
               if (state == 1) {
                  setState(0);
               }
            }
            // Recycled at every up or cancel, so the tracker is never reused across gestures.
            velocityTracker.recycle();
            velocityTracker = null;
            break;
         default:
            break;
      }
   }

   private boolean isAtEdge(float x) {
      // x is in parent coordinates. With edges 3 both strips count: for a parent 1080 px wide and
      // edgeSize 55, x below 55 or above 1025 is at an edge.
      return (edges & 1) != 0 && x < edgeSize || (edges & 2) != 0 && x > parent.getWidth() - edgeSize;
   }

   /** The topmost visible child under the point, or null. */
   private View childUnder(float x, float y) {
      // Walks from the last child to the first, because later children draw on top.
      for (int i = parent.getChildCount() - 1; i >= 0; i--) {
         View child = parent.getChildAt(i);
         // Left and top bounds are inclusive; right and bottom bounds are exclusive.
         if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
            return child;
         }
      }
      return null;
   }

   private void moveTo(View view, int left, int top) {
      int dx = left - view.getLeft();
      int dy = top - view.getTop();
      // Offsets move the view without a layout pass. The callback hears only real changes.
      view.offsetLeftAndRight(dx);
      view.offsetTopAndBottom(dy);
      if (dx != 0 || dy != 0) {
         callback.onViewPositionChanged(view, left, top);
      }
   }

   private void stopSettling() {
      ValueAnimator animator = settleAnimator;
      // The field is cleared before cancel, so the settle listener no longer treats this animator
      // as current.
      settleAnimator = null;
      if (animator != null) {
         animator.cancel();
      }
   }

   private void setState(int newState) {
      // A repeated state is not reported. Returning to 0 drops the captured view after the
      // callback has been told.
      if (state != newState) {
         state = newState;
         callback.onViewDragStateChanged(newState);
         if (newState == 0) {
            capturedView = null;
         }
      }
   }
}
