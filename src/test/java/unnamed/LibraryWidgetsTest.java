package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryWidgetsTest {
   private final Context context = RuntimeEnvironment.getApplication();
   private long time = SystemClock.uptimeMillis();

   private void touch(View view, int action, float x) {
      time += 20;
      MotionEvent event = MotionEvent.obtain(time, time, action, x, 400, 0);
      view.dispatchTouchEvent(event);
      event.recycle();
   }

   private static void idle(int ms) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
   }

   private static void layout(View view) {
      view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
      view.layout(0, 0, 1080, 800);
   }

   private View drawer(DrawerLayout layout, int gravity) {
      DrawerParams params = new DrawerParams(300, ViewGroup.LayoutParams.MATCH_PARENT);
      params.gravity = gravity;
      View drawer = new View(context);
      layout.addView(drawer, params);
      return drawer;
   }

   private static float onScreen(View drawer) {
      return ((DrawerParams) drawer.getLayoutParams()).onScreen;
   }

   @Test
   public void edgeTouchPeeksAndEdgeDragOpensDrawer() {
      DrawerLayout layout = new DrawerLayout(context, null);
      layout.addView(new View(context));
      View left = drawer(layout, 3);
      View right = drawer(layout, 5);
      layout.r(right, 1f);
      // Attached to a window, so the peek's delayed post runs.
      Robolectric.buildActivity(Activity.class).setup().get().setContentView(layout, new ViewGroup.LayoutParams(1080, 800));
      layout(layout);
      // A finger resting on the left edge peeks the drawer after 160 ms; lifting it closes it again.
      touch(layout, MotionEvent.ACTION_DOWN, 5);
      idle(150);
      assertEquals(View.INVISIBLE, left.getVisibility());
      idle(300);
      assertTrue(((DrawerParams) left.getLayoutParams()).isPeeking);
      assertEquals(-280, left.getLeft());
      touch(layout, MotionEvent.ACTION_UP, 5);
      assertEquals(0f, onScreen(left), 0f);
      idle(50);
      assertEquals(-300, left.getLeft());
      // A drag from the edge captures the drawer, closes the other one and follows the finger.
      touch(layout, MotionEvent.ACTION_DOWN, 5);
      touch(layout, MotionEvent.ACTION_MOVE, 105);
      assertEquals(0f, onScreen(right), 0f);
      touch(layout, MotionEvent.ACTION_MOVE, 205);
      assertEquals(-200, left.getLeft());
      assertEquals(1 / 3f, onScreen(left), 0.01f);
      assertEquals(View.VISIBLE, left.getVisibility());
      // Released while moving right, it settles open.
      touch(layout, MotionEvent.ACTION_UP, 235);
      idle(300);
      assertEquals(0, left.getLeft());
      assertEquals(1f, onScreen(left), 0f);
      assertFalse(((DrawerParams) left.getLayoutParams()).isPeeking);
      idle(300);
      assertEquals(0, left.getLeft());
   }

   @Test
   public void drawerCallbackClampsCapturesAndSettles() {
      DrawerLayout layout = new DrawerLayout(context, null);
      View content = new View(context);
      layout.addView(content);
      View left = drawer(layout, 3);
      View right = drawer(layout, 5);
      layout(layout);
      DrawerEdgeCallback callback = new DrawerEdgeCallback(layout, 3);
      callback.dragHelper = new DragHelper(layout, 1, callback);
      assertEquals(0, callback.clampViewPositionHorizontal(left, 50));
      assertEquals(-300, callback.clampViewPositionHorizontal(left, -400));
      assertEquals(780, callback.clampViewPositionHorizontal(right, 700));
      assertEquals(300, callback.getViewHorizontalDragRange(left));
      assertEquals(0, callback.getViewHorizontalDragRange(content));
      assertTrue(callback.tryCaptureView(left, 0));
      assertFalse(callback.tryCaptureView(right, 0));
      assertFalse(callback.tryCaptureView(content, 0));
      layout.setDrawerLockMode(1, left);
      assertFalse(callback.tryCaptureView(left, 0));
      layout.setDrawerLockMode(0, left);
      // Without velocity the visible share decides; a fling toward the closed side closes.
      callback.dragHelper.captureChildView(left, 0);
      callback.onViewPositionChanged(left, -120, 0);
      assertEquals(0.6f, onScreen(left), 0.001f);
      callback.onViewReleased(left, 0, 0);
      idle(300);
      assertEquals(0, left.getLeft());
      callback.dragHelper.captureChildView(left, 0);
      callback.onViewReleased(left, -500, 0);
      idle(300);
      assertEquals(-300, left.getLeft());
      assertEquals(View.INVISIBLE, left.getVisibility());
   }

   @Test
   public void pagerSnapsNearestPageToCentre() {
      ViewPager2 pager = new ViewPager2(context);
      PagerRecyclerView list = pager.recyclerView;
      View[] pages = new View[3];
      for (int i = 0; i < 3; i++) {
         list.addView(pages[i] = new View(context));
      }
      layout(pager);
      touch(list, MotionEvent.ACTION_DOWN, 800);
      touch(list, MotionEvent.ACTION_MOVE, 500);
      touch(list, MotionEvent.ACTION_MOVE, 200);
      assertEquals(480, pages[1].getLeft());
      touch(list, MotionEvent.ACTION_UP, 200);
      idle(400);
      assertEquals(0, pages[1].getLeft());
      assertEquals(-1080, pages[0].getLeft());
      // A vertical list puts its distance first.
      RecyclerView vertical = new RecyclerView(context);
      ItemLayoutManager manager = new ItemLayoutManager(false);
      vertical.setLayoutManager(manager);
      View child = new View(context);
      vertical.addView(child, new ViewGroup.MarginLayoutParams(1080, 300));
      layout(vertical);
      PageSnapHelper helper = new PageSnapHelper(pager);
      assertSame(child, helper.findSnapView(manager));
      assertEquals(-250, helper.calculateDistanceToFinalSnap(manager, child)[0]);
      assertEquals(0, helper.calculateDistanceToFinalSnap(manager, child)[1]);
      // No list, no manager or no children: nothing to snap.
      helper.snapToTarget();
      helper.recyclerView = new PagerRecyclerView(context);
      helper.snapToTarget();
      helper.recyclerView.setLayoutManager(new ItemLayoutManager(true));
      helper.snapToTarget();
      assertNull(PageSnapHelper.findCenterView(manager = helper.recyclerView.getLayoutManager(), helper.getHorizontalHelper(manager)));
   }

   @Test
   public void appBarLiftColourFollowsAnimation() {
      AppBarLayout bar = new AppBarLayout(context, null);
      int[] tint = new int[1];
      ColorDrawable foreground = new ColorDrawable() {
         @Override
         public void setTintList(ColorStateList list) {
            tint[0] = list.getDefaultColor();
         }
      };
      bar.setLiftOnScrollColor(ColorStateList.valueOf(0xFF000000), 0xFFFFFFFF, 0xFFFFFFFF);
      bar.setStatusBarForeground(foreground, 0xFFFFFFFF);
      TintHolder background = (TintHolder) bar.getBackground();
      bar.setLifted(true);
      idle(500);
      assertEquals(0xFF000000, background.drawableState.fillColor.getDefaultColor());
      assertEquals(0xFF000000, tint[0]);
      // The status bar follows only while its tint colour is the colour key.
      bar.setStatusBarForeground(foreground, 0xFF00FF00);
      bar.setLifted(false);
      idle(500);
      assertEquals(0xFFFFFFFF, background.drawableState.fillColor.getDefaultColor());
      assertEquals(0xFF000000, tint[0]);
      assertEquals(0xFF808080, ProxyFactory.blendColor(0xFFFFFFFF, 0.5f, 0xFF000000));
   }

   @Test
   public void guidelineStoresPositionAndStaysGone() {
      ViewGroup parent = new ViewGroup(context) {
         @Override
         protected void onLayout(boolean changed, int l, int t, int r, int b) {
         }
      };
      GuidelineView guideline = new GuidelineView(context);
      ConstraintParams params = new ConstraintParams(100, 100);
      parent.addView(guideline, params);
      layout(parent);
      guideline.measure(0, 0);
      guideline.layout(0, 0, 0, 0);
      guideline.setGuidelineBegin(48);
      assertEquals(48, params.guideBegin);
      assertTrue(guideline.isLayoutRequested());
      guideline.setGuidelineEnd(20);
      guideline.setGuidelinePercent(0.5f);
      assertEquals(20, params.guideEnd);
      assertEquals(0.5f, params.guidePercent, 0f);
      guideline.setVisibility(View.VISIBLE);
      assertEquals(View.GONE, guideline.getVisibility());
      assertEquals(0, guideline.getMeasuredWidth() + guideline.getMeasuredHeight());
   }
}
