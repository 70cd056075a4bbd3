/*
 * Drives DrawerLayout, ViewPager2's inner list, AppBarLayout lift colouring and GuidelineView
 * through real layout and touch events on a Robolectric activity. touch sends events down the
 * view's dispatch path on a shared clock. idle advances the main looper so that delayed peeks,
 * settle animations and lift animations run. Drawers are plain 300 px views whose DrawerParams
 * carry their gravity and their onScreen fraction.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryWidgetsTest {
   private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
   /**
    * Event time in ms, advanced by touch so successive events keep increasing; every event uses
    * down time 0.
    */
   private long time;

   private void touch(View view, int action, float x) {
      time += 20;
      // Every event is at y 400, inside the 800 px tall layouts; only x varies.
      MotionEvent event = MotionEvent.obtain(0, time, action, x, 400, 0);
      view.dispatchTouchEvent(event);
      event.recycle();
   }

   private static void idle(int ms) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
   }

   private View drawer(DrawerLayout layout, int gravity) {
      // A 300 px wide drawer; -1 is MATCH_PARENT height.
      DrawerParams params = new DrawerParams(300, -1);
      params.gravity = gravity;
      View drawer = new View(activity);
      layout.addView(drawer, params);
      return drawer;
   }

   private static float onScreen(View drawer) {
      return ((DrawerParams) drawer.getLayoutParams()).onScreen;
   }

   @Test
   public void edgeTouchPeeksAndEdgeDragOpensDrawer() {
      DrawerLayout layout = new DrawerLayout(activity, null);
      View content = new View(activity);
      layout.addView(content);
      // Gravity 3 and 5 are Gravity.LEFT and Gravity.RIGHT.
      View left = drawer(layout, 3);
      View right = drawer(layout, 5);
      // The right drawer starts fully open, so the drag below can show it being closed.
      layout.setDrawerViewOffset(right, 1f);
      activity.setContentView(layout, new ViewGroup.LayoutParams(1080, 800));
      idle(50);
      // A finger resting on the left edge peeks the drawer after 160 ms; lifting it closes it.
      touch(layout, MotionEvent.ACTION_DOWN, 5);
      idle(150);
      assertEquals(View.INVISIBLE, left.getVisibility());
      idle(300);
      // After the 160 ms delay, the closed left drawer at -300 peeks 20 px in, to -280.
      assertEquals(-280, left.getLeft());
      touch(layout, MotionEvent.ACTION_UP, 5);
      idle(50);
      assertEquals(-300, left.getLeft());
      // A drag from the edge captures the drawer, closes the other one and follows the finger.
      touch(layout, MotionEvent.ACTION_DOWN, 5);
      touch(layout, MotionEvent.ACTION_MOVE, 105);
      // Capturing the left drawer closes the open right one at once.
      assertEquals(0f, onScreen(right), 0f);
      touch(layout, MotionEvent.ACTION_MOVE, 205);
      assertEquals(-200, left.getLeft());
      // At -200 the drawer shows 100 of its 300 px, so onScreen is 1/3.
      assertEquals(1 / 3f, onScreen(left), 0.01f);
      assertEquals(View.VISIBLE, left.getVisibility());
      // Released while moving right, it settles open.
      touch(layout, MotionEvent.ACTION_UP, 235);
      idle(300);
      assertEquals(1f, onScreen(left), 0f);
      // The callback's rules: clamps, capture of an unlocked drawer on its side, release by position.
      DrawerEdgeCallback callback = new DrawerEdgeCallback(layout, 3);
      callback.dragHelper = new DragHelper(layout, 1, callback);
      // A left drawer is clamped at its closed -300; a right drawer at 780, which is 1080 minus
      // 300.
      assertEquals(-300, callback.clampViewPositionHorizontal(left, -400));
      assertEquals(780, callback.clampViewPositionHorizontal(right, 700));
      assertEquals(0, callback.getViewHorizontalDragRange(content));
      assertFalse(callback.tryCaptureView(right, 0) || callback.tryCaptureView(content, 0));
      layout.setDrawerLockMode(1, left);
      // A locked drawer cannot be captured, so captureChildView forces the capture that the
      // release check needs.
      assertFalse(callback.tryCaptureView(left, 0));
      callback.dragHelper.captureChildView(left, 0);
      callback.onViewPositionChanged(left, -180, 0);
      // At -180 only 120 of 300 px (0.4) are showing, so with zero velocity the drawer settles
      // closed and turns invisible.
      callback.onViewReleased(left, 0, 0);
      idle(300);
      assertEquals(View.INVISIBLE, left.getVisibility());
   }

   @Test
   public void pagerSnapsNearestPageToCentre() {
      ViewPager2 pager = new ViewPager2(activity);
      PagerRecyclerView list = pager.recyclerView;
      for (int i = 0; i < 3; i++) {
         list.addView(new View(activity));
      }
      activity.setContentView(pager, new ViewGroup.LayoutParams(1080, 800));
      idle(50);
      touch(list, MotionEvent.ACTION_DOWN, 800);
      touch(list, MotionEvent.ACTION_MOVE, 200);
      // The 600 px drag from 800 to 200 pulls the second page, which starts at 1080, to 480.
      assertEquals(480, list.getChildAt(1).getLeft());
      touch(list, MotionEvent.ACTION_UP, 200);
      idle(400);
      // Released without a fling, the page nearest the centre, here the second, snaps to 0.
      assertEquals(0, list.getChildAt(1).getLeft());
      // No list, no manager or no children: nothing to snap.
      PageSnapHelper helper = new PageSnapHelper(pager);
      // Each call must return quietly: first with no list, then with a list that has no layout
      // manager, then with a manager that has no children.
      helper.snapToTarget();
      helper.recyclerView = new PagerRecyclerView(activity);
      helper.snapToTarget();
      helper.recyclerView.setLayoutManager(new ItemLayoutManager(false));
      helper.snapToTarget();
   }

   @Test
   public void appBarLiftColourFollowsAnimation() {
      AppBarLayout bar = new AppBarLayout(activity, null);
      activity.setContentView(bar);
      int[] tint = new int[1];
      ColorDrawable foreground = new ColorDrawable() {
         @Override
         public void setTintList(ColorStateList list) {
            tint[0] = list.getDefaultColor();
         }
      };
      bar.setLiftOnScrollColor(ColorStateList.valueOf(0xFF000000), 0xFFFFFFFF, 0xFFFFFFFF);
      // Setting the status bar foreground and its original colour directly lets the test choose
      // whether it matches the colour key.
      bar.statusBarForeground = foreground;
      bar.statusBarForegroundOriginalColor = 0xFFFFFFFF;
      TintHolder background = (TintHolder) bar.getBackground();
      bar.setLifted(true);
      idle(500);
      // After the lift animation, both the background fill and the status bar tint reach the
      // lifted colour.
      assertEquals(0xFF000000, background.drawableState.fillColor.getDefaultColor());
      assertEquals(0xFF000000, tint[0]);
      // The status bar follows only while its tint colour is the colour key.
      bar.statusBarForegroundOriginalColor = 0xFF00FF00;
      bar.setLifted(false);
      idle(500);
      assertEquals(0xFFFFFFFF, background.drawableState.fillColor.getDefaultColor());
      // The background returns to white, but the tint stays black because green no longer matches
      // the key.
      assertEquals(0xFF000000, tint[0]);
   }

   @Test
   public void guidelineStoresPositionAndStaysGone() {
      GuidelineView guideline = new GuidelineView(activity);
      ConstraintParams params = new ConstraintParams(100, 100);
      guideline.setLayoutParams(params);
      guideline.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), 0);
      guideline.layout(0, 0, 0, 0);
      guideline.setGuidelineBegin(48);
      assertTrue(guideline.isLayoutRequested());
      guideline.setGuidelineEnd(20);
      guideline.setGuidelinePercent(0.5f);
      assertEquals(48 + 20 + 0.5f, params.guideBegin + params.guideEnd + params.guidePercent, 0f);
      guideline.setVisibility(View.VISIBLE);
      // Asking for VISIBLE still leaves the guideline GONE, and it measures 0 by 0 despite the
      // exact 100 px spec.
      assertEquals(View.GONE, guideline.getVisibility());
      assertEquals(0, guideline.getMeasuredWidth() + guideline.getMeasuredHeight());
   }
}
