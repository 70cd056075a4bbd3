/*
 * Handles taps on a multi-choice alert list: reads the row's new checked state, copies it into the
 * params, and passes it with the dialog to the multi-choice listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController$RecycleListView;

/**
 * A tap on a multi-choice alert row: records its checked state and tells the listener.
 */
public class CheckboxClickHandler implements AdapterView.OnItemClickListener {
   public final DialogParams params;
   public final AlertController$RecycleListView listView;
   public final DialogController controller;

   public CheckboxClickHandler(DialogParams params, AlertController$RecycleListView listView, DialogController controller) {
      this.params = params;
      this.listView = listView;
      this.controller = controller;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The list view has already toggled the row when this runs, so this is the new state.
      boolean checked = listView.isItemChecked(position);
      if (params.checkedItems != null) {
         params.checkedItems[position] = checked;
      }
      params.onCheckboxClickListener.onClick(controller.dialog, position, checked);
   }
}
