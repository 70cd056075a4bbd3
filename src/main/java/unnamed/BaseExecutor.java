/*
 * Holds static helpers for late-initialised properties, null-safe equality and coroutine results,
 * and gives the drag callbacks neutral defaults that capture nothing and pin views at 0, so
 * subclasses override only what they use.
 */
package unnamed;

import android.view.View;

/**
 * Base of AppExecutors and the drag callbacks, and holder of shared static checks.
 */
public class BaseExecutor {
   /** Throws: the lateinit property was read before it was set. */
   public static void throwUninitialized(String name) {
      throw new IllegalStateException("lateinit property " + name + " has not been initialized");
   }

   public static void throwUninitializedProperty(String name) {
      // Same as throwUninitialized; both always throw.
      throwUninitialized(name);
   }

   /**
    * Null-safe equality.
    */
   public static boolean areEqual(Object a, Object b) {
      return a == null ? b == null : a.equals(b);
   }

   /** Rethrows the failure a coroutine was resumed with; any other result passes. */
   public static void throwOnFailure(Object result) {
      // Only unchecked throwables are rethrown; any other value, including null, returns normally.
      if (result instanceof RuntimeException failure) {
         throw failure;
      }
      if (result instanceof Error failure) {
         throw failure;
      }
   }

   /** A scope whose launched blocks run on dispatcher. */
   public static CoroutineScope createScope(TaskDispatcher dispatcher) {
      return new CoroutineScope(dispatcher);
   }

   // The drag callback of DragHelper (ViewDragHelper.Callback): neutral defaults. Edge flags: 1 left,
   // 2 right; drag states: 0 idle, 1 dragging, 2 settling; postCloseDelayed is onEdgeTouched.

   public int getViewHorizontalDragRange(View child) {
      return 0;
   }

   public void onEdgeDragStarted(int edgeFlags, int pointerId) {
   }

   public void postCloseDelayed() {
   }

   public void onViewCaptured(View capturedChild, int activePointerId) {
   }

   public void onViewDragStateChanged(int state) {
   }

   public void onViewPositionChanged(View changedView, int left, int top) {
   }

   public void onViewReleased(View releasedChild, float xvel, float yvel) {
   }

   public boolean tryCaptureView(View child, int pointerId) {
      // false means no child is ever captured, so no drag starts unless a subclass overrides this.
      return false;
   }

   public int clampViewPositionHorizontal(View child, int left) {
      // Returning 0 holds a dragged child's left edge at 0 whatever position the drag asks for;
      // the vertical clamp below does the same for the top edge.
      return 0;
   }

   public int clampViewPositionVertical(View child, int top) {
      return 0;
   }
}
