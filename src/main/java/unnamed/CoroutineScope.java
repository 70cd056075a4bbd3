/*
 * Pairs a task context with the dispatcher that runs the blocks launched in it.
 */
package unnamed;

/** A scope whose launched blocks run on its dispatcher. */
public final class CoroutineScope implements TaskContext {
   public final TaskDispatcher dispatcher;

   public CoroutineScope(TaskDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }
}
