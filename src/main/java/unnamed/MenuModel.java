/*
 * Wraps a platform Menu, taken either from a fresh PopupMenu or from an existing menu. It adds
 * callback dispatch, batched presenter updates and a close that guards against being re-entered.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * A menu whose performed items go to its callback.
 */
public class MenuModel {
   public final Menu menu;
   public ActionModeCallback callback;
   public int showAsActionDefault;
   /** The presenter showing this menu in a bar, or null. */
   public ActionMenuPresenter presenter;
   /** True while a batch of item changes is made; the presenter redraws once when it ends. */
   public boolean updatesSuspended;
   private boolean closing;

   public MenuModel(Context context) {
      // The PopupMenu has no anchor and is used here only as the source of an empty Menu; this
      // class never shows it.
      PopupMenu popupMenu = new PopupMenu(context, null);
      menu = popupMenu.getMenu();
      // Clicks go to the callback only when one is set; with no callback, the click is reported as
      // unhandled.
      popupMenu.setOnMenuItemClickListener(item -> callback != null && callback.onMenuItemSelected(this, item));
   }

   /** A model over an existing menu, such as a submenu. */
   public MenuModel(Menu menu) {
      // No click listener is installed here, so callback isn't consulted for clicks in menus built
      // this way.
      this.menu = menu;
   }

   public void suspendUpdates() {
      updatesSuspended = true;
   }

   public void resumeUpdates() {
      updatesSuspended = false;
      // Ending a batch always redraws the presenter once, even if no item changed.
      if (presenter != null) {
         presenter.updateMenuView();
      }
   }

   /** Performs the item: its callback or the menu's callback; true if handled. */
   public boolean performItem(MenuItem item) {
      return menu.performIdentifierAction(item.getItemId(), 0);
   }

   /** Whether a bar shows the item as a button: the menu shows items if room and it has an icon. */
   public boolean isActionItem(MenuItem item) {
      // A SHOW_AS_ACTION_NEVER default keeps every item in the overflow; otherwise, a visible item
      // with an icon qualifies.
      return showAsActionDefault != MenuItem.SHOW_AS_ACTION_NEVER && item.isVisible() && item.getIcon() != null;
   }

   /** Closes the menu's popups. */
   public void close(boolean closeAllMenus) {
      // If dismissing the popups calls close again, the inner call sees closing set and does
      // nothing.
      if (presenter != null && !closing) {
         closing = true;
         presenter.dismissPopupMenus();
         closing = false;
      }
   }
}
