package unnamed;

/**
 * Base of AppExecutors and the drag callbacks, and holder of shared static checks.
 */
public class BaseExecutor {
   /** Throws: the lateinit property was read before it was set. */
   public static void throwUninitialized(String name) {
      throw new IllegalStateException("lateinit property " + name + " has not been initialized");
   }

   public static void throwUninitializedProperty(String name) {
      throwUninitialized(name);
   }

   /**
    * Null-safe equality (RuntimeChecks holds the logic).
    */
   public static boolean areEqual(Object a, Object b) {
      return RuntimeChecks.areEqual(a, b);
   }
}
