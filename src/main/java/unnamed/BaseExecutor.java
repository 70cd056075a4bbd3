package unnamed;

import java.util.Objects;

/** Base of the task executors and holder of the runtime's static helpers. */
public class BaseExecutor {
   /** Throws for a lateinit property read before it was set. */
   public static void throwUninitialized(String name) {
      throw new IllegalStateException("lateinit property " + name + " has not been initialized");
   }

   public static boolean areEqual(Object first, Object second) {
      return Objects.equals(first, second);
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
