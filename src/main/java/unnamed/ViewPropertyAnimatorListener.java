/*
 * The callbacks take no arguments, so an implementer keeps its own view reference.
 */
package unnamed;

/** Hears a view animation's start, end and cancel. */
public interface ViewPropertyAnimatorListener {
   void onAnimationStart();

   void onAnimationEnd();

   void onAnimationCancel();
}
