/*
 * Builds a LinearLayout of ActionMenuItemView buttons from the MenuModel given to setMenu. It adds
 * an OverflowMenuButton when any visible item is not an action item. Taps return through
 * invokeItem, which performs plain items and opens a submenu in an OverflowMenuPopup anchored to
 * its button. The overflow popup opens from a runnable posted to the menu view, and
 * mPostedOpenRunnable stops a second opening before the first runs. hideOverflowMenu cancels that
 * post or dismisses the open popup.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.ActionMenuItemView;

/**
 * Presents a menu in a bar (ActionMenuPresenter): its action items as buttons, the others in an
 * overflow popup opened from the overflow button, and an action item's submenu in a popup.
 */
public class ActionMenuPresenter implements OverflowPresenter, MenuItemInvoker {
   public final Context context;
   /** The menu view holding the buttons. */
   public final LinearLayout mMenuView;
   /** The presented menu. */
   public MenuModel mMenu;
   /** The overflow button, or null. */
   public OverflowMenuButton mOverflowButton;
   /** The overflow popup and the submenu popup, or null. */
   public MenuPopupHelper mOverflowPopup;
   public MenuPopupHelper mActionButtonPopup;
   /** The item id of the open submenu, or 0. */
   public int mOpenSubMenuId;
   /** The popups' presenter callback. */
   public MenuPresenterCallback mPopupPresenterCallback;
   /** The posted opening of the overflow popup, or null. */
   public Runnable mPostedOpenRunnable;

   public ActionMenuPresenter(Context context) {
      this.context = context;
      mMenuView = new LinearLayout(context);
   }

   public void setMenu(MenuModel menu) {
      mMenu = menu;
      // The menu is linked back to this presenter before the buttons are built; setMenu must run
      // before updateMenuView, invokeItem or showOverflowMenu, which all read mMenu.
      menu.presenter = this;
      updateMenuView();
   }

   /** Rebuilds the buttons from the menu. */
   public void updateMenuView() {
      // Buttons are rebuilt from scratch each time, but the overflow button is reused while it is
      // still needed.
      mMenuView.removeAllViews();
      ActionMenuPopupCallback popupCallback = new ActionMenuPopupCallback(this);
      boolean overflow = false;
      for (int i = 0; i < mMenu.menu.size(); i++) {
         MenuItem item = mMenu.menu.getItem(i);
         if (mMenu.isActionItem(item)) {
            mMenuView.addView(new ActionMenuItemView(context, new ActionItem(item, ActionItem.IS_ACTION), this, popupCallback));
         } else {
            // Hidden items that are not action items add no overflow button; one visible such item
            // is enough to add it.
            overflow |= item.isVisible();
         }
      }
      if (overflow) {
         mOverflowButton = mOverflowButton == null ? new OverflowMenuButton(context, this) : mOverflowButton;
         mMenuView.addView(mOverflowButton);
      } else {
         // Without the button, showOverflowMenu returns false until an overflow item appears
         // again.
         mOverflowButton = null;
      }
   }

   /** Performs the item, or opens its submenu. */
   @Override
   public boolean invokeItem(ActionItem item) {
      if (!item.item.hasSubMenu()) {
         return mMenu.performItem(item.item);
      }
      View anchor = null;
      // Looks for the item's button by identity. If none matches, anchor stays null; if several
      // match, the last one wins.
      for (int i = 0; i < mMenuView.getChildCount(); i++) {
         if (mMenuView.getChildAt(i) instanceof ActionMenuItemView && ((ActionMenuItemView) mMenuView.getChildAt(i)).mItemData.item == item.item) {
            anchor = mMenuView.getChildAt(i);
         }
      }
      OverflowMenuPopup popup = new OverflowMenuPopup(this, context, new SubMenuBuilder(item), anchor);
      // Records the submenu's item id and popup so dismissPopupMenus can close it later.
      mOpenSubMenuId = item.item.getItemId();
      mActionButtonPopup = popup;
      return popup.tryShow();
   }

   /** Posts the opening of the overflow popup; false if there is no overflow or it is open or pending. */
   @Override
   public boolean showOverflowMenu() {
      // && binds tighter than ||, so the last test means an overflow popup is already showing.
      if (mOverflowButton == null || mMenu == null || mPostedOpenRunnable != null || mOverflowPopup != null && mOverflowPopup.isShowing()) {
         return false;
      }
      OverflowMenuPopup popup = new OverflowMenuPopup(this, context, mMenu, mOverflowButton);
      // The runnable clears itself whether or not the popup showed, and mOverflowPopup is set only
      // when tryShow succeeds.
      mPostedOpenRunnable = () -> {
         if (popup.tryShow()) {
            mOverflowPopup = popup;
         }
         mPostedOpenRunnable = null;
      };
      mMenuView.post(mPostedOpenRunnable);
      return true;
   }

   /** Cancels a pending opening or closes the overflow popup; true if either was there. */
   public boolean hideOverflowMenu() {
      // A pending opening is cancelled first and returns true without touching a popup that is
      // already shown.
      if (mPostedOpenRunnable != null) {
         mMenuView.removeCallbacks(mPostedOpenRunnable);
         mPostedOpenRunnable = null;
         return true;
      }
      if (mOverflowPopup != null) {
         // mOverflowPopup stays set after dismiss; the isShowing test in showOverflowMenu is what
         // lets it open again.
         mOverflowPopup.dismiss();
         return true;
      }
      return false;
   }

   /** Closes the overflow and submenu popups. */
   public void dismissPopupMenus() {
      hideOverflowMenu();
      // Also dismisses the submenu popup, and mActionButtonPopup keeps its reference afterwards.
      if (mActionButtonPopup != null) {
         mActionButtonPopup.dismiss();
      }
   }
}
