package unnamed;

import android.view.View;

/** The snackbar under another name. */
public class MessageBar extends MessageSnackbar {
   protected MessageBar(View anchor, CharSequence text, int duration) {
      super(anchor, text, duration);
   }
}
