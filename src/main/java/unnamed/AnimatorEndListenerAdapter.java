package unnamed;

/** An AnimatorEndListener whose methods do nothing. */
public class AnimatorEndListenerAdapter implements AnimatorEndListener {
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
