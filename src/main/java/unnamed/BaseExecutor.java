package unnamed;

import android.view.View;

/**
 * The drag callback of DragHelper (ViewDragHelper.Callback): every method has a neutral default,
 * so a subclass overrides only what it needs.
 */
public class BaseExecutor {
   /** How far the view can move horizontally; 0 means it cannot be dragged that way. */
   public int getViewHorizontalDragRange(View child) {
      return 0;
   }

   /** A drag began at the given parent edges (1 = left, 2 = right) with no view captured. */
   public void onEdgeDragStarted(int edgeFlags, int pointerId) {
   }

   /** A finger went down at an edge the helper tracks (onEdgeTouched). */
   public void postCloseDelayed() {
   }

   public void onViewCaptured(View capturedChild, int activePointerId) {
   }

   /** The helper's state changed: 0 idle, 1 dragging, 2 settling. */
   public void onViewDragStateChanged(int state) {
   }

   public void onViewPositionChanged(View changedView, int left, int top) {
   }

   public void onViewReleased(View releasedChild, float xvel, float yvel) {
   }

   public boolean tryCaptureView(View child, int pointerId) {
      return false;
   }

   public int clampViewPositionHorizontal(View child, int left) {
      return 0;
   }

   public int clampViewPositionVertical(View child, int top) {
      return 0;
   }
}
