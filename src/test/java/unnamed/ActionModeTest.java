/*
 * These tests cover the action mode classes. DecorActionBar starts a ToolbarActionMode that shows
 * its title and menu in an ActionBarContextView. ActionModeHost fades that view in and out, inline
 * or in a popup. FabAnimationListener sets a floating button's visibility, and ActionMenuPresenter
 * opens submenu and overflow popups. The anonymous SharedContainer appends each callback to calls,
 * so the order of prepare, click and destroy is asserted as one string. idle advances the main
 * looper 400 ms so posted work and fade animations complete.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stoutner.privacybrowser.standard.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionModeTest {
   private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
   private final StringBuilder calls = new StringBuilder();
   private final SharedContainer app = new SharedContainer() {
      @Override
      public boolean onPrepareActionMode(ActionModeBase mode, MenuModel menu) {
         // append returns the builder, never null, so each callback returns true while recording
         // whether menu updates were suspended during prepare.
         return calls.append("prepare " + menu.updatesSuspended + ", ") != null;
      }

      @Override
      public boolean onActionItemClicked(ActionModeBase mode, MenuItem item) {
         return calls.append("click " + item.getItemId()) != null;
      }

      @Override
      public void onDestroyActionMode(ActionModeBase mode) {
         calls.append(", destroy");
      }
   };

   private static void idle() {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
   }

   @Test
   public void actionModeShowsTextRunsCallbackAndFinishes() {
      ActionBarOverlayLayout overlay = new ActionBarOverlayLayout(activity);
      LinearLayout container = new LinearLayout(activity);
      View toolbar = new View(activity);
      ActionBarContextView contextView = new ActionBarContextView(activity);
      container.addView(toolbar);
      container.addView(contextView);
      overlay.addView(container);
      activity.setContentView(overlay);
      // The bar is given the toolbar it hides and the context view it shows. The host wraps the
      // overlay with no popup bar of its own.
      DecorActionBar bar = new DecorActionBar(activity, overlay, toolbar, contextView);
      ToolbarActionMode mode = bar.startActionMode(new HostReference(new ActionModeHost(null, overlay), app));
      mode.menu.menu.add(0, 1, 0, "Copy");
      // After adding an item, invalidate runs the prepare callback again. The log expects two
      // prepare calls before the click, both with updates suspended.
      mode.invalidate();
      mode.setTitle("2 selected");
      mode.setSubtitle(R.string.more_options);
      View custom = new View(activity);
      mode.setCustomView(custom);
      idle();
      assertEquals("2 selected", contextView.getTitle().toString());
      assertEquals("More options", contextView.getSubtitle().toString());
      assertSame(contextView, custom.getParent());
      // The toolbar is made INVISIBLE rather than GONE while the mode shows.
      assertEquals(View.INVISIBLE, toolbar.getVisibility());
      // The item sits in the overflow; performing it reaches the app's callback.
      assertNotNull(contextView.mActionMenuPresenter.mOverflowButton);
      assertTrue(mode.menu.performItem(mode.menu.menu.findItem(1)));
      // While the bar is hidden, finishing defers the destruction until it shows again.
      bar.hide();
      // currentMode clears at once. The invalidate after finish must not call prepare again, so
      // the log is unchanged.
      mode.finish();
      mode.invalidate();
      assertNull(bar.currentMode);
      assertEquals("prepare true, prepare true, click 1", calls.toString());
      bar.show();
      // The destroy callback runs only after the bar shows again. Then the context view is GONE
      // and the toolbar is VISIBLE once more.
      idle();
      assertEquals("prepare true, prepare true, click 1, destroy", calls.toString());
      assertEquals(View.GONE, contextView.getVisibility());
      assertEquals(View.VISIBLE, toolbar.getVisibility());
   }

   @Test
   public void contextBarFadesInAndOut() {
      LinearLayout root = new LinearLayout(activity);
      ActionBarContextView view = new ActionBarContextView(activity);
      View custom = new View(activity);
      view.setCustomView(custom);
      root.addView(view);
      activity.setContentView(root);
      ActionModeHost host = new ActionModeHost(view, root);
      view.setVisibility(View.GONE);
      // This starts from GONE and fades in to full alpha.
      host.showActionModeView(null);
      idle();
      assertEquals(View.VISIBLE, view.getVisibility());
      assertEquals(1f, view.getAlpha(), 0f);
      // Destroying through the reference fades the view out to GONE, detaches the custom view and
      // clears fadeAnim.
      new HostReference(host, app).onDestroy(null);
      idle();
      assertEquals(View.GONE, view.getVisibility());
      assertNull(custom.getParent());
      assertNull(host.fadeAnim);
      // In a popup window the bar shows once posted.
      ActionBarContextView popupBar = new ActionBarContextView(activity);
      ActionModeHost popupHost = new ActionModeHost(popupBar, root);
      // When a popup is set, showing goes through the popup window, and it is showing only after
      // the posted work runs.
      popupHost.actionModePopup = new PopupWindow(popupBar, 300, 50);
      popupHost.showActionModeView(null);
      idle();
      assertTrue(popupHost.actionModePopup.isShowing() && popupBar.getAlpha() == 1f);
      // A hide that starts (showing the bar) and is then cancelled leaves the bar visible.
      view.setVisibility(View.INVISIBLE);
      // A hide that starts from INVISIBLE first makes the view VISIBLE so it can fade out. The
      // loop runs up to four tasks until that happens.
      view.animateToVisibility(View.GONE);
      for (int i = 0; i < 4 && view.getVisibility() != View.VISIBLE; i++) {
         shadowOf(Looper.getMainLooper()).runOneTask();
      }
      assertEquals(View.VISIBLE, view.getVisibility());
      // Cancelling the fade must not apply the pending GONE.
      view.mVisibilityAnim.cancel();
      idle();
      assertEquals(View.VISIBLE, view.getVisibility());
      // A floating action button shows at the start and takes the final visibility at the end.
      FloatingActionButton fab = new FloatingActionButton(activity, null);
      FabAnimationListener fabListener = new FabAnimationListener(fab);
      fab.setVisibility(View.GONE);
      // finalVisibility is set before start. Start forces the button VISIBLE, and end applies the
      // stored value.
      fabListener.finalVisibility = View.INVISIBLE;
      fabListener.onAnimationStart();
      assertEquals(View.VISIBLE, fab.getVisibility());
      fabListener.onAnimationEnd();
      assertEquals(View.INVISIBLE, fab.getVisibility());
   }

   private static void touch(View view, int action, float y) {
      // The event is obtained at x = 5 and recycled after dispatch, since MotionEvent instances
      // are pooled.
      MotionEvent event = MotionEvent.obtain(0, 0, action, 5, y, 0);
      view.dispatchTouchEvent(event);
      event.recycle();
   }

   @Test
   public void overflowOpensByDragAndPopupsClearOnDismiss() {
      MenuModel menu = new MenuModel(activity);
      // The Share submenu is expected as child 0 of the menu view. The other item leaves an
      // overflow button.
      menu.showAsActionDefault = 1;
      menu.menu.addSubMenu(0, 1, 0, "Share").setIcon(android.R.drawable.ic_menu_share).add(0, 3, 0, "Mail");
      menu.menu.add(0, 2, 0, "Find");
      ActionMenuPresenter presenter = new ActionMenuPresenter(activity);
      presenter.setMenu(menu);
      activity.setContentView(presenter.mMenuView);
      idle();
      presenter.mMenuView.getChildAt(0).performClick();
      // Clicking Share opens a popup and records submenu id 1. Dismissing it nulls the popup and
      // resets the id to 0.
      assertTrue(presenter.mActionButtonPopup.isShowing() && presenter.mOpenSubMenuId == 1);
      presenter.mActionButtonPopup.dismiss();
      assertTrue(presenter.mActionButtonPopup == null && presenter.mOpenSubMenuId == 0);
      // Pressing the overflow button and dragging off it opens the overflow once posted.
      touch(presenter.mOverflowButton, MotionEvent.ACTION_DOWN, 5);
      // The press starts at y = 5 and drags to y = 300, off the button, which posts the open
      // runnable instead of opening at once.
      touch(presenter.mOverflowButton, MotionEvent.ACTION_MOVE, 300);
      assertNotNull(presenter.mPostedOpenRunnable);
      touch(presenter.mOverflowButton, MotionEvent.ACTION_UP, 300);
      // Lifting the finger keeps the pending open, and idling runs it.
      idle();
      assertTrue(presenter.mOverflowPopup.isShowing());
      // Lifting the finger now, with no open pending, closes it.
      touch(presenter.mOverflowButton, MotionEvent.ACTION_UP, 300);
      assertNull(presenter.mOverflowPopup);
   }
}
