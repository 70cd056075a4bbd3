package unnamed;

/**
 * Base of AppExecutors and holder of shared static checks.
 */
public class BaseExecutor {

   /**
    * Null-safe equality (RuntimeChecks holds the logic).
    */
   public static boolean areEqual(Object a, Object b) {
      return RuntimeChecks.areEqual(a, b);
   }
}
