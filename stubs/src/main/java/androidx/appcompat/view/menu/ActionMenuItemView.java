// Stand-in for AppCompat's ActionMenuItemView: an action item's button in a menu bar, showing its
// icon; a tap invokes the item, and for an item with a submenu a press dragged off it opens it.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.widget.ImageView;

import unnamed.ActionItem;
import unnamed.ActionMenuItemForwardingListener;
import unnamed.MenuItemInvoker;
import unnamed.PopupCallback;

/**
 * Extends ImageView and shows only the icon, unlike AppCompat's ActionMenuItemView, which is a
 * text view that can also show the item's title.
 */
public class ActionMenuItemView extends ImageView {
   public final ActionItem mItemData;
   public MenuItemInvoker mItemInvoker;
   public PopupCallback mPopupCallback;

   public ActionMenuItemView(Context context, ActionItem item, MenuItemInvoker invoker, PopupCallback popupCallback) {
      super(context);
      mItemData = item;
      mItemInvoker = invoker;
      mPopupCallback = popupCallback;
      setImageDrawable(item.item.getIcon());
      setContentDescription(item.item.getTitle());
      setOnClickListener(view -> mItemInvoker.invokeItem(mItemData));
      if (item.item.hasSubMenu()) {
         setOnTouchListener(new ActionMenuItemForwardingListener(this));
      }
   }
}
