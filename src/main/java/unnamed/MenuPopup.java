/*
 * A modal ListPopupWindow built from a menu's visible items. The item list and the title list are
 * filled together, so one row position indexes both.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;

/**
 * A menu's items in a popup list; tapping one performs it and closes the list. An
 * overflow-only list leaves out the items shown as action buttons.
 */
public class MenuPopup extends ListPopupWindow implements ShowablePopup {
   public MenuPresenterCallback callback;

   public MenuPopup(Context context, MenuModel menu, boolean overflowOnly, int styleAttr, int styleRes) {
      super(context, null, styleAttr, styleRes);
      ArrayList<MenuItem> items = new ArrayList<>();
      ArrayList<CharSequence> titles = new ArrayList<>();
      for (int i = 0; i < menu.menu.size(); i++) {
         MenuItem item = menu.menu.getItem(i);
         // Hidden items are always left out, and in overflow-only mode the items counted as action
         // items are left out too.
         if (item.isVisible() && !(overflowOnly && menu.isActionItem(item))) {
            items.add(item);
            titles.add(item.getTitle());
         }
      }
      // The rows are fixed at construction, so later menu changes don't reach this popup.
      setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
      setModal(true);
      // The item is performed before the popup closes.
      setOnItemClickListener((parent, view, position, id) -> {
         menu.performItem(items.get(position));
         dismiss();
      });
   }

   /** Sets the presenter callback. */
   public void setPresenterCallback(MenuPresenterCallback callback) {
      this.callback = callback;
   }
}
