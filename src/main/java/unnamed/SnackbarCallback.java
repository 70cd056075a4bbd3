/*
 * Base callback whose hooks are empty, so a subclass overrides only the show or dismiss event it
 * needs.
 */
package unnamed;

/**
 * Told when a snackbar shows and when it goes, with how it went (SnackbarMessage's DISMISS_EVENT_*).
 */
public abstract class SnackbarCallback {
   public void onShown(SnackbarMessage snackbar) {
   }

   public void onDismissed(SnackbarMessage snackbar, int event) {
   }
}
