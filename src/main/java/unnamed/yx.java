package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/** Shows a menu in a popup list anchored at a view (MenuPopupHelper); c() runs on dismiss. */
public class yx extends PopupHelper {
   public final Context context;
   public final MenuModel menu;
   public final boolean overflowOnly;
   public final int styleAttr;
   public final int styleRes;
   /** The anchor. */
   public View e;
   /** The drop-down gravity. */
   public int f = Gravity.START;
   /** The presenter callback. */
   public eg0 h;
   /** The popup, or null until built. */
   public fy i;

   public yx(Context context, MenuModel menu, View anchor, boolean overflowOnly, int styleAttr, int styleRes) {
      this.context = context;
      this.menu = menu;
      this.e = anchor;
      this.overflowOnly = overflowOnly;
      this.styleAttr = styleAttr;
      this.styleRes = styleRes;
   }

   @Override
   public fy getPopup() {
      if (i == null) {
         fy popup = new fy(context, menu, overflowOnly, styleAttr, styleRes);
         popup.f(h);
         popup.setOnDismissListener(this::c);
         i = popup;
      }
      return i;
   }

   /** Shows the popup at the anchor; false without an anchor in a window. */
   public boolean tryShow() {
      if (isShowing()) {
         return true;
      }
      if (e == null || e.getWindowToken() == null) {
         return false;
      }
      fy popup = getPopup();
      popup.setAnchorView(e);
      popup.setDropDownGravity(f);
      popup.show();
      return true;
   }

   public boolean isShowing() {
      return i != null && i.isShowing();
   }

   public void dismiss() {
      if (isShowing()) {
         i.dismiss();
      }
   }

   /** The popup was dismissed. */
   public void c() {
      i = null;
   }
}
