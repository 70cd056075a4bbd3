/*
 * Wraps a view's property animator for one alpha fade and adapts the platform listener to the
 * three-callback listener. The target alpha and duration are fixed in the constructor.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Fades a view to an alpha (ViewPropertyAnimatorCompat); starts on the next frame. */
public final class FadeAnimator {
   private final ViewPropertyAnimator animator;

   public FadeAnimator(View view, float alpha, long duration) {
      animator = view.animate().alpha(alpha).setDuration(duration);
   }

   /** Reports the animation to the listener; null removes it. */
   public void setListener(ViewPropertyAnimatorListener listener) {
      // view.animate() returns the view's one shared animator, so this replaces any listener other
      // code set on it.
      animator.setListener(listener == null ? null : new AnimatorListenerAdapter() {
         @Override
         public void onAnimationStart(Animator animation) {
            listener.onAnimationStart();
         }

         @Override
         public void onAnimationEnd(Animator animation) {
            listener.onAnimationEnd();
         }

         @Override
         public void onAnimationCancel(Animator animation) {
            // On cancel, the platform calls onAnimationCancel and then onAnimationEnd, so the
            // listener hears both.
            listener.onAnimationCancel();
         }
      });
   }

   public void cancel() {
      animator.cancel();
   }
}
