// Stand-in for the AndroidX RecyclerView widget: a list that lines its children up along its layout
// manager's axis; a finger drag and smoothScrollBy scroll them, and the scroll listeners hear of every scroll
// and scroll-state change.
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import unnamed.ItemLayoutManager;
import unnamed.SnapScrollListener;

public class RecyclerView extends ViewGroup {
   private final ArrayList<SnapScrollListener> scrollListeners = new ArrayList<>();
   private ItemLayoutManager layoutManager;
   /** 0 idle, 1 dragging, 2 settling. */
   private int scrollState;
   private int scrolledX, scrolledY;
   private float lastX, lastY;

   public RecyclerView(Context context) {
      super(context);
   }

   public ItemLayoutManager getLayoutManager() {
      return layoutManager;
   }

   public void setLayoutManager(ItemLayoutManager manager) {
      layoutManager = manager;
      manager.recyclerView = this;
      requestLayout();
   }

   public void addOnScrollListener(SnapScrollListener listener) {
      scrollListeners.add(listener);
   }

   /** Smooth-scrolls by dy vertically and dx horizontally (the order the pager's snap passes them). */
   public void smoothScrollBy(int dy, int dx, boolean withNestedScrolling) {
      int[] done = new int[2];
      ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
      animator.addUpdateListener(a -> {
         float fraction = a.getAnimatedFraction();
         int x = Math.round(dx * fraction);
         int y = Math.round(dy * fraction);
         scrollChildren(x - done[0], y - done[1]);
         done[0] = x;
         done[1] = y;
         if (fraction == 1f) {
            setScrollState(0);
         }
      });
      setScrollState(2);
      animator.start();
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      float x = event.getX();
      float y = event.getY();
      switch (event.getActionMasked()) {
         // Dragging starts on the first move with no touch slop, and lifting goes straight to idle
         // with no fling; AndroidX waits for the slop and flings on release.
         case MotionEvent.ACTION_MOVE:
            setScrollState(1);
            scrollChildren((int) (lastX - x), (int) (lastY - y));
            break;
         case MotionEvent.ACTION_UP:
         case MotionEvent.ACTION_CANCEL:
            setScrollState(0);
            break;
         default:
            break;
      }
      lastX = x;
      lastY = y;
      return true;
   }

   /** Moves the content by dx and dy along the axis the layout manager scrolls. */
   private void scrollChildren(int dx, int dy) {
      if (layoutManager == null) {
         return;
      }
      dx = layoutManager.canScrollHorizontally() ? dx : 0;
      dy = layoutManager.canScrollVertically() ? dy : 0;
      // Scrolls any distance without stopping at the ends; AndroidX's layout manager stops at the
      // content edges.
      scrolledX += dx;
      scrolledY += dy;
      for (int i = 0; i < getChildCount(); i++) {
         getChildAt(i).offsetLeftAndRight(-dx);
         getChildAt(i).offsetTopAndBottom(-dy);
      }
      for (SnapScrollListener listener : scrollListeners) {
         listener.onScrolled(this, dx, dy);
      }
   }

   private void setScrollState(int state) {
      if (scrollState != state) {
         scrollState = state;
         for (SnapScrollListener listener : scrollListeners) {
            listener.onScrollStateChanged(this, state);
         }
      }
   }

   @Override
   protected void onMeasure(int widthSpec, int heightSpec) {
      setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
      for (int i = 0; i < getChildCount(); i++) {
         View child = getChildAt(i);
         child.measure(getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), child.getLayoutParams().width),
               getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height));
      }
   }

   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      // Children are placed one after another with no adapter or view recycling; AndroidX leaves
      // placement to the layout manager and creates views from its adapter.
      boolean horizontal = layoutManager == null || layoutManager.canScrollHorizontally();
      int x = getPaddingLeft() - scrolledX;
      int y = getPaddingTop() - scrolledY;
      for (int i = 0; i < getChildCount(); i++) {
         View child = getChildAt(i);
         child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
         x = horizontal ? child.getRight() : x;
         y = horizontal ? y : child.getBottom();
      }
   }
}
