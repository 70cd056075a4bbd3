/*
 * An item-click listener for alert lists that passes the tapped position, along with the
 * controller's dialog, to the params' click listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on an alert list row: tells the listener, then closes the dialog unless it is single-choice.
 */
public class ItemClickHandler implements AdapterView.OnItemClickListener {
   public final DialogParams params;
   public final DialogController controller;

   public ItemClickHandler(DialogParams params, DialogController controller) {
      this.params = params;
      this.controller = controller;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The listener runs before any dismiss, so the dialog is still open while it runs.
      params.onClickListener.onClick(controller.dialog, position);
      if (!params.isSingleChoice) {
         controller.dialog.dismiss();
      }
   }
}
