package unnamed;

/**
 * Runtime checks shared by the code (null-safe equality, the lateinit check).
 */
public abstract class RuntimeChecks {

   public static boolean areEqual(Object a, Object b) {
      return a == null ? b == null : a.equals(b);
   }

   public static void uninitializedProperty(String name) {
      BaseExecutor.throwUninitialized(name);
   }
}
