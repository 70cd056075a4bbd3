// Stand-in for the AndroidX DrawerLayout widget: a ViewGroup whose children with a START/END
// layout_gravity are drawers that slide over the content from their edge; a finger at the left or
// right edge drags them out (a DragHelper and a DrawerEdgeCallback per side).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import unnamed.DragHelper;
import unnamed.DrawerEdgeCallback;
import unnamed.DrawerParams;

public class DrawerLayout extends ViewGroup {
   private static final int[] LAYOUT_ATTRS = {android.R.attr.layout_gravity};
   /** The drag state of the last drawer that changed: 0 idle, 1 dragging, 2 settling. */
   public int drawerState;
   private final DrawerEdgeCallback leftCallback = new DrawerEdgeCallback(this, Gravity.LEFT);
   private final DrawerEdgeCallback rightCallback = new DrawerEdgeCallback(this, Gravity.RIGHT);

   public DrawerLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      leftCallback.dragHelper = new DragHelper(this, 1, leftCallback);
      rightCallback.dragHelper = new DragHelper(this, 2, rightCallback);
   }

   /** The drawer's lock mode: 0 unlocked, 1 locked closed, 2 locked open. */
   public int getDrawerLockMode(View drawer) {
      return ((DrawerParams) drawer.getLayoutParams()).lockMode;
   }

   /**
    * Only stores the mode; AndroidX also closes a drawer locked closed and opens one locked open.
    */
   public void setDrawerLockMode(int lockMode, View drawer) {
      ((DrawerParams) drawer.getLayoutParams()).lockMode = lockMode;
   }

   /** Records a drawer's drag state as its DragHelper reports it. */
   public void updateDrawerState(View drawer, int state) {
      // Ignores the drawer and tells no listener; AndroidX combines both sides' drag states and
      // notifies its drawer listeners.
      drawerState = state;
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) {
      onTouchEvent(event);
      return leftCallback.dragHelper.state == 1 || rightCallback.dragHelper.state == 1;
   }

   /** Drags drawers; a drag or a lifted finger cancels a pending peek, a lifted one closes a peeking drawer. */
   @Override
   public boolean onTouchEvent(MotionEvent event) {
      int action = event.getActionMasked();
      boolean up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
      for (DrawerEdgeCallback callback : new DrawerEdgeCallback[] {leftCallback, rightCallback}) {
         callback.dragHelper.processTouchEvent(event);
         if (up || callback.dragHelper.state == 1) {
            removeCallbacks(leftCallback.peekRunnable);
            removeCallbacks(rightCallback.peekRunnable);
         }
         View drawer = findDrawerWithGravity(callback.edgeGravity);
         if (up && drawer != null && ((DrawerParams) drawer.getLayoutParams()).isPeeking) {
            ((DrawerParams) drawer.getLayoutParams()).isPeeking = false;
            callback.dragHelper.abort();
            closeDrawer(drawer, true);
         }
      }
      return true;
   }

   /** Whether the view is a drawer: a child with a horizontal layout gravity. */
   public static boolean isDrawerView(View view) {
      int gravity = Gravity.getAbsoluteGravity(((DrawerParams) view.getLayoutParams()).gravity, view.getLayoutDirection());
      return (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) != 0;
   }

   /** The drawer on the given side (3 = left, 5 = right, or relative START/END), or null. */
   public View findDrawerWithGravity(int gravity) {
      int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
      for (int i = 0; i < getChildCount(); i++) {
         View child = getChildAt(i);
         if (isDrawerView(child) && checkDrawerViewAbsoluteGravity(child, side)) {
            return child;
         }
      }
      return null;
   }

   /** Whether the drawer sits on the given absolute side. */
   public boolean checkDrawerViewAbsoluteGravity(View drawer, int gravity) {
      int side = Gravity.getAbsoluteGravity(((DrawerParams) drawer.getLayoutParams()).gravity, drawer.getLayoutDirection());
      return (side & gravity) == gravity;
   }

   /**
    * Jumps the drawer fully open without animating, and does nothing when no drawer has that
    * gravity; AndroidX animates and throws IllegalArgumentException for a missing drawer.
    */
   public void openDrawer(int gravity) {
      View drawer = findDrawerWithGravity(gravity);
      if (drawer != null) {
         setDrawerViewOffset(drawer, 1f);
      }
   }

   /** Closes the drawer on the given side. */
   public void closeDrawer(int gravity) {
      View drawer = findDrawerWithGravity(gravity);
      if (drawer != null) {
         closeDrawer(drawer, true);
      }
   }

   /** Closes the drawer. */
   public void closeDrawer(View drawer, boolean animate) {
      // The animate flag is ignored and the drawer snaps shut; AndroidX slides it closed when
      // animate is true.
      setDrawerViewOffset(drawer, 0f);
   }

   /** Whether the drawer is open (any part of it on screen). */
   public static boolean isDrawerOpen(View drawer) {
      // Any visible part counts as open here, as in AndroidX's isDrawerVisible; AndroidX's
      // isDrawerOpen reports only a fully opened drawer.
      return ((DrawerParams) drawer.getLayoutParams()).onScreen > 0f;
   }

   public boolean isDrawerOpen(int gravity) {
      View drawer = findDrawerWithGravity(gravity);
      return drawer != null && ((DrawerParams) drawer.getLayoutParams()).onScreen > 0f;
   }

   /** Sets how much of the drawer is on screen (0 to 1) and moves it there. */
   public void setDrawerViewOffset(View drawer, float onScreen) {
      ((DrawerParams) drawer.getLayoutParams()).onScreen = onScreen;
      drawer.setVisibility(onScreen > 0f ? VISIBLE : INVISIBLE);
      requestLayout();
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Accepts any measure-spec mode; AndroidX throws IllegalArgumentException unless both specs
      // are EXACTLY, outside edit mode.
      int width = MeasureSpec.getSize(widthMeasureSpec);
      int height = MeasureSpec.getSize(heightMeasureSpec);
      setMeasuredDimension(width, height);
      for (int i = 0; i < getChildCount(); i++) {
         View child = getChildAt(i);
         if (isDrawerView(child)) {
            int childWidth = getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            child.measure(childWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
         } else {
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
         }
      }
   }

   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      int width = r - l;
      for (int i = 0; i < getChildCount(); i++) {
         View child = getChildAt(i);
         int childWidth = child.getMeasuredWidth();
         int left = 0;
         if (isDrawerView(child)) {
            int shown = Math.round(childWidth * ((DrawerParams) child.getLayoutParams()).onScreen);
            left = checkDrawerViewAbsoluteGravity(child, Gravity.LEFT) ? shown - childWidth : width - shown;
         }
         child.layout(left, 0, left + childWidth, child.getMeasuredHeight());
      }
   }

   @Override
   public LayoutParams generateLayoutParams(AttributeSet attrs) {
      DrawerParams params = new DrawerParams(getContext(), attrs);
      TypedArray array = getContext().obtainStyledAttributes(attrs, LAYOUT_ATTRS);
      params.gravity = array.getInt(0, Gravity.NO_GRAVITY);
      array.recycle();
      return params;
   }

   @Override
   protected LayoutParams generateDefaultLayoutParams() {
      return new DrawerParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
   }

   @Override
   protected LayoutParams generateLayoutParams(LayoutParams params) {
      return new DrawerParams(params.width, params.height);
   }

   @Override
   protected boolean checkLayoutParams(LayoutParams params) {
      return params instanceof DrawerParams;
   }

   @Override
   public void onViewAdded(View child) {
      if (isDrawerView(child)) {
         child.setVisibility(((DrawerParams) child.getLayoutParams()).onScreen > 0f ? VISIBLE : INVISIBLE);
      }
   }
}
