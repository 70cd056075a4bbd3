/*
 * Shows the context bar for a new action mode and keeps the running mode in actionMode. With a
 * popup window, the showing is posted to subDecor as a ViewHolderAnimation. Otherwise the in-place
 * bar is faded from transparent to opaque by a FadeAnimator whose listener reports back to this
 * host.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;

/**
 * The activity's action-mode host (AppCompatDelegate): fades a standalone context bar in, in
 * place or in a popup window, and holds the running mode.
 */
public class ActionModeHost {
   public ActionBarContextView actionModeView;
   public PopupWindow actionModePopup;
   public FadeAnimator fadeAnim;
   public View subDecor;
   public ActionModeBase actionMode;

   public ActionModeHost(ActionBarContextView actionModeView, View subDecor) {
      this.actionModeView = actionModeView;
      this.subDecor = subDecor;
   }

   /** Shows the context bar for a new mode, fading it in; a popup bar is shown once posted. */
   public void showActionModeView(ActionModeBase mode) {
      actionMode = mode;
      // With a popup window, the showing runs later from a post to subDecor, and no fade starts
      // here.
      if (actionModePopup != null) {
         subDecor.post(new ViewHolderAnimation(this));
         return;
      }
      // Cancels an earlier fade before creating the new one, so only one animator drives the bar's
      // alpha.
      endFade();
      // Starts fully transparent; the animator is given target alpha 1 and duration 200.
      actionModeView.setAlpha(0f);
      fadeAnim = new FadeAnimator(actionModeView, 1f, 200);
      fadeAnim.setListener(new ViewAnimatorListener(1, this));
   }

   /** Ends a running fade at once. */
   public void endFade() {
      if (fadeAnim != null) {
         fadeAnim.cancel();
      }
   }
}
