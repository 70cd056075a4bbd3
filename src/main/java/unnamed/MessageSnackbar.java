package unnamed;

import android.view.View;

/**
 * The snackbar u80 under its make/show names.
 */
public class MessageSnackbar extends u80 {
   public static final int[] STYLE_ATTRS = D;

   protected MessageSnackbar(View anchor, CharSequence text, int duration) {
      super(anchor, text, duration);
   }

   public static MessageSnackbar make(View anchor, CharSequence text, int duration) {
      return new MessageSnackbar(anchor, text, duration);
   }

   public void show() {
      k();
   }
}
