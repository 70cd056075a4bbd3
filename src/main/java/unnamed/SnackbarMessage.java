package unnamed;

import android.view.View;

/** The snackbar under another name. */
public class SnackbarMessage extends MessageSnackbar {
   protected SnackbarMessage(View anchor, CharSequence text, int duration) {
      super(anchor, text, duration);
   }
}
