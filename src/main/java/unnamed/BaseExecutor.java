package unnamed;

/**
 * Base of AppExecutors and holder of shared static checks and coroutine helpers.
 */
public class BaseExecutor {

   /**
    * Null-safe equality (RuntimeChecks holds the logic).
    */
   public static boolean areEqual(Object a, Object b) {
      return RuntimeChecks.areEqual(a, b);
   }

   /** Throws for a lateinit property read before it was set. */
   public static void throwUninitialized(String name) {
      throw new IllegalStateException("lateinit property " + name + " has not been initialized");
   }

   /** Rethrows the failure a coroutine was resumed with; any other result passes. */
   public static void throwOnFailure(Object result) {
      if (result instanceof RuntimeException failure) {
         throw failure;
      }
      if (result instanceof Error failure) {
         throw failure;
      }
   }

   /** A scope whose launched blocks run on dispatcher. */
   public static CoroutineScope createScope(TaskDispatcher dispatcher) {
      return new CoroutineScope(dispatcher);
   }
}
