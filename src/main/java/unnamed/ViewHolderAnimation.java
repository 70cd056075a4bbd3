/*
 * Runnable that opens the host's popup across the top of the window, then restarts the bar's fade.
 */
package unnamed;

import android.view.Gravity;

/** Shows the host's action-mode popup at the top of the window and fades its bar in. */
public final class ViewHolderAnimation implements Runnable {
   public final ActionModeHost host;

   public ViewHolderAnimation(ActionModeHost host) {
      this.host = host;
   }

   @Override
   public void run() {
      host.actionModePopup.showAtLocation(host.actionModeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
      // Any running fade ends and alpha drops to 0 first, so the new FadeAnimator starts from
      // invisible.
      host.endFade();
      host.actionModeView.setAlpha(0f);
      host.fadeAnim = new FadeAnimator(host.actionModeView, 1f, 200);
      host.fadeAnim.setListener(new ViewAnimatorListener(0, this));
   }
}
