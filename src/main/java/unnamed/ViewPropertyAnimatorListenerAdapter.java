/*
 * Lets a listener extend it and override only the callbacks it needs, leaving the rest empty.
 */
package unnamed;

/** A ViewPropertyAnimatorListener whose methods do nothing. */
public class ViewPropertyAnimatorListenerAdapter implements ViewPropertyAnimatorListener {
   @Override
   public void onAnimationStart() {
   }

   @Override
   public void onAnimationEnd() {
   }

   @Override
   public void onAnimationCancel() {
   }
}
