/*
 * Array adapter for a multi-choice dialog list that binds each item to android.R.id.text1 in the
 * given layout. As each row view is produced, it marks that row checked in the list view when the
 * controller's checkedItems array flags that position.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class CheckedItemAdapter extends ArrayAdapter {
   public final CheckedItemController controller;
   public final AlertController$RecycleListView listView;

   public CheckedItemAdapter(CheckedItemController controller, ContextThemeWrapper context, int resource, CharSequence[] items, AlertController$RecycleListView listView) {
      super(context, resource, android.R.id.text1, items);
      this.controller = controller;
      this.listView = listView;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      View view = super.getView(position, convertView, parent);
      boolean[] checkedItems = this.controller.checkedItems;
      // When the array is present it must cover every position, or indexing throws. Rows are only
      // ever checked here, never unchecked.
      if (checkedItems != null && checkedItems[position]) {
         this.listView.setItemChecked(position, true);
      }

      return view;
   }
}
