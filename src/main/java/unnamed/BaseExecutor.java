package unnamed;

/**
 * Base of the executors and drag callbacks, and holder of the null and equality checks.
 */
public class BaseExecutor {
   /** Throws: the lateinit property was read before it was set. */
   public static void throwUninitialized(String name) {
      throw new IllegalStateException("lateinit property " + name + " has not been initialized");
   }

   public static void throwUninitializedProperty(String name) {
      throwUninitialized(name);
   }

   public static boolean areEqual(Object first, Object second) {
      return first == null ? second == null : first.equals(second);
   }
}
