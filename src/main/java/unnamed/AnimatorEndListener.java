package unnamed;

/** Hears a view animation's start, end and cancel (ViewPropertyAnimatorListener). */
public interface AnimatorEndListener {
   void onAnimationStart();

   void onAnimationEnd();

   void onAnimationCancel();
}
