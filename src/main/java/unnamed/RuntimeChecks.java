package unnamed;

/** The lateinit and equality checks under other names. */
public final class RuntimeChecks {
   public static void uninitializedProperty(String name) {
      BaseExecutor.throwUninitialized(name);
   }

   public static boolean areEqual(Object first, Object second) {
      return BaseExecutor.areEqual(first, second);
   }
}
