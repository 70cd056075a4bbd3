/*
 * Switches the window's bar between its toolbar and a context bar for action modes:
 * startActionMode lets the callback fill the mode's menu, then records the mode and shows the
 * context bar. hide and show toggle the bar's container, and show finishes destroying a mode that
 * ended while the bar was hidden.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * The window's action bar (WindowDecorActionBar): its toolbar gives way to the context bar while
 * an action mode runs.
 */
public class DecorActionBar {
   public final Context context;
   public final ActionBarOverlayLayout overlayLayout;
   public final View toolbar;
   public final ActionBarContextView contextView;
   public ToolbarActionMode currentMode;
   public boolean hiddenByApp;
   public boolean hiddenBySystem;
   public boolean hideOnContentScroll;
   /** A finished mode whose destruction waits until the bar is shown again, and its callback. */
   public ToolbarActionMode deferredMode;
   public HostReference deferredCallback;

   public DecorActionBar(Context context, ActionBarOverlayLayout overlayLayout, View toolbar, ActionBarContextView contextView) {
      this.context = context;
      this.overlayLayout = overlayLayout;
      this.toolbar = toolbar;
      this.contextView = contextView;
   }

   /** Starts an action mode in the context bar, ending the current one; null if the callback declines. */
   public ToolbarActionMode startActionMode(HostReference callback) {
      // Only one mode runs at a time; the old one ends before the new one is built.
      if (currentMode != null) {
         currentMode.finish();
      }
      overlayLayout.setHideOnContentScrollEnabled(false);
      contextView.killMode();
      ToolbarActionMode mode = new ToolbarActionMode(this, contextView.getContext(), callback);
      // Menu updates wait while the callback fills the menu, and the finally block resumes them
      // even when the callback declines or throws.
      mode.menu.suspendUpdates();
      try {
         if (!callback.onCreate(mode, mode.menu)) {
            return null;
         }
      } finally {
         mode.menu.resumeUpdates();
      }
      // Recorded only once the callback accepts; the menu is then refreshed and the context bar
      // set up for the mode before it is shown.
      currentMode = mode;
      mode.invalidate();
      contextView.initForMode(mode);
      animateToMode(true);
      return mode;
   }

   /** Shows the toolbar or the context bar; the context bar fades. */
   public void animateToMode(boolean toActionMode) {
      // INVISIBLE keeps the toolbar's space, so the layout does not move when the context bar
      // takes its place.
      toolbar.setVisibility(toActionMode ? View.INVISIBLE : View.VISIBLE);
      contextView.animateToVisibility(toActionMode ? View.VISIBLE : View.GONE);
   }

   /** Hides the bar: the container of the toolbar and the context bar. */
   public void hide() {
      hiddenByApp = true;
      ((View) toolbar.getParent()).setVisibility(View.GONE);
   }

   /** Shows the bar again and destroys a mode that finished while it was hidden. */
   public void show() {
      hiddenByApp = false;
      ((View) toolbar.getParent()).setVisibility(View.VISIBLE);
      // The deferred callback's onDestroy runs once here, then both deferred fields are cleared.
      if (deferredCallback != null) {
         deferredCallback.onDestroy(deferredMode);
         deferredMode = null;
         deferredCallback = null;
      }
   }
}
