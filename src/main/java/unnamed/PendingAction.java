/*
 * Abstract base whose one method, perform, subclasses fill with their work.
 */
package unnamed;

/**
 * An action a fragment runs just before it is attached.
 */
public abstract class PendingAction {

   public abstract void perform();
}
