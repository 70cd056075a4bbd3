/*
 * Creates a MenuPopup on first use and shows it at the anchor with the current gravity. It drops
 * the popup on dismiss, so the next show rebuilds it from the menu's current items.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/** Shows a menu in a popup list anchored at a view; onDismiss() runs on dismiss. */
public class MenuPopupHelper extends PopupHelper {
   public final Context context;
   public final MenuModel menu;
   public final boolean overflowOnly;
   public final int styleAttr;
   public final int styleRes;
   /** The anchor. */
   public View mAnchorView;
   /** The drop-down gravity. */
   public int mDropDownGravity = Gravity.START;
   /** The presenter callback. */
   public MenuPresenterCallback mPresenterCallback;
   /** The popup, or null until built. */
   public MenuPopup mPopup;

   public MenuPopupHelper(Context context, MenuModel menu, View anchor, boolean overflowOnly, int styleAttr, int styleRes) {
      this.context = context;
      this.menu = menu;
      this.mAnchorView = anchor;
      this.overflowOnly = overflowOnly;
      this.styleAttr = styleAttr;
      this.styleRes = styleRes;
   }

   @Override
   public MenuPopup getPopup() {
      // The popup is built once and cached until dismissed. The presenter callback is read at
      // build time, so a later change to mPresenterCallback only reaches the next popup.
      if (mPopup == null) {
         MenuPopup popup = new MenuPopup(context, menu, overflowOnly, styleAttr, styleRes);
         popup.setPresenterCallback(mPresenterCallback);
         // The dismiss listener clears the cache, which is how a dismissed popup gets rebuilt.
         popup.setOnDismissListener(this::onDismiss);
         mPopup = popup;
      }
      return mPopup;
   }

   /** Shows the popup at the anchor; false without an anchor in a window. */
   public boolean tryShow() {
      // A popup that is already showing counts as success and is left as it is.
      if (isShowing()) {
         return true;
      }
      // An anchor with no window token isn't attached to a window, so nothing is shown and false
      // is returned.
      if (mAnchorView == null || mAnchorView.getWindowToken() == null) {
         return false;
      }
      MenuPopup popup = getPopup();
      // Anchor and gravity are set on every show, so changes to those fields take effect the next
      // time.
      popup.setAnchorView(mAnchorView);
      popup.setDropDownGravity(mDropDownGravity);
      popup.show();
      return true;
   }

   public boolean isShowing() {
      return mPopup != null && mPopup.isShowing();
   }

   public void dismiss() {
      if (isShowing()) {
         mPopup.dismiss();
      }
   }

   /** The popup was dismissed. */
   public void onDismiss() {
      // Clearing the cache makes the next show build a new popup.
      mPopup = null;
   }
}
