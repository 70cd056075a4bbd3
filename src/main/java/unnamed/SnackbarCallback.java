package unnamed;

/**
 * Told when a snackbar shows and when it goes, with how it went (u80's DISMISS_EVENT_*).
 */
public abstract class SnackbarCallback {
   public void onShown(u80 snackbar) {
   }

   public void onDismissed(u80 snackbar, int event) {
   }
}
