/*
 * Holds the completion continuation given at construction, and leaves the body to invokeSuspend.
 */
package unnamed;

/**
 * Base of a coroutine block: create copies the block for a new continuation, and invokeSuspend
 * runs its body with the value it resumes with.
 */
public abstract class SuspendLambda implements Continuation {
   public final Continuation completion;

   public SuspendLambda(Continuation completion) {
      this.completion = completion;
   }

   public Continuation create(Continuation continuation) {
      // Throws unless a subclass overrides it, so a block that must be recreated for a new
      // continuation has to supply its own copy.
      throw new UnsupportedOperationException("create(Continuation) has not been overridden");
   }

   public abstract Object invokeSuspend(Object result);
}
