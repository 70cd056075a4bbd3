package unnamed;

import android.content.Context;
import android.view.Menu;
import android.widget.PopupMenu;

/**
 * A menu whose performed items go to its callback.
 */
public class MenuModel {
   public final Menu menu;
   public ActionModeCallback callback;
   public int showAsActionDefault;

   public MenuModel(Context context) {
      PopupMenu popupMenu = new PopupMenu(context, null);
      menu = popupMenu.getMenu();
      popupMenu.setOnMenuItemClickListener(item -> callback != null && callback.onMenuItemSelected(this, item));
   }
}
