/*
 * onClick is empty for every kind. Passed to SnackbarMessage.setAction, a press still dismisses
 * the bar with DISMISS_EVENT_ACTION.
 */
package unnamed;

import android.view.View;

/** A snackbar action listener. Kind 1 (undo) does nothing itself: the snackbar's callback undoes. */
public final class ViewClickListener implements View.OnClickListener {
   public final int kind;

   public ViewClickListener(int kind) {
      this.kind = kind;
   }

   @Override
   public void onClick(View view) {
   }
}
