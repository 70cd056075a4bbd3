package unnamed;

/** The lateinit checks under other names; each throws. */
public final class NullChecks {
   public static void throwUninitializedProperty(String name) {
      BaseExecutor.throwUninitialized(name);
   }

   public static void throwNotInitialized(String name) {
      BaseExecutor.throwUninitialized(name);
   }
}
