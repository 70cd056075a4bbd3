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
public class u1 implements OverflowPresenter, MenuItemInvoker {
   public final Context context;
   /** The menu view holding the buttons. */
   public final LinearLayout h;
   /** The presented menu. */
   public MenuModel c;
   /** The overflow button, or null. */
   public MenuItemHolder j;
   /** The overflow popup and the submenu popup, or null. */
   public yx t;
   public yx u;
   /** The item id of the open submenu, or 0. */
   public int y;
   /** The popups' presenter callback. */
   public eg0 x;
   /** The posted opening of the overflow popup, or null. */
   public Runnable mPostedOpenRunnable;

   public u1(Context context) {
      this.context = context;
      h = new LinearLayout(context);
   }

   public void setMenu(MenuModel menu) {
      c = menu;
      menu.presenter = this;
      updateMenuView();
   }

   /** Rebuilds the buttons from the menu. */
   public void updateMenuView() {
      h.removeAllViews();
      MenuItemData popupCallback = new MenuItemData(this);
      boolean overflow = false;
      for (int i = 0; i < c.menu.size(); i++) {
         MenuItem item = c.menu.getItem(i);
         if (c.isActionItem(item)) {
            h.addView(new ActionMenuItemView(context, new ActionItem(item, ActionItem.IS_ACTION), this, popupCallback));
         } else {
            overflow |= item.isVisible();
         }
      }
      if (overflow) {
         j = j == null ? new MenuItemHolder(context, this) : j;
         h.addView(j);
      } else {
         j = null;
      }
   }

   /** Performs the item, or opens its submenu. */
   @Override
   public boolean invokeItem(ActionItem item) {
      if (!item.item.hasSubMenu()) {
         return c.performItem(item.item);
      }
      View anchor = null;
      for (int i = 0; i < h.getChildCount(); i++) {
         if (h.getChildAt(i) instanceof ActionMenuItemView && ((ActionMenuItemView) h.getChildAt(i)).mItemData.item == item.item) {
            anchor = h.getChildAt(i);
         }
      }
      OverflowMenuPopup popup = new OverflowMenuPopup(this, context, new ia0(item), anchor);
      y = item.item.getItemId();
      u = popup;
      return popup.tryShow();
   }

   /** Posts the opening of the overflow popup; false if there is no overflow or it is open or pending. */
   @Override
   public boolean showOverflowMenu() {
      if (j == null || c == null || mPostedOpenRunnable != null || t != null && t.isShowing()) {
         return false;
      }
      OverflowMenuPopup popup = new OverflowMenuPopup(this, context, c, j);
      mPostedOpenRunnable = () -> {
         if (popup.tryShow()) {
            t = popup;
         }
         mPostedOpenRunnable = null;
      };
      h.post(mPostedOpenRunnable);
      return true;
   }

   /** Cancels a pending opening or closes the overflow popup; true if either was there. */
   public boolean hideOverflowMenu() {
      if (mPostedOpenRunnable != null) {
         h.removeCallbacks(mPostedOpenRunnable);
         mPostedOpenRunnable = null;
         return true;
      }
      if (t != null) {
         t.dismiss();
         return true;
      }
      return false;
   }

   /** Closes the overflow and submenu popups. */
   public void dismissPopupMenus() {
      hideOverflowMenu();
      if (u != null) {
         u.dismiss();
      }
   }
}
